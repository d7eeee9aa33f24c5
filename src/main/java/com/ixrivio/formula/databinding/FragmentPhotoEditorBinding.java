/*
 * Declares the typed view holder for the photo editor screen: the layout's id-bearing views are
 * exposed as final fields, and static factories either inflate fragment_photo_editor or attach to
 * a tree that is already inflated. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by R.layout.fragment_photo_editor. What comes back is therefore the concrete subclass the
 * library builds for that layout, already holding the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.R;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Binding for fragment_photo_editor. It has no variables; the fragment wires every view.
 */
public abstract class FragmentPhotoEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRedo;

  @NonNull
  public final AppCompatImageView imgUndo;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerView rvConstraintTools;

  @NonNull
  public final MaterialTextView txtCurrentTool;

  /**
   * Subclasses pass in the views already found in the inflated tree. Each field is final and set
   * once here, so a caller can keep any of them for the life of the binding.
   */
  protected FragmentPhotoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRedo, AppCompatImageView imgUndo, PhotoEditorView photoEditorView,
      RecyclerView rvConstraintTools, MaterialTextView txtCurrentTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rvConstraintTools = rvConstraintTools;
    this.txtCurrentTool = txtCurrentTool;
  }

  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need one. The result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller still has
    // to add the returned root view.
    return ViewDataBinding.<FragmentPhotoEditorBinding>inflateInternal(inflater, R.layout.fragment_photo_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is built without a parent's layout
    // parameters and is left detached.
    return ViewDataBinding.<FragmentPhotoEditorBinding>inflateInternal(inflater, R.layout.fragment_photo_editor, null, false, component);
  }

  @NonNull
  public static FragmentPhotoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, so the view is expected to be the
    // root of a fragment_photo_editor tree.
    return (FragmentPhotoEditorBinding)bind(component, view, R.layout.fragment_photo_editor);
  }
}
