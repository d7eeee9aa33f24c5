/*
 * Shows a live session's title in its row: setSessionItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later reads the title and writes it to the text view.
 * mDirtyFlags, read and cleared under the instance lock, passes each change from setter to rebind;
 * bit 0x2 forces a full pass. The constructor finds both views by their binding tags, clears the
 * tags and forces the first pass.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;

/**
 * Binds sessionItem.title to the text view in slot 1, which has
 * no id. There are no other bound values.
 */
public class ItemLiveSessionRowBindingImpl extends ItemLiveSessionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemLiveSessionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the ConstraintLayout root in 0 and the title text in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveSessionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass writes null as the title if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full pass also covers any pending item
                // change.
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
        // A value that is not a LiveSessionItem throws ClassCastException here; any other id
        // returns false.
        if (BR.sessionItem == variableId) {
            setSessionItem((com.ixrivio.formula.data.entities.LiveSessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionItem(@Nullable com.ixrivio.formula.data.entities.LiveSessionItem SessionItem) {
        this.mSessionItem = SessionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change now; the view itself is only rewritten when the
        // scheduled pass runs.
        notifyPropertyChanged(BR.sessionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this copy stay in mDirtyFlags and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String sessionItemTitle = null;
        com.ixrivio.formula.data.entities.LiveSessionItem sessionItem = mSessionItem;

        // 0x3 covers a new item (0x1) and a full pass (0x2); e.g. setSessionItem after the first
        // pass leaves 0x1, and 0x1 & 0x3 = 1, so the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null, so null is passed to setText.
                if (sessionItem != null) {
                    // read sessionItem.title
                    sessionItemTitle = sessionItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sessionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
