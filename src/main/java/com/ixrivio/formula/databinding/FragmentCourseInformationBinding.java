/*
 * Declares the view-binding type for R.layout.fragment_course_information: seven public view
 * references, plus a course item and a view model held as bindable values. The inflate and bind
 * factories reach ViewDataBinding through a single call (inflateInternal or bind), passing this
 * layout id and either the default component or one given by the caller. The concrete
 * implementation returned by those factories overrides setCourseInfoItem and setViewModel, and its
 * executeBindings uses the stored item to fill the button text, the image and the play button.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.CourseItem;
import com.ixrivio.formula.ui.course_info.CourseInformationViewModel;

public abstract class FragmentCourseInformationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnDemo;
    @NonNull
    public final MaterialButton btnEnrollFree;
    @NonNull
    public final MaterialButton btnEnrollNow;
    @NonNull
    public final RecyclerView courseInfoRV;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageButton ivVideoPlay;
    /**
     * Both bindable fields start as null. The getters return whatever the subclass setters last
     * stored.
     */
    @Bindable
    protected CourseItem mCourseInfoItem;
    @Bindable
    protected CourseInformationViewModel mViewModel;

    /**
     * The view arguments must arrive in this order. The subclass casts each one from its slot in
     * the bindings array, so a type that does not match fails at that cast.
     */
    protected FragmentCourseInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnDemo, MaterialButton btnEnrollFree,
            MaterialButton btnEnrollNow, RecyclerView courseInfoRV, View divider,
            AppCompatImageView ivImage, AppCompatImageButton ivVideoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDemo = btnDemo;
        this.btnEnrollFree = btnEnrollFree;
        this.btnEnrollNow = btnEnrollNow;
        this.courseInfoRV = courseInfoRV;
        this.divider = divider;
        this.ivImage = ivImage;
        this.ivVideoPlay = ivVideoPlay;
    }

    public abstract void setCourseInfoItem(@Nullable CourseItem courseInfoItem);

    @Nullable
    public CourseItem getCourseInfoItem() {
        return mCourseInfoItem;
    }

    public abstract void setViewModel(@Nullable CourseInformationViewModel viewModel);

    @Nullable
    public CourseInformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with the default binding component, and the parent
     * handling follows attachToRoot.
     */
    @NonNull
    public static FragmentCourseInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast to this binding type depends on the layout id, which selects the implementation
        // class.
        return ViewDataBinding.<FragmentCourseInformationBinding>inflateInternal(inflater, R.layout.fragment_course_information, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCourseInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseInformationBinding>inflateInternal(inflater, R.layout.fragment_course_information, null, false, component);
    }

    @NonNull
    public static FragmentCourseInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. A view from any other layout
        // does not produce this binding type.
        return (FragmentCourseInformationBinding)bind(component, view, R.layout.fragment_course_information);
    }
}
