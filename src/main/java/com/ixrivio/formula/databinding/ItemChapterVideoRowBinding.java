/*
 * Declares the binding for a chapter video row: an arrow icon and a title text view as final
 * fields, plus the bindable video item whose setter a subclass implements. Inflation and binding
 * resolve the item_chapter_video_row layout through ViewDataBinding, with the non-deprecated
 * overloads supplying DataBindingUtil's default component.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.ChapterVideoItem;

public abstract class ItemChapterVideoRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MaterialTextView tvVideoTitle;

  /**
   * Holds whatever a subclass setter last stored; getVideoItem returns it unchanged, null
   * included.
   */
  @Bindable
  protected ChapterVideoItem mVideoItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ItemChapterVideoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, MaterialTextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setVideoItem(@Nullable ChapterVideoItem videoItem);

  @Nullable
  public ChapterVideoItem getVideoItem() {
    return mVideoItem;
  }

  @NonNull
  public static ItemChapterVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root as it is inflated; false only borrows root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterVideoRowBinding>inflateInternal(inflater, R.layout.item_chapter_video_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row's layout params stay unset until a caller adds it to a container.
    return ViewDataBinding.<ItemChapterVideoRowBinding>inflateInternal(inflater, R.layout.item_chapter_video_row, null, false, component);
  }

  public static ItemChapterVideoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterVideoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_chapter_video_row layout.
    return (ItemChapterVideoRowBinding)bind(component, view, R.layout.item_chapter_video_row);
  }
}
