/*
 * Binds the attempt details screen. Four dirty bits drive it: 0x1 when the observed onlyEvaluate
 * LiveData changes, 0x2 for a new emptyText, 0x4 for a new viewModel, and 0x8 for a full rebind.
 * executeBindings recomputes the empty text when bits in 0xa are set and the switch state when
 * bits in 0xd are set, so each input touches only its own view. Nothing in this class reads the
 * switch back, so user toggles do not flow into the LiveData through this binding.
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
 * Binds the attempt details layout: the switch follows viewModel.onlyEvaluate and tvEmptyView
 * shows the empty text.
 */
public class FragmentAttemptDetailsBindingImpl extends FragmentAttemptDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the switch and slot 2 the empty text, both found by their binding tags.
        sViewsWithIds.put(R.id.attemptListRV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAttemptDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the switch and empty text found by tag, and the list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAttemptDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the viewModel.onlyEvaluate LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchEvaluate.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which is inside both 0xa and 0xd, so the first pass writes the text and
        // the switch and registers the LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 11 is emptyText and 42 is viewModel. Any other id returns false.
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixrivio.formula.ui.teachers.attempt_details.AttemptDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable java.lang.String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized(this) {
            // Bit 0x2 only matches the text mask 0xa, so a new empty text leaves the switch and
            // its registration alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixrivio.formula.ui.teachers.attempt_details.AttemptDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only matches 0xd, so a new view model re-observes onlyEvaluate and sets the
            // switch again without rewriting the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyEvaluate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyEvaluate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnlyEvaluate, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored.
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
        // Bits are snapshotted and cleared in one locked step, so changes made during the pass
        // queue another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyText = mEmptyText;
        com.ixrivio.formula.ui.teachers.attempt_details.AttemptDetailViewModel viewModel = mViewModel;
        java.lang.String emptyTextOrBlank = null;
        boolean emptyTextNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnlyEvaluate = null;
        java.lang.Boolean viewModelOnlyEvaluateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyEvaluateGetValue = false;

        // True for a new emptyText (0x2) or a full rebind (0x8). For example, setEmptyText(null)
        // shows "" in tvEmptyView.
        if ((dirtyFlags & 0xaL) != 0) {
                emptyTextNull = (emptyText) == (null);
                // a missing text is shown as an empty string
                emptyTextOrBlank = ((emptyTextNull) ? ("") : (emptyText));
        }
        // Bits 0x1, 0x4 or 0x8 re-read the LiveData and recompute the switch state.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlyEvaluate
                    viewModelOnlyEvaluate = viewModel.getOnlyEvaluate();
                }
                // Observes the current viewModel's LiveData, or stops observing when it is null.
                updateLiveDataRegistration(0, viewModelOnlyEvaluate);


                // A null view model, a null LiveData or an unset value all leave a null Boolean,
                // and safeUnbox turns that into false, so the switch is unchecked.
                if (viewModelOnlyEvaluate != null) {
                    // read viewModel.onlyEvaluate.getValue()
                    viewModelOnlyEvaluateGetValue = viewModelOnlyEvaluate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyEvaluate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyEvaluateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyEvaluateGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setChecked leaves the switch alone when it already has this state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEvaluate, androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyEvaluateGetValue);
        }
        // Only the text bits write tvEmptyView. For example, when onlyEvaluate posts true the bits
        // are 0x1: 0x1 & 0xd is nonzero and 0x1 & 0xa is zero, so only the switch updates.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextOrBlank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlyEvaluate
        flag 1 (0x2L): emptyText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
