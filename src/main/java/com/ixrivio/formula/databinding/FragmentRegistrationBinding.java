/*
 * Abstract data-binding base for the registration screen. It keeps final references to the
 * layout's two buttons, offers checkbox, country code picker, six text input layouts and terms
 * label, plus the bindable registration view model. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_registration. The data binding
 * runtime then returns the concrete subclass, which passes these views in through the constructor
 * and implements the view model setter.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.onboard.registration.RegistrationViewModel;

/**
 * Binding for fragment_registration. The six text fields and the offers checkbox are two-way
 * bound to registrationViewModel; the edit texts themselves are held by the subclass.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final AppCompatCheckBox cbSendMeOffer;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputInviteCode;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputPhoneNumber;

  @NonNull
  public final MaterialTextView lblTerms;

  /**
   * Written only through the subclass's setter, and the getter below just returns it, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected RegistrationViewModel mRegistrationViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument is stored as given, in the order the subclass passes them.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateAccount, MaterialButton btnSignin, AppCompatCheckBox cbSendMeOffer,
      CountryCodePicker countryCodePicker, TextInputLayout inputEmail,
      TextInputLayout inputFirstName, TextInputLayout inputInviteCode,
      TextInputLayout inputLastName, TextInputLayout inputPassword,
      TextInputLayout inputPhoneNumber, MaterialTextView lblTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignin = btnSignin;
    this.cbSendMeOffer = cbSendMeOffer;
    this.countryCodePicker = countryCodePicker;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputInviteCode = inputInviteCode;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.lblTerms = lblTerms;
  }

  public abstract void setRegistrationViewModel(@Nullable RegistrationViewModel registrationViewModel);

  @Nullable
  public RegistrationViewModel getRegistrationViewModel() {
    return mRegistrationViewModel;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot true the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass their own component; the generic argument only types the returned
    // binding.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated, and the runtime picks the binding class from the
    // layout id, so the cast holds only for a view from fragment_registration.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
