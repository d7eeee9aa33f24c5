/*
 * Declares the image row binding, which exposes only ivImage and has no bindable variable. Its
 * static inflate and bind methods build or find the concrete binding for adapter_item_image_row,
 * and unlike the other row bindings, bind here is marked @NonNull.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.R;

/**
 * Binding for adapter_item_image_row, one page of the attachment pager. It has no variables;
 * the adapter loads the image into ivImage itself.
 */
public abstract class AdapterItemImageRowBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the image view through the binding instead of by id lookup.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Only ivImage is passed up; with no variables, the subclass watches no fields.
   */
  protected AdapterItemImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static AdapterItemImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_image_row under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AdapterItemImageRowBinding>inflateInternal(inflater, R.layout.adapter_item_image_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<AdapterItemImageRowBinding>inflateInternal(inflater, R.layout.adapter_item_image_row, null, false, component);
  }

  @NonNull
  public static AdapterItemImageRowBinding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemImageRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id; the view should be the root of adapter_item_image_row.
    return (AdapterItemImageRowBinding)bind(component, view, R.layout.adapter_item_image_row);
  }
}
