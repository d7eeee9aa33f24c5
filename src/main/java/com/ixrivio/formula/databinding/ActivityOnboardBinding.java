/*
 * Exposes the onboarding toolbar of activity_onboard as a typed field and provides inflate and
 * bind factories for that layout. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixrivio.formula.R;

public abstract class ActivityOnboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar onboardToolbar;

  /**
   * The toolbar is stored once here as a final field, so it is available as soon as any factory
   * returns.
   */
  protected ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar onboardToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardToolbar = onboardToolbar;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root immediately; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place in
    // a container.
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, null, false, component);
  }

  public static ActivityOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardBinding)bind(component, view, R.layout.activity_onboard);
  }
}
