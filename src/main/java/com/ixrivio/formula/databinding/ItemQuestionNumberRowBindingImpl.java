/*
 * Turns the boxed question number into the cell's text: setQuestionNumber stores it, sets dirty
 * bit 0x2 and requests a rebind, and executeBindings unboxes it, converts it with String.valueOf
 * and writes it to questionTextNumber. setAnswerItem only stores its value, so answerItem bit 0x1
 * is never set and no pass reads the item. Bit 0x4 forces a full pass; the constructor sets it
 * once, so the text is written even before a number is set.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;

/**
 * Binds questionNumber to questionTextNumber. The answer item is only stored; the view holder
 * reads it to colour the cell.
 */
public class ItemQuestionNumberRowBindingImpl extends ItemQuestionNumberRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuestionNumberRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in 0 and questionTextNumber in 1; no id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionNumberRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionTextNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and lies inside the 0x6 mask that executeBindings
                // tests.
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
        // 2 is answerItem and 28 is questionNumber. Any other id returns false.
        if (BR.answerItem == variableId) {
            setAnswerItem((com.ixrivio.formula.data.entities.TestAnswerItem) variable);
        }
        else if (BR.questionNumber == variableId) {
            // A value that is not an Integer throws ClassCastException here; an id matching
            // neither variable returns false.
            setQuestionNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerItem(@Nullable com.ixrivio.formula.data.entities.TestAnswerItem AnswerItem) {
        // Stores the item only; no view depends on it.
        this.mAnswerItem = AnswerItem;
    }
    @Override
    public void setQuestionNumber(@Nullable java.lang.Integer QuestionNumber) {
        this.mQuestionNumber = QuestionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of questionNumber are told at once; the text itself changes only when the
        // scheduled pass runs.
        notifyPropertyChanged(BR.questionNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer questionNumber = mQuestionNumber;
        int androidxDatabindingViewDataBindingSafeUnboxQuestionNumber = 0;
        java.lang.String stringValueOfQuestionNumber = null;

        // 0x6 covers questionNumber (0x2) and a full pass (0x4) but not answerItem (0x1); e.g.
        // flags 0x1 give 0x1 & 0x6 = 0, and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(questionNumber)
                androidxDatabindingViewDataBindingSafeUnboxQuestionNumber = androidx.databinding.ViewDataBinding.safeUnbox(questionNumber);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(questionNumber))
                stringValueOfQuestionNumber = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxQuestionNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is written only under the same mask, so it is always the string just
            // derived from the current number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextNumber, stringValueOfQuestionNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerItem
        flag 1 (0x2L): questionNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
