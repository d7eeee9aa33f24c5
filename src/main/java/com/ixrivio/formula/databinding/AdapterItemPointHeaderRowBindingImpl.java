/*
 * Writes the headerTitle string straight into tvSectionTitle. setHeaderTitle stores the value,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits under the lock and calls setText when either bit is set. Nothing else is
 * observed, so changes reach the view only through these calls.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;

/**
 * Binds headerTitle to tvSectionTitle. There are no other bound values.
 */
public class AdapterItemPointHeaderRowBindingImpl extends AdapterItemPointHeaderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemPointHeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is tvSectionTitle, which the private
        // constructor passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemPointHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tvSectionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the view gets the current title, which is null until one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.headerTitle == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderTitle(@Nullable java.lang.String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that headerTitle changed.
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = mHeaderTitle;
        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is 0x2, so the title is set even if it
        // never changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTitle, headerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
