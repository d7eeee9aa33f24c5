/*
 * Connects the forgot-password screen to ForgotPasswordViewModel: the phone field shows
 * phoneNumber and writes edits back to it, and the submit button forwards clicks to the view
 * model. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes just the view work
 * those bits cover. The phoneNumber LiveData is observed through local field slot 0, which is
 * re-registered on every pass, so swapping the view model or its LiveData moves the observer.
 * Clicks and typed text read mForgotPasswordViewModel at the moment they happen, so a null view
 * model makes both do nothing.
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
 * The phone field (slot 1) is two-way bound to forgotPasswordViewModel.phoneNumber, and
 * btnSubmit (slot 2, sourceId 1) calls onForgotPasswordClicked.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.ixrivio.formula.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the picker and the input layout are looked up by id. Their values 3 and 4 are the
        // indexes where mapBindings places them, and unlike slots 1 and 2 they get no setTag(null)
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryCodePicker, 3);
        sViewsWithIds.put(R.id.inputPhoneNumber, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views: index 0 is the root layout, 1
        // the phone edit text, 2 the submit button, and 3 and 4 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, used for phoneNumber. Each array entry
        // is cast to an exact widget type, so a layout that uses a different widget fails here
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // The tags are cleared once the views have been captured into fields.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with only the full-rebind bit 0x4 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone makes executeBindings redo everything,
                // because every branch there tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the forgotPasswordViewModel id is accepted; any other id returns false and the
        // object is ignored.
        if (BR.forgotPasswordViewModel == variableId) {
            setForgotPasswordViewModel((com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPasswordViewModel(@Nullable com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel ForgotPasswordViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x2 reads the new view
        // model. Null is allowed: it leaves phoneNumber and its value null on the next pass, and
        // that null is passed to setText.
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property, then requests a rebind that runs
        // executeBindings later.
        notifyPropertyChanged(BR.forgotPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the phoneNumber LiveData registered in executeBindings. No other slot exists,
        // because the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ForgotPasswordViewModelPhoneNumber, int fieldId) {
        // A LiveData change arrives as BR._all. This sets bit 0x1 and returns true, which asks the
        // base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgotPasswordViewModelPhoneNumber = null;
        java.lang.String forgotPasswordViewModelPhoneNumberGetValue = null;

        // 0x7 covers all three bits, so a new phoneNumber value (0x1), a new view model (0x2) or a
        // full rebind (0x4) each reread the text.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (forgotPasswordViewModel != null) {
                        // read forgotPasswordViewModel.phoneNumber
                        forgotPasswordViewModelPhoneNumber = forgotPasswordViewModel.getPhoneNumber();
                    }
                    // This is called even when the value is null, so slot 0 stops observing an old
                    // LiveData when the view model is cleared or replaced.
                    updateLiveDataRegistration(0, forgotPasswordViewModelPhoneNumber);


                    if (forgotPasswordViewModelPhoneNumber != null) {
                        // read forgotPasswordViewModel.phoneNumber.getValue()
                        forgotPasswordViewModelPhoneNumberGetValue = forgotPasswordViewModelPhoneNumber.getValue();
                    }
        }
        // Only a full rebind attaches the click listener and the text watcher. Both read
        // mForgotPasswordViewModel when they fire, so a view model swap does not need them
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback23);
            // Only the after-text hook is supplied: mboundView1androidTextAttrChanged, which
            // pushes each edit into phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing '5' calls setValue('5'), and the LiveData change sets 0x1. This pass
            // then sets '5' on a field that already holds '5', which the adapter skips as
            // unchanged, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forgotPasswordViewModelPhoneNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forgotPasswordViewModel
        com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        // forgotPasswordViewModel != null
        boolean forgotPasswordViewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding registers only one click callback. With no
        // view model, the click is dropped.
        forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
        if (forgotPasswordViewModelJavaLangObjectNull) {




            forgotPasswordViewModel.onForgotPasswordClicked(callbackArg_0);
        }
    }
    /**
     * Typed text is written to phoneNumber, which the fragment observes to rebuild the full
     * number.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPasswordViewModel.phoneNumber.getValue()
            //         is forgotPasswordViewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // forgotPasswordViewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> forgotPasswordViewModelPhoneNumber = null;
            // forgotPasswordViewModel.phoneNumber != null
            boolean forgotPasswordViewModelPhoneNumberJavaLangObjectNull = false;
            // forgotPasswordViewModel
            com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
            // forgotPasswordViewModel != null
            boolean forgotPasswordViewModelJavaLangObjectNull = false;



            // The view model and its LiveData are read at every edit. If either is null, the typed
            // text stays in the field but is stored nowhere.
            forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
            if (forgotPasswordViewModelJavaLangObjectNull) {


                forgotPasswordViewModelPhoneNumber = forgotPasswordViewModel.getPhoneNumber();

                forgotPasswordViewModelPhoneNumberJavaLangObjectNull = (forgotPasswordViewModelPhoneNumber) != (null);
                if (forgotPasswordViewModelPhoneNumberJavaLangObjectNull) {




                    forgotPasswordViewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordViewModel.phoneNumber
        flag 1 (0x2L): forgotPasswordViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
