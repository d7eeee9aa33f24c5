/*
 * Abstract binding for adapter_item_point_header_row that holds the tvSectionTitle view and the
 * headerTitle value. Its static inflate and bind methods build an instance from the layout
 * resource or from an existing view. Subclasses supply setHeaderTitle, which must store
 * mHeaderTitle and schedule the rebind.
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

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;

/**
 * Row binding shared by section headers and point rows: one title view and its text.
 */
public abstract class AdapterItemPointHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvSectionTitle;

  /**
   * Read by executeBindings in the subclass. The getter returns this stored value, not the view's
   * current text.
   */
  @Bindable
  protected String mHeaderTitle;

  protected AdapterItemPointHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  /**
   * Both convenience overloads pass DataBindingUtil's default component to the deprecated
   * variants, which call inflateInternal with the layout id.
   */
  @NonNull
  public static AdapterItemPointHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPointHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemPointHeaderRowBinding>inflateInternal(inflater, R.layout.adapter_item_point_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemPointHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPointHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<AdapterItemPointHeaderRowBinding>inflateInternal(inflater, R.layout.adapter_item_point_header_row, null, false, component);
  }

  public static AdapterItemPointHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemPointHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_item_point_header_row, and the result is cast to this type.
    return (AdapterItemPointHeaderRowBinding)bind(component, view, R.layout.adapter_item_point_header_row);
  }
}
