/*
 * Abstract data-binding base for the set-password screen. It holds final references to the verify
 * and resend buttons, six OTP edit texts and the password and confirmation input layouts, plus the
 * bindable set-password view model. The views arrive through the constructor from the concrete
 * binding, and the static inflate and bind factories resolve to that binding through
 * R.layout.fragment_set_password.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.onboard.set_password.SetPasswordViewModel;

/**
 * Binding for fragment_set_password: six one-digit OTP fields, the two password fields
 * (two-way bound to setPasswordViewModel) and the set and resend buttons.
 */
public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResendOTP;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final TextInputEditText edtOTP1;

  @NonNull
  public final TextInputEditText edtOTP2;

  @NonNull
  public final TextInputEditText edtOTP3;

  @NonNull
  public final TextInputEditText edtOTP4;

  @NonNull
  public final TextInputEditText edtOTP5;

  @NonNull
  public final TextInputEditText edtOTP6;

  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  /**
   * Null until setSetPasswordViewModel runs; the subclass reads it on every rebind and click, and
   * skips its work while it is null.
   */
  @Bindable
  protected SetPasswordViewModel mSetPasswordViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one observer slot for each password LiveData. The
   * OTP edit texts are only looked up by id and take no bound values.
   */
  protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResendOTP, MaterialButton btnVerify, TextInputEditText edtOTP1,
      TextInputEditText edtOTP2, TextInputEditText edtOTP3, TextInputEditText edtOTP4,
      TextInputEditText edtOTP5, TextInputEditText edtOTP6, TextInputLayout inputConfirmPassword,
      TextInputLayout inputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOTP = btnResendOTP;
    this.btnVerify = btnVerify;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPassword = inputPassword;
  }

  /**
   * Implemented in FragmentSetPasswordBindingImpl, which marks the model as changed and requests a
   * rebind so both password fields are read again.
   */
  public abstract void setSetPasswordViewModel(@Nullable SetPasswordViewModel setPasswordViewModel);

  @Nullable
  public SetPasswordViewModel getSetPasswordViewModel() {
    return mSetPasswordViewModel;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the shared binding component. attachToRoot decides whether the inflated tree is
    // added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no container layout parameters.
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, null, false, component);
  }

  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the runtime chooses the binding class from the layout id, so
    // the view must come from fragment_set_password.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
