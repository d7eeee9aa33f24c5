/*
 * Writes subjectItem.subjectName into tvSubjectName. The setter and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, reads the name
 * only if the item is not null, and passes the result, possibly null, to setText. Changes inside
 * the item itself are not observed.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;

/**
 * Binds subjectItem.subjectName to tvSubjectName. There are no other bound values.
 */
public class AdapterItemSubjectRowBindingImpl extends AdapterItemSubjectRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemSubjectRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: 0 is the root layout and 1 is tvSubjectName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemSubjectRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // tvSubjectName is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.tvSubjectName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the view is filled without waiting for setSubjectItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any pending bits. Nothing is lost, because the binding pass
                // rebinds on either 0x1 or 0x2.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than subjectItem and leaves the state unchanged.
        if (BR.subjectItem == variableId) {
            setSubjectItem((com.ixrivio.formula.data.entities.SubjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubjectItem(@Nullable com.ixrivio.formula.data.entities.SubjectItem SubjectItem) {
        this.mSubjectItem = SubjectItem;
        synchronized(this) {
            // Combined with OR so that a pending 0x2 stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subjectItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a concurrent setter adds its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectItemSubjectName = null;
        com.ixrivio.formula.data.entities.SubjectItem subjectItem = mSubjectItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, so null is passed to setText.
                if (subjectItem != null) {
                    // read subjectItem.subjectName
                    subjectItemSubjectName = subjectItem.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, subjectItemSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
