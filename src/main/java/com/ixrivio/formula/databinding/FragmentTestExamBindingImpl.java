/*
 * Resolves 22 views of an inflated layout into the fields of FragmentTestExamBinding and tracks
 * whether a rebind is pending. The constructor places the root ConstraintLayout in slot 0 and
 * every id in sViewsWithIds in its listed slot, then passes those views to the superclass. One
 * dirty-flag word, guarded by synchronizing on this instance, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes no view values. setVariable
 * routes the viewModel variable to setViewModel, which only stores the reference.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentTestExamBindingImpl extends FragmentTestExamBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids fill
     * slots 1 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.questionIndex, 1);
        sViewsWithIds.put(R.id.questionTimer, 2);
        sViewsWithIds.put(R.id.btnMarkReviewQuestion, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.headingLayout, 5);
        sViewsWithIds.put(R.id.questionLayout, 6);
        sViewsWithIds.put(R.id.optionListRV, 7);
        sViewsWithIds.put(R.id.solutionLayout, 8);
        sViewsWithIds.put(R.id.lblQuestionID, 9);
        sViewsWithIds.put(R.id.tvDifficultyLevel, 10);
        sViewsWithIds.put(R.id.tvChapters, 11);
        sViewsWithIds.put(R.id.tvTopics, 12);
        sViewsWithIds.put(R.id.tvTags, 13);
        sViewsWithIds.put(R.id.lblSolution, 14);
        sViewsWithIds.put(R.id.ivVideoSolution, 15);
        sViewsWithIds.put(R.id.ivVideoPlay, 16);
        sViewsWithIds.put(R.id.solutionTextLayout, 17);
        sViewsWithIds.put(R.id.btnPrevious, 18);
        sViewsWithIds.put(R.id.btnNext, 19);
        sViewsWithIds.put(R.id.btnCheckAnswer, 20);
        sViewsWithIds.put(R.id.btnFinishTest, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTestExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must cover the highest slot in sViewsWithIds (21) plus slot 0; adding a
        // view id to the table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTestExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 20,
        // the view registered under R.id.btnCheckAnswer. Many arguments share a type, so a wrong
        // slot still compiles and wires the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings; setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when writing the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id changes nothing and returns false. A
        // value of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.testexam.TestExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.testexam.TestExamViewModel ViewModel) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
