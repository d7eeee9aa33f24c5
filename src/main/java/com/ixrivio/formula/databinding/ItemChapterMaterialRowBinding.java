/*
 * Declares the binding for a chapter material row: it holds the title text view and the bindable
 * material item, and leaves setMaterialItem to a concrete subclass. Each static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the item_chapter_material_row
 * layout, and the non-deprecated ones pass DataBindingUtil's default component.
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
import com.ixrivio.formula.data.entities.ChapterMaterialItem;

public abstract class ItemChapterMaterialRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvVideoTitle;

  /**
   * Written by the subclass setter. getMaterialItem returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected ChapterMaterialItem mMaterialItem;

  protected ItemChapterMaterialRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setMaterialItem(@Nullable ChapterMaterialItem materialItem);

  @Nullable
  public ChapterMaterialItem getMaterialItem() {
    return mMaterialItem;
  }

  @NonNull
  public static ItemChapterMaterialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterMaterialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterMaterialRowBinding>inflateInternal(inflater, R.layout.item_chapter_material_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterMaterialRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own layout params are not generated until a caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterMaterialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChapterMaterialRowBinding>inflateInternal(inflater, R.layout.item_chapter_material_row, null, false, component);
  }

  public static ItemChapterMaterialRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterMaterialRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chapter_material_row.
    return (ItemChapterMaterialRowBinding)bind(component, view, R.layout.item_chapter_material_row);
  }
}
