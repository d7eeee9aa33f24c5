/*
 * Wires the landing screen to LandingViewModel: only btnLogin is bound, sending clicks through one
 * shared listener to onLoginClicked, while btnBrowse and the pager are captured for other code.
 * Two dirty bits exist: 0x1 for a new view model and 0x2 for a full rebind. The constructor forces
 * the full rebind, and that is the only time the listener is attached.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

/**
 * btnLogin (slot 1, sourceId 1) calls landingViewModel.onLoginClicked; btnBrowse and the
 * pager are found by id.
 */
public class FragmentLandingBindingImpl extends FragmentLandingBinding implements com.ixrivio.formula.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnBrowse maps to index 2 and viewPager to 3. Index 1 is btnLogin, which has no id entry
        // here and gets its tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBrowse, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just the full-rebind bit.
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
        // Any other id returns false and leaves the binding untouched.
        if (BR.landingViewModel == variableId) {
            setLandingViewModel((com.ixrivio.formula.ui.onboard.landing.LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingViewModel(@Nullable com.ixrivio.formula.ui.onboard.landing.LandingViewModel LandingViewModel) {
        this.mLandingViewModel = LandingViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded and a rebind is requested, but executeBindings tests only 0x2,
            // so the resulting pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.landingViewModel);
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
            // The flags are taken and cleared under the lock, so a set that arrives during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click reads landingViewModel when it fires, so the listener is set once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // landingViewModel
        com.ixrivio.formula.ui.onboard.landing.LandingViewModel landingViewModel = mLandingViewModel;
        // landingViewModel != null
        boolean landingViewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after it has been set to null, is ignored.
        landingViewModelJavaLangObjectNull = (landingViewModel) != (null);
        if (landingViewModelJavaLangObjectNull) {




            landingViewModel.onLoginClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
