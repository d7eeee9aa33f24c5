/*
 * Declares the view-binding type for R.layout.fragment_course_invite: public references to the
 * join button, the invite code input layout and the banner image, plus one bindable
 * CourseInviteViewModel. All inflate and bind factories lead to one ViewDataBinding call with this
 * layout id, using the default binding component unless the caller passes one. The concrete class
 * returned by the factories overrides setViewModel and wires the view model to the text field and
 * the button.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.course_invite.CourseInviteViewModel;

public abstract class FragmentCourseInviteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnJoinCourse;
    @NonNull
    public final TextInputLayout inputInviteCode;
    @NonNull
    public final AppCompatImageView ivBanner;
    /**
     * The view model is null until the subclass setter stores one, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected CourseInviteViewModel mViewModel;

    /**
     * Receives the three views in the order the subclass casts them from its bindings array. The
     * local field count covers the observed LiveData.
     */
    protected FragmentCourseInviteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnJoinCourse,
            TextInputLayout inputInviteCode, AppCompatImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinCourse = btnJoinCourse;
        this.inputInviteCode = inputInviteCode;
        this.ivBanner = ivBanner;
    }

    public abstract void setViewModel(@Nullable CourseInviteViewModel viewModel);

    @Nullable
    public CourseInviteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the root is added to the parent.
     */
    @NonNull
    public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id decides which implementation is created, and so whether this cast holds.
        return ViewDataBinding.<FragmentCourseInviteBinding>inflateInternal(inflater, R.layout.fragment_course_invite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<FragmentCourseInviteBinding>inflateInternal(inflater, R.layout.fragment_course_invite, null, false, component);
    }

    @NonNull
    public static FragmentCourseInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseInviteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view; it is valid only for a view from this layout.
        return (FragmentCourseInviteBinding)bind(component, view, R.layout.fragment_course_invite);
    }
}
