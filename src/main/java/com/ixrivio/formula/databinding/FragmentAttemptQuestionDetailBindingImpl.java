/*
 * Keeps the attempt question detail views in step with an AttemptQuestionDetailViewModel through a
 * dirty-bit mask. setViewModel and the two LiveData callbacks set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears the mask under the lock and updates only the
 * views whose bits were set. The comment LiveData (slot 0) and the score LiveData (slot 1) are
 * registered again on each relevant pass, so a new model's fields replace the old ones. Typed text
 * flows back through mboundView2androidTextAttrChanged into viewModel.comment, and the save button
 * gets a single reused OnClickListenerImpl.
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
 * Binds the attempt question detail layout: the comment is two-way bound to viewModel.comment,
 * the slider shows viewModel.scoreRating and the save button calls viewModel.onSaveClicked.
 */
public class FragmentAttemptQuestionDetailBindingImpl extends FragmentAttemptQuestionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills. Views
        // listed here are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (slider, comment text, save button) are found by their binding tags.
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.questionLayout, 6);
        sViewsWithIds.put(R.id.tvAttachmentSize, 7);
        sViewsWithIds.put(R.id.attachmentListRV, 8);
        sViewsWithIds.put(R.id.indicatorView, 9);
        sViewsWithIds.put(R.id.inputComment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnSaveClickedAndroidViewViewOnClickListener;

    public FragmentAttemptQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: index 0 for the root plus indexes 1 to 10 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAttemptQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.comment and slot 1 viewModel.scoreRating.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The lookup tags are cleared once the views are captured, and setRootTag ties root to
        // this binding before the first rebind is requested.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass, because every mask tested in executeBindings
                // (0xc, 0xd, 0xe, 0x8) includes it. Only this bit installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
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
            setViewModel((com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel ViewModel) {
        // The field is written outside the lock, but executeBindings copies it into a local, so
        // one pass always works with a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the click listener and re-reads both LiveData fields, since 0xc,
            // 0xd and 0xe all include it.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScoreRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // LiveData reports every change as BR._all, so any update marks the comment dirty.
        // Returning true makes the caller schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelScoreRating, int fieldId) {
        // Same rule for the score, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is read and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelScoreRating = null;
        java.lang.Float viewModelScoreRatingGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelScoreRatingGetValue = 0f;
        android.view.View.OnClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits. If none is set, nothing needs reading.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel the mask is 0x4, and 0x4 & 0xc is nonzero, so the
            // listener is refreshed. A comment-only change (0x1) skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSaveClicked
                        viewModelOnSaveClickedAndroidViewViewOnClickListener = (((mViewModelOnSaveClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSaveClickedAndroidViewViewOnClickListener)).setValue(viewModel));
                    }
            }
            // 0xd covers the comment bit, a new model and a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Called even with null, so the slot 0 observer moves from the previous
                    // model's LiveData to the new one, or is dropped.
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            // 0xe covers the score bit, a new model and a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreRating
                        viewModelScoreRating = viewModel.getScoreRating();
                    }
                    updateLiveDataRegistration(1, viewModelScoreRating);


                    if (viewModelScoreRating != null) {
                        // read viewModel.scoreRating.getValue()
                        viewModelScoreRatingGetValue = viewModelScoreRating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scoreRating.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScoreRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreRatingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the listener is null here, so clicks are detached rather than sent
            // to the old model.
            this.btnSave.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the view alone when the text already matches, which ends the two-way
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full refresh (bit 0x8), so the watcher is attached once per
            // invalidateAll and not on every comment update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null rating shows as 0. Moving the slider writes the value back from the fragment's
            // change listener, and the same value does not move the slider again.
            this.scoreSlider.setValue(androidxDatabindingViewDataBindingSafeUnboxViewModelScoreRatingGetValue);
        }
    }
    /**
     * Typed text is written to viewModel.comment.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called for each text change the watcher reports. It reads the field's current text and
        // writes it into viewModel.comment.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model, or a model without a comment LiveData, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Writing the LiveData fires the slot 0 observer, which sets bit 0x1 and
                    // schedules a rebind of mboundView2.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.scoreRating
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel value;
        /**
         * Returns null for a null model, so the caller ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When set through executeBindings, value is non-null whenever this listener is
            // attached. arg0 is the clicked button.
            this.value.onSaveClicked(arg0);
        }
    }
}
