/*
 * Concrete binding for the set-password screen. It looks up the views, keeps the new-password and
 * confirmation edit texts in sync with the view model's two MutableLiveData strings, and sends the
 * two button clicks to the view model. Every change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes the flags under the lock, clears them and reads again only
 * the values those bits cover. LiveData changes come back through onFieldChange, typed text goes
 * out through the two inverse binding listeners, and clicks pass through the callback
 * OnClickListener to _internalCallbackOnClick with a source id.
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
 * The new password (slot 1) and its confirmation (slot 2) are two-way bound to
 * setPasswordViewModel. btnVerify (sourceId 1) calls onVerifyClicked and btnResendOTP
 * (sourceId 2) resendOTPClicked.
 */
public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding implements com.ixrivio.formula.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 12 in the bindings
        // array. Slots 0 to 4 hold the root, the two password edit texts and the two buttons,
        // which carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtOTP1, 5);
        sViewsWithIds.put(R.id.edtOTP2, 6);
        sViewsWithIds.put(R.id.edtOTP3, 7);
        sViewsWithIds.put(R.id.edtOTP4, 8);
        sViewsWithIds.put(R.id.edtOTP5, 9);
        sViewsWithIds.put(R.id.edtOTP6, 10);
        sViewsWithIds.put(R.id.inputConfirmPassword, 11);
        sViewsWithIds.put(R.id.inputPassword, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public FragmentSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array, one entry per slot 0 to
        // 12, before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observer slots: 0 for confirmNewPassword and 1 for newPassword, matching
        // onFieldChange. bindings[4] is passed first, as btnResendOTP, and bindings[3] as
        // btnVerify.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // The tags held the binding markers that mapBindings read; they are cleared once the views
        // are captured.
        this.btnResendOTP.setTag(null);
        this.btnVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback31 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 2);
        // Must come last: it schedules the first executeBindings, which reads the fields set
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone is enough. The masks 0xd and 0xe in
                // executeBindings both include it, so every value is read again and the listeners
                // are reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first rebind has run, since the constructor leaves 0x8 set
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only setPasswordViewModel is known here; any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BR.setPasswordViewModel == variableId) {
            setSetPasswordViewModel((com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetPasswordViewModel(@Nullable com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel SetPasswordViewModel) {
        // The model is stored before the flag is raised, so the rebind requested below sees the
        // new reference.
        this.mSetPasswordViewModel = SetPasswordViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings fetch both LiveData objects again from the new model and
            // move the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.setPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds
        // confirmNewPassword and slot 1 holds newPassword. Returning true tells the runtime to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSetPasswordViewModelConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetPasswordViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetPasswordViewModelConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SetPasswordViewModelConfirmNewPassword, int fieldId) {
        // LiveData reports its changes with BR._all, so any value change marks the confirmation
        // field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetPasswordViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SetPasswordViewModelNewPassword, int fieldId) {
        // Same rule for newPassword, raising 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel setPasswordViewModel = mSetPasswordViewModel;
        // These stay null when the model or its LiveData is missing, and setText then receives
        // null.
        androidx.lifecycle.MutableLiveData<java.lang.String> setPasswordViewModelConfirmNewPassword = null;
        java.lang.String setPasswordViewModelConfirmNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> setPasswordViewModelNewPassword = null;
        java.lang.String setPasswordViewModelNewPasswordGetValue = null;

        // 0x1 confirmNewPassword, 0x2 newPassword, 0x4 setPasswordViewModel replaced, 0x8 full
        // rebind.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: a full rebind, a new model or a confirmNewPassword change.
            // For example, a new model alone gives flags 0x4, and 0x4 & 0xd is 0x4, so the
            // confirmation is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (setPasswordViewModel != null) {
                        // read setPasswordViewModel.confirmNewPassword
                        setPasswordViewModelConfirmNewPassword = setPasswordViewModel.getConfirmNewPassword();
                    }
                    // Runs even with a null LiveData, which drops the observer from slot 0. A new
                    // LiveData replaces the old one in that slot, so at most one is observed.
                    updateLiveDataRegistration(0, setPasswordViewModelConfirmNewPassword);


                    if (setPasswordViewModelConfirmNewPassword != null) {
                        // read setPasswordViewModel.confirmNewPassword.getValue()
                        setPasswordViewModelConfirmNewPasswordGetValue = setPasswordViewModelConfirmNewPassword.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2. A confirmNewPassword change alone (0x1) gives 0x1 & 0xe =
            // 0, so newPassword is left unread.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (setPasswordViewModel != null) {
                        // read setPasswordViewModel.newPassword
                        setPasswordViewModelNewPassword = setPasswordViewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(1, setPasswordViewModelNewPassword);


                    if (setPasswordViewModelNewPassword != null) {
                        // read setPasswordViewModel.newPassword.getValue()
                        setPasswordViewModelNewPasswordGetValue = setPasswordViewModelNewPassword.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only when 0x8 is set, which the constructor's
        // invalidateAll ensures on the first pass. They do not depend on the model, since the
        // callbacks read it at click or edit time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnResendOTP.setOnClickListener(mCallback32);
            this.btnVerify.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When typing updates newPassword, the observer marks 0x2 and this line writes the
            // same text back. The adapter leaves the view unchanged when the text is equal, so the
            // cursor does not jump.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, setPasswordViewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the confirmation value read under mask 0xd, so the second field changes only on
            // a full rebind, a new model or a confirmNewPassword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, setPasswordViewModelConfirmNewPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setPasswordViewModel
        com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel setPasswordViewModel = mSetPasswordViewModel;
        // setPasswordViewModel != null
        boolean setPasswordViewModelJavaLangObjectNull = false;



        // Clicks while no view model is set fall through without effect, and an unknown sourceId
        // does nothing.
        switch(sourceId) {
            case 1: {
                setPasswordViewModelJavaLangObjectNull = (setPasswordViewModel) != (null);
                if (setPasswordViewModelJavaLangObjectNull) {
                    setPasswordViewModel.onVerifyClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                setPasswordViewModelJavaLangObjectNull = (setPasswordViewModel) != (null);
                if (setPasswordViewModelJavaLangObjectNull) {
                    setPasswordViewModel.resendOTPClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Typed text goes to newPassword and the second field's to confirmNewPassword; with no view
     * model or no LiveData the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setPasswordViewModel.newPassword.getValue()
            //         is setPasswordViewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // setPasswordViewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> setPasswordViewModelNewPassword = null;
            // setPasswordViewModel.newPassword != null
            boolean setPasswordViewModelNewPasswordJavaLangObjectNull = false;
            // setPasswordViewModel
            com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel setPasswordViewModel = mSetPasswordViewModel;
            // setPasswordViewModel != null
            boolean setPasswordViewModelJavaLangObjectNull = false;



            // The model is read at edit time, so text typed before a model is set is not copied
            // over. When the model arrives, flag 0x4 replaces the field with whatever the LiveData
            // holds.
            setPasswordViewModelJavaLangObjectNull = (setPasswordViewModel) != (null);
            if (setPasswordViewModelJavaLangObjectNull) {


                setPasswordViewModelNewPassword = setPasswordViewModel.getNewPassword();

                setPasswordViewModelNewPasswordJavaLangObjectNull = (setPasswordViewModelNewPassword) != (null);
                if (setPasswordViewModelNewPasswordJavaLangObjectNull) {




                    // setValue notifies observers at once, including this binding's slot 1
                    // observer, which raises 0x2.
                    setPasswordViewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for the confirmation field: it writes to confirmNewPassword and
     * so raises 0x1 through slot 0.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setPasswordViewModel.confirmNewPassword.getValue()
            //         is setPasswordViewModel.confirmNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // setPasswordViewModel.confirmNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> setPasswordViewModelConfirmNewPassword = null;
            // setPasswordViewModel.confirmNewPassword != null
            boolean setPasswordViewModelConfirmNewPasswordJavaLangObjectNull = false;
            // setPasswordViewModel
            com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel setPasswordViewModel = mSetPasswordViewModel;
            // setPasswordViewModel != null
            boolean setPasswordViewModelJavaLangObjectNull = false;



            setPasswordViewModelJavaLangObjectNull = (setPasswordViewModel) != (null);
            if (setPasswordViewModelJavaLangObjectNull) {


                setPasswordViewModelConfirmNewPassword = setPasswordViewModel.getConfirmNewPassword();

                setPasswordViewModelConfirmNewPasswordJavaLangObjectNull = (setPasswordViewModelConfirmNewPassword) != (null);
                if (setPasswordViewModelConfirmNewPasswordJavaLangObjectNull) {




                    setPasswordViewModelConfirmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setPasswordViewModel.confirmNewPassword
        flag 1 (0x2L): setPasswordViewModel.newPassword
        flag 2 (0x4L): setPasswordViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
