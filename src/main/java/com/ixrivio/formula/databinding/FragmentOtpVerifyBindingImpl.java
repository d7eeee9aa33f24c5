/*
 * Concrete binding for fragment_otp_verify. It maps the views into slots 0 to 9 and wires
 * btnVerify and btnResendOTP to click callbacks that reach the view model. setOtpVerifyViewModel
 * stores the model and raises 0x1, but executeBindings acts only on 0x2, which invalidateAll sets,
 * so listeners are attached once on the first pass. Each click then reads mOtpVerifyViewModel at
 * that moment and forwards the view.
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
 * btnVerify (slot 1, sourceId 1) and btnResendOTP (slot 2, sourceId 2) call the view model.
 * The OTP fields have no expressions; the fragment watches them and fills otpKey.
 */
public class FragmentOtpVerifyBindingImpl extends FragmentOtpVerifyBinding implements com.ixrivio.formula.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtOTP1, 3);
        sViewsWithIds.put(R.id.edtOTP2, 4);
        sViewsWithIds.put(R.id.edtOTP3, 5);
        sViewsWithIds.put(R.id.edtOTP4, 6);
        sViewsWithIds.put(R.id.edtOTP5, 7);
        sViewsWithIds.put(R.id.edtOTP6, 8);
        // The six fields and the label are found by id. The root and the two buttons are found by
        // their layout tags in slots 0 to 2, and size 10 covers slots 0 to 9.
        sViewsWithIds.put(R.id.lblTerms, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentOtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable is watched, so onFieldChange never runs
        // work.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnResendOTP.setTag(null);
        this.btnVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 2);
        // The first pass sees 0x2 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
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
        if (BR.otpVerifyViewModel == variableId) {
            setOtpVerifyViewModel((com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpVerifyViewModel(@Nullable com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyViewModel OtpVerifyViewModel) {
        this.mOtpVerifyViewModel = OtpVerifyViewModel;
        synchronized(this) {
            // Example: setting a new view model raises 0x1. The next pass finds 0x1 & 0x2 == 0 and
            // changes nothing, yet later clicks still reach the new model because they read the
            // field when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otpVerifyViewModel);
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
            // Copying and clearing under the lock keeps a bit raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // Both clicks read otpVerifyViewModel when they fire, so the listeners are set once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnResendOTP.setOnClickListener(mCallback30);
            this.btnVerify.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // otpVerifyViewModel
        com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyViewModel otpVerifyViewModel = mOtpVerifyViewModel;
        // otpVerifyViewModel != null
        boolean otpVerifyViewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so it cannot change between the null check and
        // the call. A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                otpVerifyViewModelJavaLangObjectNull = (otpVerifyViewModel) != (null);
                if (otpVerifyViewModelJavaLangObjectNull) {
                    otpVerifyViewModel.onVerifyClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                otpVerifyViewModelJavaLangObjectNull = (otpVerifyViewModel) != (null);
                if (otpVerifyViewModelJavaLangObjectNull) {
                    otpVerifyViewModel.onResendOTPClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpVerifyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
