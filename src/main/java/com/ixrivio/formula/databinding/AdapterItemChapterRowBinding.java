/*
 * Declares the chapter row binding, which holds the chapter name view and the bound ChapterItem.
 * Its static inflate and bind methods build or find the concrete binding for
 * adapter_item_chapter_row. Subclasses store the item through setChapterItem, and getChapterItem
 * reads it back.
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
import com.ixrivio.formula.data.entities.ChapterItem;

/**
 * Row binding for a chapter: the chapter name view and the bound ChapterItem.
 */
public abstract class AdapterItemChapterRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvChapterName;

  @Bindable
  protected ChapterItem mChapterItem;

  /**
   * Called by the subclass with views it has already located. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected AdapterItemChapterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvChapterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterName = tvChapterName;
  }

  public abstract void setChapterItem(@Nullable ChapterItem chapterItem);

  @Nullable
  public ChapterItem getChapterItem() {
    return mChapterItem;
  }

  @NonNull
  public static AdapterItemChapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemChapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_item_chapter_row under root, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<AdapterItemChapterRowBinding>inflateInternal(inflater, R.layout.adapter_item_chapter_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemChapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemChapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached.
    return ViewDataBinding.<AdapterItemChapterRowBinding>inflateInternal(inflater, R.layout.adapter_item_chapter_row, null, false, component);
  }

  public static AdapterItemChapterRowBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemChapterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the view is expected to be the root of an inflated
    // adapter_item_chapter_row.
    return (AdapterItemChapterRowBinding)bind(component, view, R.layout.adapter_item_chapter_row);
  }
}
