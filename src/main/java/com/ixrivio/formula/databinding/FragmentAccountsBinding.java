/*
 * Declares typed references to the accounts fragment's views and one bindable AccountViewModel
 * variable. The views are a course list, labels, a top panel, and mobile-number and user-name
 * texts. The setter is abstract and left to the concrete subclass, and the getter returns the last
 * stored model. Static inflate and bind factories wrap R.layout.fragment_accounts, and overloads
 * without a component forward to DataBindingUtil's default one.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.accounts.AccountViewModel;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseListRV;

  @NonNull
  public final MaterialTextView lblCourses;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final MaterialTextView tvMobileNumber;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Null until setAccountsViewModel is called.
   */
  @Bindable
  protected AccountViewModel mAccountsViewModel;

  /**
   * The views are stored once and must be passed in this parameter order.
   */
  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseListRV, MaterialTextView lblCourses, LinearLayout topPanel,
      MaterialTextView tvMobileNumber, MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseListRV = courseListRV;
    this.lblCourses = lblCourses;
    this.topPanel = topPanel;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserName = tvUserName;
  }

  public abstract void setAccountsViewModel(@Nullable AccountViewModel accountsViewModel);

  @Nullable
  public AccountViewModel getAccountsViewModel() {
    // Returns null before any model has been set.
    return mAccountsViewModel;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns an unattached root, which suits a fragment
    // that returns it from its view-creation step.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, null, false, component);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from fragment_accounts; the result is cast to this type.
    return (FragmentAccountsBinding)bind(component, view, R.layout.fragment_accounts);
  }
}
