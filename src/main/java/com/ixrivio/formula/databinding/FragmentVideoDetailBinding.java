/*
 * Binds the fragment_video_detail layout, holding four views (an image, a play button, a
 * ConstraintLayout and a description text) and one bindable ChapterVideoItem. inflate creates the
 * layout through ViewDataBinding.inflateInternal with R.layout.fragment_video_detail, and bind
 * attaches to a view that was already inflated; the overloads with no component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views, passes them to the
 * constructor and implements setVideoItem. getVideoItem returns the last value that setter stored,
 * or null.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.ChapterVideoItem;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageButton ivVideoPlay;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final MaterialTextView tvDescriptionText;

  /**
   * Set by the subclass's setVideoItem; null is allowed.
   */
  @Bindable
  protected ChapterVideoItem mVideoItem;

  /**
   * The views arrive already resolved from the layout, so each final field is assigned once and
   * never changes.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageButton ivVideoPlay, ConstraintLayout topView,
      MaterialTextView tvDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.topView = topView;
    this.tvDescriptionText = tvDescriptionText;
  }

  public abstract void setVideoItem(@Nullable ChapterVideoItem videoItem);

  @Nullable
  public ChapterVideoItem getVideoItem() {
    return mVideoItem;
  }

  /**
   * When attachToParent is true, the root is added to the parent as part of inflation.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, parent, attachToParent, component);
  }

  /**
   * Without a parent, the root carries no container layout parameters.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  /**
   * The view has to be the root of a fragment_video_detail layout, since that layout id is what
   * ViewDataBinding.bind checks against.
   */
  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
