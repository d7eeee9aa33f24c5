/*
 * Abstract binding for fragment_login_option, which has no variables. It exposes the two buttons
 * and the terms label as public fields. Its static inflate and bind methods pass
 * R.layout.fragment_login_option to ViewDataBinding, which builds the concrete binding; the
 * deprecated overloads take an explicit component, and the others use the default one.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

/**
 * Binding for fragment_login_option: two buttons and the terms label. No variables.
 */
public abstract class FragmentLoginOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final MaterialTextView lblTerms;

  /**
   * The subclass passes the views in already found and cast. _localFieldCount is the number of
   * observable slots it tracks.
   */
  protected FragmentLoginOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateAccount, MaterialButton btnSignin, MaterialTextView lblTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignin = btnSignin;
    this.lblTerms = lblTerms;
  }

  @NonNull
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOptionBinding>inflateInternal(inflater, R.layout.fragment_login_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentLoginOptionBinding>inflateInternal(inflater, R.layout.fragment_login_option, null, false, component);
  }

  public static FragmentLoginOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_option.
    return (FragmentLoginOptionBinding)bind(component, view, R.layout.fragment_login_option);
  }
}
