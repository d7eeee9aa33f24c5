/*
 * Concrete binding that keeps the edit text and the model's questionID LiveData in step in both
 * directions, and sends submit clicks to the model. Setting the model marks bit 0x2 and requests a
 * rebind; a change in the observed LiveData marks 0x1 through onFieldChange; the first pass uses
 * 0x4. executeBindings reads the model, moves the slot 0 observation to its LiveData, pushes the
 * value into the edit text and refreshes the click listener. The inverse listener copies typed
 * text back into the LiveData. A single cached OnClickListenerImpl is reused and only retargeted.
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
 * Binds the question ID layout: the edit text is two-way bound to viewModel.questionID and the
 * submit button calls viewModel.onSubmitClicked.
 */
public class FragmentQuestionIdBindingImpl extends FragmentQuestionIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the edit text and slot 2 the submit button, both found by their binding tags.
        sViewsWithIds.put(R.id.inputQuestionID, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private because the layout gives this view no id to expose. Text enters it through setText
     * and leaves through the inverse listener.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitClickedAndroidViewViewOnClickListener;

    public FragmentQuestionIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the edit text, the submit button and the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the viewModel.questionID LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Views found by binding tag have that tag cleared once they are captured; inputQuestionID
        // is found by id and its tag is not touched here.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first pass with flag 0x4, which is the only case that installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, yet the first pass still runs every branch, because both
                // the 0x7 and 0x6 masks include that bit.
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
        // 42 is viewModel, the only variable. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel ViewModel) {
        // Assigned before the flag is raised, so the pass that the rebind schedules reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as changed, and executeBindings takes it as a reason to refresh
            // both the listener and the text.
            mDirtyFlags |= 0x2L;
        }
        // Lets callbacks registered on this binding for the viewModel property hear of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds viewModel.questionID; any other
                // slot falls through to false.
                return onChangeViewModelQuestionID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionID(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionID, int fieldId) {
        // Only a whole-value change counts. It sets bit 0x1, and the true result makes the library
        // schedule a rebind.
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
            // Copy and clear under the lock, so a change that arrives mid-pass sets the flags
            // again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionID = null;
        java.lang.String viewModelQuestionIDGetValue = null;
        android.view.View.OnClickListener viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so any change reaches the reads below. For example, a
        // LiveData update alone (0x1) rereads the value but skips the listener block.
        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new model or the first pass (0x2 or 0x4) can change the click target, so a
            // text change leaves the listener as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the listener stays null, and the button later gets no
                    // click handler.
                    if (viewModel != null) {
                        // read viewModel::onSubmitClicked
                        viewModelOnSubmitClickedAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSubmitClickedAndroidViewViewOnClickListener)).setValue(viewModel));
                    }
            }

                // The model's LiveData is looked up again on every pass, so swapping in a
                // different model also swaps the observed source.
                if (viewModel != null) {
                    // read viewModel.questionID
                    viewModelQuestionID = viewModel.getQuestionID();
                }
                // Moves the slot 0 observation to the current LiveData, or drops it when that is
                // null. LiveData updates reach onChangeViewModelQuestionID only while the binding
                // has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelQuestionID);


                // A null LiveData leaves the value null, and the edit text then receives null.
                if (viewModelQuestionID != null) {
                    // read viewModel.questionID.getValue()
                    viewModelQuestionIDGetValue = viewModelQuestionID.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears any earlier handler, which is what happens once the model is
            // set to null.
            this.btnSubmit.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the view alone when the text already matches, which ends the two-way
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionIDGetValue);
        }
        // Only the first pass installs the watcher, so it is attached once per binding rather than
        // on every update.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three per-phase callbacks are null and only the inverse listener is given, so
            // every edit triggers the write-back below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Typed text is written to viewModel.questionID.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit, storing the current text into the model's LiveData. If there is no
        // model or no LiveData, the typed text is dropped. The stored value then marks 0x1 and
        // schedules a pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.questionID.getValue()
            //         is viewModel.questionID.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.questionID
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionID = null;
            // viewModel.questionID != null
            boolean viewModelQuestionIDJavaLangObjectNull = false;
            // viewModel
            com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks guard the write; before setViewModel is called, for example,
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestionID = viewModel.getQuestionID();

                viewModelQuestionIDJavaLangObjectNull = (viewModelQuestionID) != (null);
                if (viewModelQuestionIDJavaLangObjectNull) {




                    // LiveData.setValue has to run on the main thread, and it does here because
                    // text watchers are called on it.
                    viewModelQuestionID.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionID
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each pass that reaches
         * setValue.
         */
        private com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * this same cached instance.
         */
        public OnClickListenerImpl setValue(com.ixrivio.formula.ui.questions.question_screen_one.QuestionIDViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. A value is always set before this listener is installed,
            // since setValue returns null rather than this for a null model.
            this.value.onSubmitClicked(arg0);
        }
    }
}
