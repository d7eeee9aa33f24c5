/*
 * Abstract binding for fragment_otp_verify. It exposes the two buttons, six OTP edit texts and the
 * terms label, and stores the otpVerifyViewModel variable. Its static inflate and bind methods
 * pass R.layout.fragment_otp_verify to ViewDataBinding, which builds the concrete binding.
 * setOtpVerifyViewModel is left to the subclass, which must also schedule a rebind, while
 * getOtpVerifyViewModel only returns the stored field.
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
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyViewModel;

/**
 * Binding for fragment_otp_verify: six one-digit OTP fields, and the verify and resend buttons
 * bound to otpVerifyViewModel.
 */
public abstract class FragmentOtpVerifyBinding extends ViewDataBinding {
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
  public final MaterialTextView lblTerms;

  @Bindable
  protected OTPVerifyViewModel mOtpVerifyViewModel;

  /**
   * The subclass passes the views in this parameter order, which differs from slot order:
   * btnResendOTP comes from slot 2 and btnVerify from slot 1.
   */
  protected FragmentOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResendOTP, MaterialButton btnVerify, TextInputEditText edtOTP1,
      TextInputEditText edtOTP2, TextInputEditText edtOTP3, TextInputEditText edtOTP4,
      TextInputEditText edtOTP5, TextInputEditText edtOTP6, MaterialTextView lblTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOTP = btnResendOTP;
    this.btnVerify = btnVerify;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.lblTerms = lblTerms;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind.
   */
  public abstract void setOtpVerifyViewModel(@Nullable OTPVerifyViewModel otpVerifyViewModel);

  @Nullable
  public OTPVerifyViewModel getOtpVerifyViewModel() {
    return mOtpVerifyViewModel;
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_otp_verify, null, false, component);
  }

  public static FragmentOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_otp_verify.
    return (FragmentOtpVerifyBinding)bind(component, view, R.layout.fragment_otp_verify);
  }
}
