/*
 * Binds the test summary layout to an object holding direct references to each identified view and
 * a TestSummaryViewModel. A static table gives every view id a slot number. The public constructor
 * passes that table and the root view to mapBindings. The private constructor casts the returned
 * slots and hands them to FragmentTestSummaryBinding in that class's alphabetical field order.
 * Pending-rebind state lives in one long of dirty flags, read and written under this object's lock
 * by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixrivio.formula.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;
import com.ixrivio.formula.ui.testsummary.TestSummaryViewModel;

public class FragmentTestSummaryBindingImpl extends FragmentTestSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a fixed slot; slot 0 belongs to the root layout, so these run from 1
        // to 45 with no gaps or repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summaryListScroll, 1);
        sViewsWithIds.put(R.id.clPerformance, 2);
        sViewsWithIds.put(R.id.tvOverallPerformanceTitle, 3);
        sViewsWithIds.put(R.id.tvExamDate, 4);
        sViewsWithIds.put(R.id.viewOne, 5);
        sViewsWithIds.put(R.id.viewTwo, 6);
        sViewsWithIds.put(R.id.ivTotalScore, 7);
        sViewsWithIds.put(R.id.tvTotalScore, 8);
        sViewsWithIds.put(R.id.tvTitleScore, 9);
        sViewsWithIds.put(R.id.ivTotalAttempted, 10);
        sViewsWithIds.put(R.id.tvTotalAttempted, 11);
        sViewsWithIds.put(R.id.tvTitleAttempted, 12);
        sViewsWithIds.put(R.id.viewThree, 13);
        sViewsWithIds.put(R.id.ivTotalRight, 14);
        sViewsWithIds.put(R.id.tvTotalRight, 15);
        sViewsWithIds.put(R.id.tvTitleRight, 16);
        sViewsWithIds.put(R.id.ivTotalWrong, 17);
        sViewsWithIds.put(R.id.tvTotalWrong, 18);
        sViewsWithIds.put(R.id.tvTitleWrong, 19);
        sViewsWithIds.put(R.id.questionListRV, 20);
        sViewsWithIds.put(R.id.btnReviewTest, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.btnMarkReviewQuestion, 23);
        sViewsWithIds.put(R.id.questionNumber, 24);
        sViewsWithIds.put(R.id.questionTime, 25);
        sViewsWithIds.put(R.id.headingLayout, 26);
        sViewsWithIds.put(R.id.questionLayout, 27);
        sViewsWithIds.put(R.id.optionListRV, 28);
        sViewsWithIds.put(R.id.scoreView, 29);
        sViewsWithIds.put(R.id.lblScore, 30);
        sViewsWithIds.put(R.id.tvScore, 31);
        sViewsWithIds.put(R.id.lblComment, 32);
        sViewsWithIds.put(R.id.tvComment, 33);
        sViewsWithIds.put(R.id.solutionLayout, 34);
        sViewsWithIds.put(R.id.lblQuestionID, 35);
        sViewsWithIds.put(R.id.tvDifficultyLevel, 36);
        sViewsWithIds.put(R.id.tvChapters, 37);
        sViewsWithIds.put(R.id.tvTopics, 38);
        sViewsWithIds.put(R.id.tvTags, 39);
        sViewsWithIds.put(R.id.lblSolution, 40);
        sViewsWithIds.put(R.id.ivVideoSolution, 41);
        sViewsWithIds.put(R.id.ivVideoPlay, 42);
        sViewsWithIds.put(R.id.solutionTextLayout, 43);
        sViewsWithIds.put(R.id.btnPrevious, 44);
        // The last slot, 45, must fit in the array of 46 requested from mapBindings; a new view
        // needs a new slot and a matching rise in that count.
        sViewsWithIds.put(R.id.btnNext, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTestSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree under root and returns a 46-entry array indexed by
        // the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentTestSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the superclass's parameter order.
        // Every index must agree with sViewsWithIds: R.id.btnNext was put at 45, so bindings[45]
        // is the second argument, matching the btnNext parameter. A mismatched index throws
        // ClassCastException or quietly binds another view of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            );
        // The root ConstraintLayout always sits in slot 0, outside the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view afterward.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this object's lock, so each check in
        // hasPendingBindings sees the latest value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only queues a rebind; executeBindings runs later, and until then a nonzero flag keeps
        // hasPendingBindings true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after construction the value is 0x2 until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for every other id, which tells generic
        // callers the variable is not part of this layout. A non-null value that is not a
        // TestSummaryViewModel fails the cast, while null clears the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TestSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestSummaryViewModel ViewModel) {
        // Stores the model and nothing more: no flag changes and no rebind is queued, so no view
        // is updated by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered, so there is nothing to react to and the
        // answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero without touching any view, which is what makes
            // hasPendingBindings report false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
