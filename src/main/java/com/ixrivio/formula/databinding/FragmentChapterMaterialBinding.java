/*
 * Exposes the chapter material screen's RecyclerView and empty-state text view, along with two
 * bindable values: a loading flag and an empty-state string. The inflate overloads inflate
 * R.layout.fragment_chapter_material, with or without a parent, and bind attaches to a view tree
 * already inflated from that layout. The subclass implements the setters and fills the protected
 * fields, which the getters return unchanged.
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

public abstract class FragmentChapterMaterialBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView dataListRV;

  @NonNull
  public final MaterialTextView tvEmptyView;

  /**
   * A Boolean rather than a boolean, so besides true and false it can hold null, which is also
   * what it holds before setIsLoading is called.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Holds whatever setEmptyText was given, null included; the implementing class converts null
   * only at the point it writes to the view.
   */
  @Bindable
  protected String mEmptyText;

  /**
   * dataListRV and tvEmptyView are passed in already found in the inflated hierarchy.
   */
  protected FragmentChapterMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataListRV, MaterialTextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataListRV = dataListRV;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Whether a new value triggers a view update is left to the implementing class.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * returned root view.
   */
  @NonNull
  public static FragmentChapterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterMaterialBinding>inflateInternal(inflater, R.layout.fragment_chapter_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentChapterMaterialBinding>inflateInternal(inflater, R.layout.fragment_chapter_material, null, false, component);
  }

  public static FragmentChapterMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_chapter_material, the layout id
    // handed to bind.
    return (FragmentChapterMaterialBinding)bind(component, view, R.layout.fragment_chapter_material);
  }
}
