/*
 * Binds the teacher test-list layout: the empty-list text is written into tvEmptyView, while the
 * TeacherTestListViewModel is only stored. setEmptyText and invalidateAll set bits in mDirtyFlags
 * under the lock and request a rebind; setViewModel sets no bit and requests nothing.
 * executeBindings takes the flags, clears them and rewrites the text when the emptyText bit 0x1 or
 * the full-invalidation bit 0x4 is set.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentTeacherTestListBindingImpl extends FragmentTeacherTestListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the list's id for slot 2; slots 0 and 1, the root and the empty-text view, are
        // not listed here.
        sViewsWithIds.put(R.id.testListRV, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTeacherTestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back by the private constructor at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherTestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags that mapBindings read from the root and the empty-text view.
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit here, because 0x1 and 0x2 belong to the two
                // variables.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.emptyText and BR.viewModel and returns false for any other id; a value of the
        // wrong type fails at the cast.
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.teachers.tests.TeacherTestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized(this) {
            // ORs in bit 0x1 so other pending bits survive until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.teachers.tests.TeacherTestListViewModel ViewModel) {
        // Only stores the value: with no dirty bit, notifyPropertyChanged or requestRebind, a new
        // view model does not by itself trigger executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        java.lang.String emptyTextOrBlank = null;
        boolean emptyTextNull = false;

        // Mask 0x5 is the emptyText bit 0x1 plus the full-invalidation bit 0x4. Example: after
        // invalidateAll the flags are 0x4, 0x4 & 0x5 = 0x4, so the text is rewritten, and a null
        // text becomes "".
        if((dirtyFlags & 0x5L) != 0) {
                emptyTextNull = (emptyText) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // a missing text is shown as an empty string
                emptyTextOrBlank = ((emptyTextNull) ? ("") : (emptyText));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the text adapter rather than a direct setText call on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextOrBlank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): emptyText == null ? "" : emptyText
        flag 4 (0x10L): emptyText == null ? "" : emptyText
    flag mapping end*/
}
