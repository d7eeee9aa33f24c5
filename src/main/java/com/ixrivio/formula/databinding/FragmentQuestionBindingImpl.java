/*
 * Concrete binding for the question layout. mapBindings fills a twelve-entry array using the id
 * table, and the private constructor passes those slots to the parent's view fields in the
 * parent's parameter order. The view model can be set directly or through setVariable, but it is
 * only stored. Nothing observable is registered, so the dirty flags only record a pending first
 * pass, and executeBindings just clears them.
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
 * Binds the question viewer layout. No expression writes to a view; the view model is only
 * stored.
 */
public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the order in which the ids are put here. Slot 0 is the root, which
        // makes twelve in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblQuestionID, 1);
        sViewsWithIds.put(R.id.tvDifficultyLevel, 2);
        sViewsWithIds.put(R.id.tvChapters, 3);
        sViewsWithIds.put(R.id.tvTopics, 4);
        sViewsWithIds.put(R.id.tvTags, 5);
        sViewsWithIds.put(R.id.headingLayout, 6);
        sViewsWithIds.put(R.id.questionLayout, 7);
        sViewsWithIds.put(R.id.optionListRV, 8);
        sViewsWithIds.put(R.id.ivVideoSolution, 9);
        sViewsWithIds.put(R.id.ivVideoPlay, 10);
        sViewsWithIds.put(R.id.solutionTextLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root plus the eleven ids above. It must stay in step with the
        // table, because the constructor reads up to slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of its matching id, reordered to fit the parent's alphabetical
        // parameters. For example, headingLayout comes from slot 6, ivVideoPlay from slot 10 and
        // lblQuestionID from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to the first request, not the viewModel bit 0x1. Any
                // nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
            // The cast throws ClassCastException if a caller passes an object of some other type
            // under this id.
            setViewModel((com.ixrivio.formula.ui.questions.QuestionViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id is not one of this layout's variables.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not touch mDirtyFlags or call notifyPropertyChanged, so setting a model schedules no
     * pass and raises no property change.
     */
    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.questions.QuestionViewModel ViewModel) {
        // Stores the model only; no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no case to dispatch and every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so hasPendingBindings turns false once this
        // pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
