/*
 * Abstract binding for adapter_item_support_row that carries only the SupportItem being shown and
 * exposes no view fields. The static inflate and bind methods resolve the default component and
 * create the instance for this layout id. A subclass implements setSupportitem to store the item
 * and schedule the update.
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
import com.ixrivio.formula.data.entities.SupportItem;

/**
 * Row binding for a support form. The variable is spelled supportitem, so the accessors are
 * setSupportitem and getSupportitem.
 */
public abstract class AdapterItemSupportRowBinding extends ViewDataBinding {
  /**
   * Returned by getSupportitem; it may be null.
   */
  @Bindable
  protected SupportItem mSupportitem;

  /**
   * Takes no views, so subclasses keep their own references to the mapped views.
   */
  protected AdapterItemSupportRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSupportitem(@Nullable SupportItem supportitem);

  @Nullable
  public SupportItem getSupportitem() {
    return mSupportitem;
  }

  /**
   * Forwards root and attachToRoot to the inflater, with the default component.
   */
  @NonNull
  public static AdapterItemSupportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSupportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSupportRowBinding>inflateInternal(inflater, R.layout.adapter_item_support_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSupportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSupportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<AdapterItemSupportRowBinding>inflateInternal(inflater, R.layout.adapter_item_support_row, null, false, component);
  }

  /**
   * The view must have been inflated from adapter_item_support_row.
   */
  public static AdapterItemSupportRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSupportRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemSupportRowBinding)bind(component, view, R.layout.adapter_item_support_row);
  }
}
