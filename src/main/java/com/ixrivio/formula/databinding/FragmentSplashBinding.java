/*
 * Abstract data-binding base for the splash screen. It has no view fields, only the bindable
 * isLoading flag and the splash view model. The concrete binding implements both setters, and the
 * static inflate and bind factories resolve to it through R.layout.fragment_splash.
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

import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.splash.SplashViewModel;

/**
 * Binding for fragment_splash. isLoading shows the progress spinner; splashViewModel is only
 * stored.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Null until setSplashViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected SplashViewModel mSplashViewModel;

  /**
   * No views are passed in; the subclass captures the root and the progress bar in its own private
   * fields.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which flags the change and requests a rebind that updates the
   * progress bar's visibility.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The subclass only stores the model and triggers no rebind.
   */
  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
