/*
 * Binds the item_carousel_row layout, holding an image view and a play button together with one
 * bindable CarouselItem. inflate creates the row through ViewDataBinding.inflateInternal with
 * R.layout.item_carousel_row, and bind wraps a row view that already exists; the overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass resolves the two
 * views, passes them to the constructor and implements setCarouselItem. getCarouselItem returns
 * whatever that setter last stored.
 */
package com.ixrivio.formula.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.response.CarouselItem;

public abstract class ItemCarouselRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageButton ivVideoPlay;

  /**
   * Written by the subclass's setCarouselItem; it can be null.
   */
  @Bindable
  protected CarouselItem mCarouselItem;

  /**
   * Both views are resolved before construction and fixed from then on.
   */
  protected ItemCarouselRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageButton ivVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
  }

  public abstract void setCarouselItem(@Nullable CarouselItem carouselItem);

  @Nullable
  public CarouselItem getCarouselItem() {
    return mCarouselItem;
  }

  /**
   * attachToParent decides whether the root is added to the parent right away or only takes its
   * layout parameters.
   */
  @NonNull
  public static ItemCarouselRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselRowBinding>inflateInternal(inflater, R.layout.item_carousel_row, parent, attachToParent, component);
  }

  /**
   * Inflates without a container, so the root has no layout parameters from a parent.
   */
  @NonNull
  public static ItemCarouselRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselRowBinding>inflateInternal(inflater, R.layout.item_carousel_row, null, false, component);
  }

  /**
   * The view must be the root of an item_carousel_row layout, since that layout id is passed to
   * ViewDataBinding.bind.
   */
  public static ItemCarouselRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarouselRowBinding)bind(component, view, R.layout.item_carousel_row);
  }
}
