/*
 * Implements the chapter test list binding with dirty bits 0x1 (empty text changed) and 0x8 (full
 * rebind). setEmptyText and invalidateAll set those bits and request a rebind, then
 * executeBindings takes and clears them and writes the empty-state string to tvEmptyView, with
 * null shown as an empty string. setViewModel and setIsTestFound only store their values, so
 * neither triggers a pass or affects a view here. The constructor ends with invalidateAll, so the
 * first pass always writes the text.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentChapterTestListBindingImpl extends FragmentChapterTestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the RecyclerView is mapped by id, at slot 2; slot 0 (root layout) and slot 1
        // (empty-state text) are found through binding tags that the constructor then clears.
        sViewsWithIds.put(R.id.testListRV, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChapterTestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 matches slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChapterTestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyView.setTag(null);
        // Runs after the mapping tags are cleared, and marks the root view as owned by this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind here is 0x8, not 0x4 as in the sibling list bindings, because this
                // binding has more variables ahead of it; the masks in executeBindings must use
                // the same bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 11 = emptyText, 42 = viewModel, 16 = isTestFound
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.chapters.tests.ChapterTestViewModel) variable);
        }
        else if (BR.isTestFound == variableId) {
            setIsTestFound((java.lang.Boolean) variable);
        }
        else {
            // An unrecognised id yields false so the caller knows this layout did not accept the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized(this) {
            // Synchronized because executeBindings snapshots and clears mDirtyFlags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.chapters.tests.ChapterTestViewModel ViewModel) {
        // Only stores the reference; no dirty bit and no rebind, so executeBindings is not
        // scheduled by this call.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsTestFound(@Nullable java.lang.Boolean IsTestFound) {
        // Same as setViewModel: the flag is kept but does not mark the binding dirty or change any
        // view.
        this.mIsTestFound = IsTestFound;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setter that fires during the view
            // writes queues a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        java.lang.String emptyTextFinal = null;
        int emptyTextIsNull = 0;

        // 0x9 is 0x1 or 0x8; for example, after construction the flags are 0x8, and 0x8 & 0x9 =
        // 0x8, which is nonzero, so the text is written.
        if ((dirtyFlags & 0x9L) != 0) {



            if ((dirtyFlags & 0x9L) != 0) {
                if(emptyText == null){
                    emptyTextIsNull = 1;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(emptyTextIsNull != 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(emptyTextIsNull != 0) {
                    // For example, setEmptyText(null) leads this pass to write "" to tvEmptyView.
                    emptyTextFinal = "";
            }
            else {
                    emptyTextFinal = emptyText;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The library adapter compares with the text already shown and skips the update when
            // they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextFinal);
        }
    }
    // 0x1: emptyText changed, 0x8: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
