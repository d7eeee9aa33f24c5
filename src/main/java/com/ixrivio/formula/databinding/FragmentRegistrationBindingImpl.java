/*
 * Keeps six text inputs and a checkbox in two-way sync with LiveData values on a
 * RegistrationViewModel, and forwards text edits and two button clicks to that view model. The
 * constructor finds views with mapBindings, creates callback objects and calls invalidateAll.
 * After that, setRegistrationViewModel and onFieldChange set bits in mDirtyFlags, and
 * executeBindings consumes those bits to re-observe LiveData, push values into views and, on the
 * first pass, attach listeners. In the other direction, the InverseBindingListener fields copy
 * view state back into LiveData, and the _internalCallback methods route events by source id.
 * mDirtyFlags is shared state, read and written only inside synchronized(this).
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel;

/**
 * Implements both callback Listener interfaces so that one object receives every text-changed and
 * click event from the callback wrappers built in the constructor, telling them apart by the
 * integer source id each wrapper was created with.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.ixrivio.formula.generated.callback.AfterTextChanged.Listener, com.ixrivio.formula.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 10 to 17 of the bindings array,
     * so the base class can still receive those views by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Writes the checkbox state back into enableMarketing whenever the checkbox changes. The view
     * model is read at call time, so if setRegistrationViewModel has not run yet, or it returned a
     * null LiveData, the change is dropped and nothing is stored.
     */
    private InverseBindingListener sendMeOfferCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean sendMeOfferChecked = cbSendMeOffer.isChecked();
            RegistrationViewModel viewModel = mRegistrationViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // Despite its name, the flag below becomes true only when a view model is present, and
            // the write happens only in that case.
            if ((viewModel != null) ) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableMarketing = viewModel.getEnableMarketing();
                boolean viewModelEnableMarketingJavaLangObjectNull = (viewModelEnableMarketing != null) ;
                if (viewModelEnableMarketingJavaLangObjectNull) {
                    viewModelEnableMarketing.setValue(sendMeOfferChecked);
                }
            }
        }
    };
    /**
     * Copies the first-name view text into the firstName LiveData after an edit. The listeners for
     * last name, email, phone number, password and invite code below follow the same steps, each
     * with its own input and getter. A null view model or a null LiveData makes the edit a no-op.
     */
    private InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's text into a String, so the LiveData receives plain
            // text rather than the live Editable the view keeps changing.
            String firstNameTextInputEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            RegistrationViewModel viewModel = mRegistrationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelFirstName = viewModel.getFirstName();
                boolean viewModelFirstNameViewModelFirstNameJavaLangObjectNull = false;
                viewModelFirstNameViewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != null;
                if (viewModelFirstNameViewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.setValue(firstNameTextInputEditTextGetTextToString);
                }
            }
        }
    };
    /**
     * Same write-back for lastNameInput into getLastName(); nothing is written when the view model
     * or the LiveData is null.
     */
    private InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameTextInputEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            RegistrationViewModel viewModel = mRegistrationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelLastName = viewModel.getLastName();
                boolean viewModelLastNameViewModelLastNameJavaLangObjectNull = false;
                viewModelLastNameViewModelLastNameJavaLangObjectNull = (viewModelLastName) != null;
                if (viewModelLastNameViewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(lastNameTextInputEditTextGetTextToString);
                }
            }
        }
    };
    /**
     * Same write-back for emailInput into getEmail(); nothing is written when the view model or
     * the LiveData is null.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailTextInputEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            RegistrationViewModel viewModel = mRegistrationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailViewModelEmailJavaLangObjectNull = false;
                viewModelEmailViewModelEmailJavaLangObjectNull = (viewModelEmail) != null;
                if (viewModelEmailViewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(emailTextInputEditTextGetTextToString);
                }
            }
        }
    };
    /**
     * Same write-back for phoneNumberInput into getPhoneNumber(). The text is stored as typed,
     * separate from the country code picker, which this binding does not read.
     */
    private InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumberTextInputEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
            RegistrationViewModel viewModel = mRegistrationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();
                boolean viewModelPhoneNumberViewModelPhoneNumberJavaLangObjectNull = false;
                viewModelPhoneNumberViewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != null;
                if (viewModelPhoneNumberViewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.setValue(phoneNumberTextInputEditTextGetTextToString);
                }
            }
        }
    };
    /**
     * Same write-back for passwordInput into getPassword(); nothing is written when the view model
     * or the LiveData is null.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordTextInputEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            RegistrationViewModel viewModel = mRegistrationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordViewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordViewModelPasswordJavaLangObjectNull = (viewModelPassword) != null;
                if (viewModelPasswordViewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(passwordTextInputEditTextGetTextToString);
                }
            }
        }
    };
    /**
     * Same write-back for inviteCodeInput into getInviteCode(); nothing is written when the view
     * model or the LiveData is null.
     */
    private InverseBindingListener inviteCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inviteCodeTextInputEditTextGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeInput);
            RegistrationViewModel viewModel = mRegistrationViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModelInviteCode = viewModel.getInviteCode();
                boolean viewModelInviteCodeViewModelInviteCodeJavaLangObjectNull = false;
                viewModelInviteCodeViewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != null;
                if (viewModelInviteCodeViewModelInviteCodeJavaLangObjectNull) {
                    viewModelInviteCode.setValue(inviteCodeTextInputEditTextGetTextToString);
                }
            }
        }
    };
    // holder for stale state
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The six edit texts come from slots 1 to 6 of the bindings array and are kept here, not in
     * the base class, because each one has expressions bound to it in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText firstNameInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText lastNameInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText phoneNumberInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inviteCodeInput;
    /**
     * Text-changed wrappers are built once in the constructor and reattached only when bit 0x100
     * is set, so one instance per field serves the whole lifetime of the binding.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback15;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback11;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback16;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;
    /**
     * Click wrappers for the create-account and sign-in buttons, with source ids 7 and 8.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;

    static {
        // No included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; the slot numbers must
        // match the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // The terms label lands in slot 10, which the private constructor passes to the base class
        // as a MaterialTextView.
        sViewsWithIds.put(R.id.lblTerms, 10);
        // Numeric ids are used as keys in the same way as R.id constants; only the slot number on
        // the right matters to this class.
        sViewsWithIds.put(2131362251, 11);
        sViewsWithIds.put(2131362253, 12);
        sViewsWithIds.put(2131362250, 13);
        // Slot 14 must hold a view that can be cast to CountryCodePicker, or the private
        // constructor fails with a ClassCastException.
        sViewsWithIds.put(R.id.countryCodePicker, 14);
        sViewsWithIds.put(2131362255, 15);
        sViewsWithIds.put(2131362254, 16);
        sViewsWithIds.put(2131362252, 17);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots: 0 to 9 for tagged
     * views and 10 to 17 for the ids in sViewsWithIds.
     */
    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Splits views between the base class, which receives buttons, checkbox, picker, layouts and
     * label, and this class, which keeps the root and the six edit texts.
     */
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, matching ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tag mapBindings used to find each view, leaving the view's tag free once the
        // view is held in a field.
        this.btnCreateAccount.setTag(null);
        this.btnSignin.setTag(null);
        this.cbSendMeOffer.setTag(null);
        // Slot 0 is the root ConstraintLayout, so the root view passed in must have that type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.firstNameInput.setTag(null);
        this.lastNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.lastNameInput.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.phoneNumberInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.phoneNumberInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.passwordInput.setTag(null);
        this.inviteCodeInput = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.inviteCodeInput.setTag(null);
        // Tags the root with this binding so the library can later retrieve the binding from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 5);
        // The second argument is the source id that _internalCallbackAfterTextChanged matches: 1
        // first name, 2 last name, 3 email, 4 phone, 5 password, 6 invite code.
        mCallback11 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 1);
        mCallback16 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 6);
        mCallback12 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 2);
        // Ids 7 and 8 are matched by _internalCallbackOnClick: 7 calls onCreateAccountClicked and
        // 8 calls onSigninClicked.
        mCallback17 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 3);
        mCallback14 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 4);
        mCallback18 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 8);
        // Marks everything stale and schedules the first executeBindings, which attaches all
        // listeners and binds whatever view model is set by then.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 enableMarketing, 0x2 password, 0x4 inviteCode, 0x8 phoneNumber,
     * 0x10 lastName, 0x20 firstName, 0x40 email, 0x80 the view model itself, 0x100 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which is enough because every mask tested in
                // executeBindings includes 0x100, so this one bit refreshes all sections and
                // reattaches listeners.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is unconsumed; executeBindings resets the flags to zero, so
     * this turns false right after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets a caller that only knows BR ids set the view model; the cast fails if the object passed
     * for that id is of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setRegistrationViewModel passes this same id to notifyPropertyChanged. Any other
        // id returns false, which tells the caller this binding holds no such variable.
        if (BR.registrationViewModel == variableId) {
            setRegistrationViewModel((com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x80, which every section mask in executeBindings
     * includes. So a new view model re-reads all seven LiveData values and moves their observers,
     * but leaves the listeners alone, since they read mRegistrationViewModel at event time.
     */
    @Override
    public void setRegistrationViewModel(@Nullable com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel RegistrationViewModel) {
        this.mRegistrationViewModel = RegistrationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.registrationViewModel);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 enableMarketing, 1 password, 2 inviteCode, 3 phoneNumber, 4
     * lastName, 5 firstName, 6 email. A true result means a dirty bit was set and a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegistrationViewModelEnableMarketing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRegistrationViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegistrationViewModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegistrationViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegistrationViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRegistrationViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRegistrationViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no bits and asks for no rebind.
        return false;
    }
    private boolean onChangeRegistrationViewModelEnableMarketing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegistrationViewModelEnableMarketing, int fieldId) {
        // Only fieldId BR._all marks the field dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, setting bit 0x2 so that only the password section and
     * passwordInput are refreshed.
     */
    private boolean onChangeRegistrationViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegistrationViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> RegistrationViewModelInviteCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> RegistrationViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> RegistrationViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> RegistrationViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> RegistrationViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending pass: it reads LiveData values for each dirty section, re-registers
     * observers, then pushes values into views. Example: firstName changes, onFieldChange(5) sets
     * 0x20, and here only masks containing 0x20 (0x1ff and 0x1a0) match, so only firstNameInput
     * gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false unless the enableMarketing section runs, and that section is the only place
        // the value is used.
        boolean androidxDatabindingViewDataBindingSafeUnboxRegistrationViewModelEnableMarketingGetValue = false;
        java.lang.String registrationViewModelPasswordGetValue = null;
        java.lang.String registrationViewModelInviteCodeGetValue = null;
        java.lang.String registrationViewModelPhoneNumberGetValue = null;
        java.lang.String registrationViewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registrationViewModelLastName = null;
        // The view model is read once, so every section in this pass sees the same instance even
        // if the setter runs meanwhile.
        com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registrationViewModelEnableMarketing = null;
        java.lang.String registrationViewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registrationViewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registrationViewModelPhoneNumber = null;
        java.lang.Boolean registrationViewModelEnableMarketingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registrationViewModelInviteCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registrationViewModelPassword = null;
        java.lang.String registrationViewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registrationViewModelFirstName = null;

        // 0x1ff covers all nine bits, so this outer test passes whenever anything at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is enableMarketing, view-model and full-rebind bits; any of these means the
            // checkbox value must be read again.
            if ((dirtyFlags & 0x181L) != 0) {

                // With no view model, the LiveData stays null and the registration below drops any
                // observer left from an earlier view model.
                if (registrationViewModel != null) {
                    // read registrationViewModel.enableMarketing
                    registrationViewModelEnableMarketing = registrationViewModel.getEnableMarketing();
                }
                // Observes enableMarketing under slot 0, so its later changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, registrationViewModelEnableMarketing);


                // safeUnbox below turns a null value into false, so a missing or unset
                // enableMarketing leaves the checkbox unchecked rather than throwing.
                if (registrationViewModelEnableMarketing != null) {
                    // read registrationViewModel.enableMarketing.getValue()
                    registrationViewModelEnableMarketingGetValue = registrationViewModelEnableMarketing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(registrationViewModel.enableMarketing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRegistrationViewModelEnableMarketingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(registrationViewModelEnableMarketingGetValue);
            }
        }
        // 0x182 is password plus the view-model and full-rebind bits; the sections below use the
        // same pattern with 0x4, 0x8, 0x10, 0x20 and 0x40.
        if ((dirtyFlags & 0x182L) != 0) {



                if (registrationViewModel != null) {
                    // read registrationViewModel.password
                    registrationViewModelPassword = registrationViewModel.getPassword();
                }
                // Slot 1 must match case 1 in onFieldChange, or password changes would mark the
                // wrong field dirty.
                updateLiveDataRegistration(1, registrationViewModelPassword);


                if (registrationViewModelPassword != null) {
                    // read registrationViewModel.password.getValue()
                    registrationViewModelPasswordGetValue = registrationViewModelPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (registrationViewModel != null) {
                    // read registrationViewModel.inviteCode
                    registrationViewModelInviteCode = registrationViewModel.getInviteCode();
                }
                updateLiveDataRegistration(2, registrationViewModelInviteCode);


                if (registrationViewModelInviteCode != null) {
                    // read registrationViewModel.inviteCode.getValue()
                    registrationViewModelInviteCodeGetValue = registrationViewModelInviteCode.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (registrationViewModel != null) {
                    // read registrationViewModel.phoneNumber
                    registrationViewModelPhoneNumber = registrationViewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(3, registrationViewModelPhoneNumber);


                if (registrationViewModelPhoneNumber != null) {
                    // read registrationViewModel.phoneNumber.getValue()
                    registrationViewModelPhoneNumberGetValue = registrationViewModelPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (registrationViewModel != null) {
                    // read registrationViewModel.lastName
                    registrationViewModelLastName = registrationViewModel.getLastName();
                }
                updateLiveDataRegistration(4, registrationViewModelLastName);


                if (registrationViewModelLastName != null) {
                    // read registrationViewModel.lastName.getValue()
                    registrationViewModelLastNameGetValue = registrationViewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (registrationViewModel != null) {
                    // read registrationViewModel.firstName
                    registrationViewModelFirstName = registrationViewModel.getFirstName();
                }
                updateLiveDataRegistration(5, registrationViewModelFirstName);


                if (registrationViewModelFirstName != null) {
                    // read registrationViewModel.firstName.getValue()
                    registrationViewModelFirstNameGetValue = registrationViewModelFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (registrationViewModel != null) {
                    // read registrationViewModel.email
                    registrationViewModelEmail = registrationViewModel.getEmail();
                }
                updateLiveDataRegistration(6, registrationViewModelEmail);


                if (registrationViewModelEmail != null) {
                    // read registrationViewModel.email.getValue()
                    registrationViewModelEmailGetValue = registrationViewModelEmail.getValue();
                }
        }
        // Only a full rebind attaches listeners, which happens in the first pass after
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCreateAccount.setOnClickListener(mCallback17);
            this.btnSignin.setOnClickListener(mCallback18);
            // No plain checked-change listener is passed; only the inverse listener is attached,
            // which writes the checkbox state back into enableMarketing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSendMeOffer, (android.widget.CompoundButton.OnCheckedChangeListener)null, sendMeOfferCheckedListener);
            // Each edit text gets an after-text callback for the view model plus an inverse
            // listener that copies the text into its LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, (androidx.databinding.InverseBindingListener)firstNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback12, (androidx.databinding.InverseBindingListener)lastNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback13, (androidx.databinding.InverseBindingListener)emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback14, (androidx.databinding.InverseBindingListener)phoneNumberTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback15, (androidx.databinding.InverseBindingListener)passwordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback16, (androidx.databinding.InverseBindingListener)inviteCodeTextListener);
        }
        // setChecked from the adapter changes the checkbox only when the state differs, so a
        // write-back from the inverse listener does not start another round.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSendMeOffer, androidxDatabindingViewDataBindingSafeUnboxRegistrationViewModelEnableMarketingGetValue);
        }
        // setText from the adapter skips the update when the text is unchanged, so typing,
        // write-back and rebind do not loop or move the cursor.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, registrationViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, registrationViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, registrationViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, registrationViewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, registrationViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeInput, registrationViewModelInviteCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // registrationViewModel != null
        boolean registrationViewModelJavaLangObjectNull2 = false;
        // registrationViewModel
        com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;



        // sourceId comes from the AfterTextChanged wrapper that fired. Each case passes the
        // Editable and the matching inputXxx field to onTextChanged, and does nothing when no view
        // model is set.
        switch(sourceId) {
            case 1: {
                registrationViewModelJavaLangObjectNull2 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull2) {
                    registrationViewModel.onTextChanged(callbackArg_0, inputFirstName);
                }
                break;
            }
            case 2: {
                registrationViewModelJavaLangObjectNull2 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull2) {
                    registrationViewModel.onTextChanged(callbackArg_0, inputLastName);
                }
                break;
            }
            case 3: {
                registrationViewModelJavaLangObjectNull2 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull2) {
                    registrationViewModel.onTextChanged(callbackArg_0, inputEmail);
                }
                break;
            }
            case 4: {
                registrationViewModelJavaLangObjectNull2 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull2) {
                    registrationViewModel.onTextChanged(callbackArg_0, inputPhoneNumber);
                }
                break;
            }
            case 5: {
                registrationViewModelJavaLangObjectNull2 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull2) {
                    registrationViewModel.onTextChanged(callbackArg_0, inputPassword);
                }
                break;
            }
            case 6: {
                registrationViewModelJavaLangObjectNull2 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull2) {
                    registrationViewModel.onTextChanged(callbackArg_0, inputInviteCode);
                }
                break;
            }
        }
    }
    /**
     * Routes button clicks by source id to the view model, passing the clicked View along; the
     * view model is read once at call time and may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registrationViewModel != null
        boolean registrationViewModelJavaLangObjectNull1 = false;
        // registrationViewModel
        com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel registrationViewModel = mRegistrationViewModel;



        // Ids 7 and 8 come from mCallback17 and mCallback18 in the constructor; any other id falls
        // through with no action.
        switch(sourceId) {
            case 7: {
                registrationViewModelJavaLangObjectNull1 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull1) {
                    registrationViewModel.onCreateAccountClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                registrationViewModelJavaLangObjectNull1 = (registrationViewModel) != null;
                if (registrationViewModelJavaLangObjectNull1) {
                    registrationViewModel.onSigninClicked(callbackArg_0);
                }
                break;
            }
        }
    }

}
