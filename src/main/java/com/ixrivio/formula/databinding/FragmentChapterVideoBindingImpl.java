/*
 * Binds the chapter video layout: the empty-state text view shows the current emptyText, and a
 * null value shows as an empty string. State moves through mDirtyFlags: setters and invalidateAll
 * set bits under the object lock and request a rebind, and executeBindings takes and clears those
 * bits, then writes only the views whose bits were set. The constructor resolves the views, clears
 * their binding tags and calls invalidateAll, so the first rebind runs every expression.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentChapterVideoBindingImpl extends FragmentChapterVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dataListRV is found by its id and placed in slot 2 of the bindings array; tvEmptyView
        // and the root arrive through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataListRV, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChapterVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: index 0 is the root, 1 is tvEmptyView and 2 is dataListRV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChapterVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is watched, so onFieldChange never gets
        // a call that matters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the bound views once they have been resolved.
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag; executeBindings tests 0x5, and 0x4 & 0x5 = 0x4 is
                // nonzero, so the text is reapplied.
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
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are read and reset together under the lock, so a setter running
            // during the rebind schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean emptyTextJavaLangObjectNull = false;
        java.lang.String emptyTextGetNothing = null;
        java.lang.String emptyTextGet = null;
        java.lang.String emptyText = mEmptyText;

        // Runs when emptyText changed (0x1) or after invalidateAll (0x4). isLoading's bit 0x2 is
        // outside the mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // read emptyText == null
                emptyTextJavaLangObjectNull = (emptyText) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (emptyTextJavaLangObjectNull) {
                        // Example: with emptyText null, tvEmptyView gets ""; with "No videos" it
                        // gets "No videos" unchanged.
                        emptyTextGetNothing = "";
                }
                else {
                        emptyTextGet = emptyText;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextJavaLangObjectNull ? emptyTextGetNothing : emptyTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyText
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): emptyText == null ? "" : emptyText
        flag 4 (0x10L): emptyText == null ? "" : emptyText
    flag mapping end*/
}
