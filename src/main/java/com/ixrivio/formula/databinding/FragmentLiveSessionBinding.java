/*
 * Declares the live session screen binding: public handles to sessionListRV and the empty-state
 * text view, and a bindable emptyText string whose setter the subclass implements. The static
 * inflate and bind factories all resolve R.layout.fragment_live_session and return this abstract
 * type. They pass DataBindingUtil.getDefaultComponent() when no component is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

/**
 * Binding for fragment_live_session: the session list and the empty view showing emptyText.
 */
public abstract class FragmentLiveSessionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sessionListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  @Bindable
  protected String mEmptyText;

  protected FragmentLiveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sessionListRV, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionListRV = sessionListRV;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Implementations accept null as well as text; how and when the view updates is up to them.
   */
  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static FragmentLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before this returns.
    return ViewDataBinding.<FragmentLiveSessionBinding>inflateInternal(inflater, R.layout.fragment_live_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<FragmentLiveSessionBinding>inflateInternal(inflater, R.layout.fragment_live_session, null, false, component);
  }

  public static FragmentLiveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a fragment_live_session inflation.
    return (FragmentLiveSessionBinding)bind(component, view, R.layout.fragment_live_session);
  }
}
