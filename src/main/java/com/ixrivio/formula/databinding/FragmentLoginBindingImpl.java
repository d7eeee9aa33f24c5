/*
 * Binds fragment_login two ways to a LoginViewModel. executeBindings reads the view model's
 * password and phoneNumber LiveData and observes them in slots 0 and 1, then writes their values
 * into the two edit texts. Each typed change flows back through an inverse listener into the same
 * LiveData, after which an after-text callback passes the edit to the view model. Dirty bits
 * decide which half of the work each pass does, and the click and text callbacks all read
 * mLoginViewModel only when they fire, so a new view model needs no rewiring.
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
 * Phone (slot 1) and password (slot 2) are two-way bound to loginViewModel and pass each edit
 * to onTextChanged with their input layout (sourceIds 1 and 2). btnForgotPassword (sourceId 3)
 * and btnSignIn (sourceId 4) call the view model's click handlers.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.ixrivio.formula.generated.callback.AfterTextChanged.Listener, com.ixrivio.formula.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no expressions, so they are found by id. Slots 0 to 4 (the root,
        // the edit texts and the buttons) are found by their binding tags, and the size 9 covers
        // slots 0 to 8.
        sViewsWithIds.put(R.id.countryCodePicker, 5);
        sViewsWithIds.put(R.id.inputPassword, 6);
        sViewsWithIds.put(R.id.inputPhoneNumber, 7);
        sViewsWithIds.put(R.id.lblTerms, 8);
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
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback25;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for password and 1 for phoneNumber, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnForgotPassword.setTag(null);
        this.btnSignIn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 1);
        mCallback26 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 2);
        mCallback27 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 4);
        // This must come after the callbacks are built, because the first pass sees 0x8 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings (0xf, 0xd, 0xe and 0x8), so a
                // single bit rebinds both texts and all listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.ixrivio.formula.ui.onboard.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.ixrivio.formula.ui.onboard.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe. A new view model therefore re-reads and re-registers
            // both LiveData fields, while the listeners, which are tied to 0x8 only, stay as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot ids match the updateLiveDataRegistration calls. The cast holds because
                // only these MutableLiveData are registered in those slots.
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        // Only BR._all marks the field dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPhoneNumber, int fieldId) {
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
            // Copying and clearing under the lock means a LiveData change that arrives mid-pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.formula.ui.onboard.login.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPhoneNumber = null;
        java.lang.String loginViewModelPhoneNumberGetValue = null;

        // 0x1 password, 0x2 phoneNumber, 0x4 loginViewModel replaced, 0x8 full rebind.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers password (0x1), view model (0x4) or full rebind (0x8). Example: the user
            // types in the phone field, so phoneNumber changes and bit 0x2 is set. Here 0x2 & 0xd
            // is 0, so the password is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    // With no view model this registers null, which drops the observer left from
                    // an earlier view model. LiveData changes reach onFieldChange only while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.getValue()
                        loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                    }
            }
            // 0xe covers phoneNumber (0x2), view model (0x4) or full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.phoneNumber
                        loginViewModelPhoneNumber = loginViewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, loginViewModelPhoneNumber);


                    if (loginViewModelPhoneNumber != null) {
                        // read loginViewModel.phoneNumber.getValue()
                        loginViewModelPhoneNumberGetValue = loginViewModelPhoneNumber.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind. Swapping the view model needs no reattach,
        // because the callbacks read the field when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnForgotPassword.setOnClickListener(mCallback27);
            this.btnSignIn.setOnClickListener(mCallback28);
            // One watcher per field. The inverse listener runs from onTextChanged and the after
            // callback runs from afterTextChanged, so the LiveData already holds the new text when
            // the view model's onTextChanged is called.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback25, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback26, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, meaning no view model or an empty LiveData, is passed through as is.
            // The adapter skips the write when the text already matches, which keeps the two-way
            // echo of a typed edit from rewriting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginViewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel
        com.ixrivio.formula.ui.onboard.login.LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        // mLoginViewModel is read once, so a concurrent setLoginViewModel cannot swap it between
        // the null check and the call. With no view model the edit is ignored.
        switch(sourceId) {
            case 1: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    // The second argument is the TextInputLayout wrapping the field, not the edit
                    // text that fired.
                    loginViewModel.onTextChanged(callbackArg_0, inputPhoneNumber);
                }
                break;
            }
            case 2: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.onTextChanged(callbackArg_0, inputPassword);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel
        com.ixrivio.formula.ui.onboard.login.LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        // Same dispatch as the text callbacks: the ids set in the constructor pick the handler,
        // and a click with no view model does nothing.
        switch(sourceId) {
            case 3: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.onForgotPasswordClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.onSignInClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Typed text goes to phoneNumber and the password field's to password; with no view model
     * or no LiveData the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phoneNumber.getValue()
            //         is loginViewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginViewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPhoneNumber = null;
            // loginViewModel.phoneNumber != null
            boolean loginViewModelPhoneNumberJavaLangObjectNull = false;
            // loginViewModel
            com.ixrivio.formula.ui.onboard.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                // The LiveData is fetched again on every edit, so the text goes to whichever view
                // model is set at that moment.
                loginViewModelPhoneNumber = loginViewModel.getPhoneNumber();

                loginViewModelPhoneNumberJavaLangObjectNull = (loginViewModelPhoneNumber) != (null);
                if (loginViewModelPhoneNumberJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The observer
                    // registered in slot 1 then flags 0x2, and the next pass writes the same text
                    // back, which the adapter skips.
                    loginViewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the password field: each edit is written to password's LiveData, and the
     * resulting 0x1 pass rewrites mboundView2 only when the text differs.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.getValue()
            //         is loginViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // loginViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
            // loginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;
            // loginViewModel
            com.ixrivio.formula.ui.onboard.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassword = loginViewModel.getPassword();

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {




                    // If password is null or there is no view model, the edit remains only in the
                    // view.
                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.password
        flag 1 (0x2L): loginViewModel.phoneNumber
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
