/*
 * Binds the subject-list fragment layout, copying its single string variable, the empty-list text,
 * into tvEmptyView. setEmptyText and invalidateAll mark changes as bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then swaps the flags for zero and rewrites
 * the text only when the emptyText bit or the full-invalidation bit is set. Construction runs
 * mapBindings before the superclass constructor, which receives the views it found.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentSubjectListBindingImpl extends FragmentSubjectListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the list's id for slot 2 of the bindings array; the root at slot 0 and the
        // empty-text view at slot 1 are found without an id entry here.
        sViewsWithIds.put(R.id.subjectListRV, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count that the private constructor's indexes 0 to 2 rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the lookup tags from the root and the empty-text view once mapBindings has found
        // them.
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        // Queues an initial pass, so tvEmptyView gets "" before any text is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything"; assigning it also clears the all-ones starting
                // value, and 0x2 & 0x3 still triggers the text update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the starting all-ones value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches BR.emptyText only and returns false for other ids; a value that is not a String
        // throws ClassCastException at the cast.
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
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
            // Sets bit 0x1 without touching other pending bits; the lock pairs with the one in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        // notifyPropertyChanged tells observers of the emptyText property, and requestRebind
        // schedules executeBindings to push the new value.
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Capturing and zeroing together means a setter that runs after this point will set a
            // fresh bit and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        java.lang.String emptyTextOrBlank = null;
        boolean emptyTextNull = false;

        // Example: invalidateAll leaves 0x2, 0x2 & 0x3 = 0x2, so the current mEmptyText, or ""
        // when it is null, is written.
        if((dirtyFlags & 0x3L) != 0) {
                emptyTextNull = (emptyText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing text is shown as an empty string
                emptyTextOrBlank = ((emptyTextNull) ? ("") : (emptyText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextOrBlank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyText
        flag 1 (0x2L): null
        flag 2 (0x4L): emptyText == null ? "" : emptyText
        flag 3 (0x8L): emptyText == null ? "" : emptyText
    flag mapping end*/
}
