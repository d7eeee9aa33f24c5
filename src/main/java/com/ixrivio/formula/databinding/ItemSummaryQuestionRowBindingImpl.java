/*
 * Fills the summary question row from a QuestionItem. setQuestionItem stores the item, raises a
 * dirty bit and requests a rebind; executeBindings later reads the item's id, difficulty and tag,
 * chapter and topic lists, formats each through a string resource and writes the results to five
 * text views. Two bits in mDirtyFlags carry the state, 0x1 for a new item and 0x2 for a full
 * invalidation, and either one makes the pass recompute every text. The constructor locates all
 * sixteen views once, resets the tags of the bound ones and calls invalidateAll, so the first pass
 * runs even if no item is ever set.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.data.entities.QuestionItem;

public class ItemSummaryQuestionRowBindingImpl extends ItemSummaryQuestionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without bound text are listed, in slots 6 to 15; slots 1 to 5 hold the views
        // whose text executeBindings writes, and slot 0 the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionIndex, 6);
        sViewsWithIds.put(R.id.questionTimer, 7);
        sViewsWithIds.put(R.id.headingLayout, 8);
        sViewsWithIds.put(R.id.questionLayout, 9);
        sViewsWithIds.put(R.id.optionListRV, 10);
        sViewsWithIds.put(R.id.solutionLayout, 11);
        sViewsWithIds.put(R.id.lblSolution, 12);
        sViewsWithIds.put(R.id.ivVideoSolution, 13);
        sViewsWithIds.put(R.id.ivVideoPlay, 14);
        sViewsWithIds.put(R.id.solutionTextLayout, 15);
    }

    public ItemSummaryQuestionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slots 0 through 15, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSummaryQuestionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are not sequential:
        // lblQuestionID takes slot 1, tvDifficultyLevel 2, tvChapters 3, tvTopics 4 and tvTags 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (AppCompatImageButton) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[12]
            , (RecyclerView) bindings[10]
            , (MaterialTextView) bindings[6]
            , (LinearLayout) bindings[9]
            , (MaterialTextView) bindings[7]
            , (NestedScrollView) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
        // Only the root and the five text views the binding pass writes get their tags reset.
        this.lblQuestionID.setTag(null);
        this.scrollView.setTag(null);
        this.tvChapters.setTag(null);
        this.tvDifficultyLevel.setTag(null);
        this.tvTags.setTag(null);
        this.tvTopics.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, because the rebind it requests reads lblQuestionID and
        // the other text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any pending 0x1; both fall under the 0x3 mask checked in
                // executeBindings, so the pass still runs.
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
        // 27 is the generated id of the questionItem variable
        if (BR.questionItem == variableId) {
            // A null variable clears the item; an object of another type throws ClassCastException
            // here.
            setQuestionItem((QuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionItem(@Nullable QuestionItem QuestionItem) {
        this.mQuestionItem = QuestionItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so an invalidation is not lost when
            // an item arrives before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that questionItem changed, then queues the
        // rebind that refreshes the texts.
        notifyPropertyChanged(BR.questionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass marks
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item, even if the setter replaces the
        // field meanwhile.
        QuestionItem questionItem = mQuestionItem;
        long questionItemQuestionId = 0;
        java.lang.String questionItemGetTagListValues = null;
        java.lang.String questionItemGetDifficultyLevel = null;
        java.lang.String questionItemGetChapterListValues = null;
        java.lang.String questionItemGetTopicListValues = null;
        java.lang.String difficultyLevelUpperCase = null;
        java.lang.String lblQuestionIDText = null;
        java.lang.String tvChaptersText = null;
        java.lang.String tvDifficultyLevelText = null;
        java.lang.String tvTagsText = null;
        java.lang.String tvTopicsText = null;

        // True on the first pass and after any setQuestionItem or invalidateAll, since those set
        // 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (questionItem != null) {
                    questionItemQuestionId = questionItem.getQuestionId();
                    questionItemGetTagListValues = questionItem.getTagListValues();
                    questionItemGetDifficultyLevel = questionItem.getDifficultyLevel();
                    questionItemGetChapterListValues = questionItem.getChapterListValues();
                    questionItemGetTopicListValues = questionItem.getTopicListValues();
                }

                // without an item the id shows as 0 and the other values as null
                java.lang.String questionIdText = java.lang.String.valueOf(questionItemQuestionId);
                // Each resource string serves as a format pattern with the item value as its
                // single argument; a null list value is passed to String.format unchanged.
                tvTagsText = java.lang.String.format(tvTags.getResources().getString(R.string.lbl_solution_tags), questionItemGetTagListValues);
                tvChaptersText = java.lang.String.format(tvChapters.getResources().getString(R.string.lbl_solution_chapter), questionItemGetChapterListValues);
                tvTopicsText = java.lang.String.format(tvTopics.getResources().getString(R.string.lbl_solution_topics), questionItemGetTopicListValues);
                // Upper-casing uses the default locale, so "easy" becomes "EASY"; a null level
                // stays null.
                if (questionItemGetDifficultyLevel != null) {
                    difficultyLevelUpperCase = questionItemGetDifficultyLevel.toUpperCase();
                }
                // The id was turned into text first, so a question id of 42 reaches the pattern as
                // the string "42".
                lblQuestionIDText = java.lang.String.format(lblQuestionID.getResources().getString(R.string.lbl_question_id), questionIdText);
                tvDifficultyLevelText = java.lang.String.format(tvDifficultyLevel.getResources().getString(R.string.lbl_difficult_level), difficultyLevelUpperCase);
        }
        // Uses the same mask as the computation above, so views are written only when their texts
        // were just recomputed; otherwise the locals would still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.lblQuestionID, lblQuestionIDText);
            TextViewBindingAdapter.setText(this.tvChapters, tvChaptersText);
            TextViewBindingAdapter.setText(this.tvDifficultyLevel, tvDifficultyLevelText);
            TextViewBindingAdapter.setText(this.tvTags, tvTagsText);
            TextViewBindingAdapter.setText(this.tvTopics, tvTopicsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
