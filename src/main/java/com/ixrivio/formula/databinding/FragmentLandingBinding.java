/*
 * Declares the landing screen binding: public handles to the browse button, the login button and
 * the ViewPager, and a bindable landingViewModel whose setter the subclass implements. The inflate
 * and bind factories mirror one another. All of them resolve R.layout.fragment_landing through
 * ViewDataBinding, and the shorter ones default the binding component to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.onboard.landing.LandingViewModel;

/**
 * Binding for fragment_landing: the carousel pager, the login button (bound to
 * landingViewModel.onLoginClicked) and the browse button.
 */
public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBrowse;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LandingViewModel mLandingViewModel;

  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBrowse, MaterialButton btnLogin, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowse = btnBrowse;
    this.btnLogin = btnLogin;
    this.viewPager = viewPager;
  }

  /**
   * Implementations decide what a new view model triggers; null is allowed.
   */
  public abstract void setLandingViewModel(@Nullable LandingViewModel landingViewModel);

  @Nullable
  public LandingViewModel getLandingViewModel() {
    return mLandingViewModel;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same path as the three-argument overload but with an explicit component; the
    // layout id fixes which binding type is returned.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_landing inflation for the cast to hold.
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
