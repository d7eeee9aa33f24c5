/*
 * Binds the test-instruction dialog and switches between a loading view and content view from
 * isLoading. True shows the progress bar and hides the NestedScrollView; false or null does the
 * reverse. setIsLoading stores the value, sets bit 0x1, notifies listeners and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object
 * lock. When either bit is present, it computes both visibilities from one unboxed read.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class DialogTestInstructionBindingImpl extends DialogTestInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from view ids; the progress bar (slot 1) and the scroll view (slot 2)
        // are not listed here but are still read from the bindings array.
        sViewsWithIds.put(R.id.lblTitle, 3);
        sViewsWithIds.put(R.id.tvDescriptionText, 4);
        sViewsWithIds.put(R.id.btnGoBack, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public DialogTestInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, progress bar, scroll view and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTestInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // The views whose visibility is driven by isLoading are exactly the ones prepared here,
        // plus the root.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; executeBindings tests the mask 0x3, so this bit
            // alone forces both visibilities to be recomputed.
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
        // Any id other than BR.isLoading makes the method return false and changes nothing.
        if (BR.isLoading == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // 0x1 is isLoading's bit. Listeners are told through notifyPropertyChanged(BR.isLoading),
            // and the views update on the scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one lock means a setter call made during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both visibilities come from the same value even if the setter
        // runs meanwhile.
        java.lang.Boolean isLoading = mIsLoading;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        // 0x3 combines the isLoading bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read isLoading, null counts as false
                    boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);


                    if((dirtyFlags & 0x3L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read isLoading ? View.VISIBLE : View.GONE
                        isLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? View.VISIBLE : View.GONE;
                        // read isLoading ? View.GONE : View.VISIBLE
                        isLoadingViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? View.GONE : View.VISIBLE;
        }
        // Both views always receive opposite visibilities, so exactly one of the progress bar and
        // the scroll view is shown after a pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
        flag 2 (0x4L): isLoading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isLoading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isLoading ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isLoading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
