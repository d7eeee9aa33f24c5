/*
 * Binds the student-list fragment layout: it holds one string variable, the empty-list text, and
 * writes it into tvEmptyView whenever a rebind runs. setEmptyText and invalidateAll record what
 * changed as bits in mDirtyFlags under the object's lock, then call requestRebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views those bits
 * touch. The public constructor must run mapBindings first, because the superclass view fields
 * come from the array it fills.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentStudentListBindingImpl extends FragmentStudentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the RecyclerView's id at slot 2 of the bindings array so mapBindings can find it by
        // id; slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.studentListRV, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the empty-text view at 1 and the list at 2, which the
        // private constructor reads back by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views, so the views no longer
        // carry that lookup data.
        this.mboundView0.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the empty text is written even if setEmptyText is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidation bit, and it alone meets
                // executeBindings' 0x3 mask, so the text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.emptyText is accepted; any other id returns false, so callers can tell the
        // variable is not part of this layout. A non-String value makes the cast throw
        // ClassCastException.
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
            // ORs so that bits already pending are kept; only executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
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
            // Reads and zeroes the flags under one lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        java.lang.String emptyTextOrBlank = null;
        boolean emptyTextNull = false;

        // Example: after setEmptyText(null) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // emptyTextNull becomes true and the view is given "".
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
