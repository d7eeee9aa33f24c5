/*
 * Implements the chapter list binding with dirty bits. setEmptyText stores the string, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears
 * those bits under the lock and, if either was set, writes the string to tvEmptyView, turning null
 * into an empty string. setViewModel only stores its argument, and because the constructor ends
 * with invalidateAll, the first binding pass always writes the text.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentChapterListBindingImpl extends FragmentChapterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the RecyclerView is looked up by id, at slot 2; slot 0 (root layout) and slot 1
        // (empty-state text) are found through the binding tags the constructor later clears.
        sViewsWithIds.put(R.id.chapterListRV, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyView.setTag(null);
        // Runs after the tags used during mapping are cleared, and records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value shrinks to the single
                // rebind-everything bit.
                mDirtyFlags = 0x4L;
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

    // variable ids: 11 = emptyText, 42 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.chapters.ChapterListViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized(this) {
            // Locked because executeBindings reads and clears mDirtyFlags in one synchronized
            // block, so this bit lands either before that snapshot or in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.chapters.ChapterListViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a view model does not
        // schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a bit set by a setter while views are
            // being written starts a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        java.lang.String emptyTextFinal = null;
        int emptyTextIsNull = 0;

        // 0x5 is 0x1 (text changed) or 0x4 (full rebind); for example, after setEmptyText alone
        // the flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



            if ((dirtyFlags & 0x5L) != 0) {
                if(emptyText == null){
                    emptyTextIsNull = 1;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(emptyTextIsNull != 0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(emptyTextIsNull != 0) {
                    // For example, setEmptyText(null) makes this pass write "" to tvEmptyView.
                    emptyTextFinal = "";
            }
            else {
                    emptyTextFinal = emptyText;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text and skips the write
            // when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextFinal);
        }
    }
    // 0x1: emptyText changed, 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
