/*
 * Declares the live session row binding: a bindable LiveSessionItem, settable only through a
 * subclass, and static factories that inflate item_live_session_row or bind to a view already
 * inflated from it. No view is exposed as a field, so the row is reached through getRoot().
 * Factories without a component argument use DataBindingUtil's default component.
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
import com.ixrivio.formula.data.entities.LiveSessionItem;

/**
 * Row binding for a live session. The title view has no id, so only the item is exposed.
 */
public abstract class ItemLiveSessionRowBinding extends ViewDataBinding {
  /**
   * Null until setSessionItem runs; getSessionItem returns whatever was last stored.
   */
  @Bindable
  protected LiveSessionItem mSessionItem;

  protected ItemLiveSessionRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSessionItem(@Nullable LiveSessionItem sessionItem);

  @Nullable
  public LiveSessionItem getSessionItem() {
    return mSessionItem;
  }

  @NonNull
  public static ItemLiveSessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a RecyclerView adapter attachToRoot must be false, since the list adds item views
    // itself; with false, root only supplies layout params.
    return ViewDataBinding.<ItemLiveSessionRowBinding>inflateInternal(inflater, R.layout.item_live_session_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveSessionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSessionRowBinding>inflateInternal(inflater, R.layout.item_live_session_row, null, false, component);
  }

  /**
   * Reuses the views of an already inflated item_live_session_row rather than creating new ones.
   */
  public static ItemLiveSessionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSessionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveSessionRowBinding)bind(component, view, R.layout.item_live_session_row);
  }
}
