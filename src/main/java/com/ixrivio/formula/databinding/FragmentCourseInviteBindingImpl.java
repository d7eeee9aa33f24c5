/*
 * Binds the course invite layout to a CourseInviteViewModel in both directions. The text field
 * shows viewModel.inviteCode, and typing writes back into it through an InverseBindingListener.
 * The view model's onTextChanged runs after each edit, and onCourseJoinClicked runs when the join
 * button is pressed. The inviteCode LiveData is observed through local field 0: its changes arrive
 * in onFieldChange, which sets the 0x1 bit. Setting the view model sets 0x2, and invalidateAll
 * sets 0x4. Listeners are attached only on the 0x4 pass, while the text is rewritten for any of
 * the three bits.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

/**
 * Implements both callback listener interfaces, so the callback objects can route events back into
 * this binding with their source id.
 */
public class FragmentCourseInviteBindingImpl extends FragmentCourseInviteBinding implements com.ixrivio.formula.generated.callback.AfterTextChanged.Listener, com.ixrivio.formula.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivBanner and inputInviteCode have no expressions, so they are found by id and given
        // slots 3 and 4.
        sViewsWithIds.put(R.id.ivBanner, 3);
        sViewsWithIds.put(com.ixrivio.formula.R.id.inputInviteCode, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback21;
    /**
     * Both callbacks are created once in the constructor and reused on every bind, so views keep
     * the same listener instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentCourseInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the TextInputEditText, 2 the join button, 3 the banner and
        // 4 the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed inviteCode LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.btnJoinCourse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixrivio.formula.generated.callback.AfterTextChanged(this, 1);
        // Source ids 1 and 2 tag the after-text-changed and click callbacks; each handler here
        // ignores the id because each kind has only one source.
        mCallback22 = new com.ixrivio.formula.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 pass attaches the click listener and the text watcher, so
                // invalidateAll must run before the views react to input.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false, and an object of another type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.course_invite.CourseInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.course_invite.CourseInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteCode, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets 0x1 and returns true, so the text
        // field is refreshed on the next rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.formula.ui.course_invite.CourseInviteViewModel viewModel = mViewModel;
        java.lang.String viewModelInviteCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;

        // Mask 0x7 combines inviteCode changes, a new view model and full invalidation; any of
        // them rereads the LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                // Runs even when inviteCode is null, so the observer moves to the current LiveData
                // (or is dropped) when the view model is replaced.
                updateLiveDataRegistration(0, viewModelInviteCode);


                if (viewModelInviteCode != null) {
                    // read ViewModel.inviteCode.getValue()
                    viewModelInviteCodeGet = viewModelInviteCode.getValue();
                }
        }
        // Listeners are set only on the full pass, since the callbacks and the inverse listener
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnJoinCourse.setOnClickListener(mCallback22);
            // Leaves the before-text and on-text handlers null. After each edit, mCallback21 runs
            // first, then the inverse listener copies the text into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback21, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null LiveData leaves viewModelInviteCodeGet null, which is what
            // the field is given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInviteCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixrivio.formula.ui.course_invite.CourseInviteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Events that arrive while no view model is set are dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the edited text and the input layout, so the view model can act on the layout
            // that wraps the field.
            viewModel.onTextChanged(callbackArg_0, inputInviteCode);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixrivio.formula.ui.course_invite.CourseInviteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the clicked join button view to the view model.
            viewModel.onCourseJoinClicked(callbackArg_0);
        }
    }
    /**
     * Copies the text field into viewModel.inviteCode on each text change; a null view model or a
     * null LiveData stops the copy.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.getValue()
            //         is viewModel.inviteCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.inviteCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;
            // viewModel
            com.ixrivio.formula.ui.course_invite.CourseInviteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    // Setting the LiveData makes its observer mark 0x1 and request a rebind, and
                    // that rebind sets the same text on the field again.
                    viewModelInviteCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
