/*
 * Concrete binding for an attempt-detail row that turns an AttemptDetailsItem into four strings:
 * an index label, a formatted question type, a score and a formatted result. setAttemptItem or
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, derives the strings and writes them with
 * TextViewBindingAdapter. When the item has no question entry, score and status fall back to the
 * not_available string resource.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.AttemptDetailsItem;
import com.ixrivio.formula.data.entities.response.AttemptDetailsResponse;
import com.ixrivio.formula.utils.ExtraUtils;

public class AdapterItemAttemptDetailRowBindingImpl extends AdapterItemAttemptDetailRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The label views and the question layout are found by id into slots 5 to 8; slots 1 to 4
        // hold the value views, which are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionLayout, 5);
        sViewsWithIds.put(R.id.lblTestStatus, 6);
        sViewsWithIds.put(R.id.lblScore, 7);
        sViewsWithIds.put(R.id.lblQuestionType, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemAttemptDetailRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four value views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterItemAttemptDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The value views' plain tags are cleared once mapBindings has located them.
        this.tvIndex.setTag(null);
        this.tvQuestionType.setTag(null);
        this.tvScore.setTag(null);
        this.tvTestStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough because the 0x3 mask in executeBindings matches it, so a full
            // invalidate recomputes every text even if no item was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of attemptItem
        if (BR.attemptItem == variableId) {
            setAttemptItem((AttemptDetailsItem) variable);
        }
        else {
            // Any other id is refused, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttemptItem(@Nullable AttemptDetailsItem AttemptItem) {
        this.mAttemptItem = AttemptItem;
        synchronized(this) {
            // OR instead of assignment, so a pending invalidateAll bit (0x2) is kept alongside
            // this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attemptItem);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next pass collapse into one.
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttemptDetailsItem attemptItem = mAttemptItem;
        java.lang.String attemptItemQuestionType = null;
        AttemptDetailsResponse.TestAttemptInfo.TestAttemptQuestionsItem attemptItemTestAttemptQuestionItem = null;
        long questionItemIndex = 0L;
        double questionItemEffectiveScore = 0.0;
        java.lang.String questionItemResult = null;
        java.lang.String questionTypeFormatted = null;
        boolean questionAvailable = false;
        java.lang.String resultFormatted = null;
        java.lang.String questionItemIndexText = null;
        java.lang.String scoreValue = null;
        java.lang.String tvTestStatusAndroidStringNotAvailable = null;
        java.lang.String tvScoreAndroidStringNotAvailable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (attemptItem != null) {
                    // read attemptItem.questionType
                    attemptItemQuestionType = attemptItem.getQuestionType();
                    // read attemptItem.testAttemptQuestionItem
                    attemptItemTestAttemptQuestionItem = attemptItem.getTestAttemptQuestionItem();
                }

                questionTypeFormatted = ExtraUtils.formatEnumText(attemptItemQuestionType);
                // The question entry decides the branch, not the item. An item whose question
                // entry is null still shows its question type, but no score or result.
                questionAvailable = (attemptItemTestAttemptQuestionItem) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits live only in the local copy; they gate the score and result
                // blocks below, so those getters run only when a question entry exists.
                if(questionAvailable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                if (attemptItemTestAttemptQuestionItem != null) {
                    // read attemptItem.testAttemptQuestionItem.index
                    questionItemIndex = attemptItemTestAttemptQuestionItem.getIndex();
                }

                // Without a question entry the index stays 0, giving "Index 0"; with index 4 the
                // text is "Index 4".
                questionItemIndexText = java.lang.String.format("Index %s", ("" + questionItemIndex));
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (attemptItemTestAttemptQuestionItem != null) {
                    // read attemptItem.testAttemptQuestionItem.effectiveScore
                    questionItemEffectiveScore = attemptItemTestAttemptQuestionItem.getEffectiveScore();
                }

                // For example, an effectiveScore of 2.5 shows as "2.5" and 3.0 as "3.0", since
                // String.valueOf of a double keeps the decimal part.
                scoreValue = java.lang.String.valueOf(questionItemEffectiveScore);
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (attemptItemTestAttemptQuestionItem != null) {
                    // read attemptItem.testAttemptQuestionItem.result
                    questionItemResult = attemptItemTestAttemptQuestionItem.getResult();
                }

                resultFormatted = ExtraUtils.formatEnumText(questionItemResult);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // When questionAvailable is false, resultFormatted and scoreValue are still null
                // here, so the not_available resource string is shown in their place.
                tvTestStatusAndroidStringNotAvailable = questionAvailable ? resultFormatted : tvTestStatus.getResources().getString(R.string.not_available);
                tvScoreAndroidStringNotAvailable = questionAvailable ? scoreValue : tvScore.getResources().getString(R.string.not_available);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together whenever 0x1 or 0x2 is set; a null text leaves
            // the view empty.
            TextViewBindingAdapter.setText(this.tvIndex, questionItemIndexText);
            TextViewBindingAdapter.setText(this.tvQuestionType, questionTypeFormatted);
            TextViewBindingAdapter.setText(this.tvScore, tvScoreAndroidStringNotAvailable);
            TextViewBindingAdapter.setText(this.tvTestStatus, tvTestStatusAndroidStringNotAvailable);
        }
    }
    // dirty flag: 0x1 attemptItem, 0x2 invalidate all,
    // 0x4/0x10 no question item, 0x8/0x20 question item present
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
