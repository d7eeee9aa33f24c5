/*
 * Holds typed references to the navigation view, toolbar and drawer of the activity_app_main
 * layout, and provides static factories that create them. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. Those twins give the
 * layout id to ViewDataBinding's inflateInternal or bind and cast the result, so every path ends
 * in the same binding type.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.ixrivio.formula.R;

public abstract class ActivityAppMainBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView appNavigationView;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The three view fields are final and set only here, so they can be read as soon as a factory
   * returns; the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityAppMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView appNavigationView, MaterialToolbar appToolbar, DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNavigationView = appNavigationView;
    this.appToolbar = appToolbar;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppMainBinding>inflateInternal(inflater, R.layout.activity_app_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ActivityAppMainBinding>inflateInternal(inflater, R.layout.activity_app_main, null, false, component);
  }

  public static ActivityAppMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppMainBinding)bind(component, view, R.layout.activity_app_main);
  }
}
