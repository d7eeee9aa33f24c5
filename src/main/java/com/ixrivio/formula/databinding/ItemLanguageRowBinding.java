/*
 * Declares the language row binding: a bindable LanguageItem that only a subclass can set, plus
 * static factories that inflate item_language_row or attach to an existing view from it. The row
 * exposes no views as fields, so callers reach the layout only through getRoot() and the item.
 * Overloads without a component use DataBindingUtil's default component.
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
import com.ixrivio.formula.data.entities.LanguageItem;

/**
 * Binding for item_language_row: one radio button showing the language name and whether it is
 * the selected one.
 */
public abstract class ItemLanguageRowBinding extends ViewDataBinding {
  /**
   * Null until setLanguageItem runs; getLanguageItem returns it unchanged.
   */
  @Bindable
  protected LanguageItem mLanguageItem;

  /**
   * Passes only the base values on; there are no view fields to assign.
   */
  protected ItemLanguageRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLanguageItem(@Nullable LanguageItem languageItem);

  @Nullable
  public LanguageItem getLanguageItem() {
    return mLanguageItem;
  }

  @NonNull
  public static ItemLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageRowBinding>inflateInternal(inflater, R.layout.item_language_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemLanguageRowBinding>inflateInternal(inflater, R.layout.item_language_row, null, false, component);
  }

  /**
   * For a view already inflated from item_language_row; the cast assumes that layout maps to this
   * class.
   */
  public static ItemLanguageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageRowBinding)bind(component, view, R.layout.item_language_row);
  }
}
