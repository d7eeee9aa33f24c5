/*
 * Binds the accounts screen's user name and mobile number texts to the view model. Setting the
 * view model marks bit 0x4, a LiveData change arriving through onFieldChange marks 0x1 for
 * userName or 0x2 for mobileNumber, and invalidateAll marks 0x8. executeBindings then re-reads
 * only the affected LiveData, refreshes its observation slot and writes the matching text.
 * topPanel, lblCourses and courseListRV are found and passed to the base class, but no value is
 * ever written to them here.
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
 * Shows accountsViewModel.userName and accountsViewModel.mobileNumber. Both are LiveData observed
 * as local fields 0 and 1, so the texts follow the values once a lifecycle owner is set.
 */
public class FragmentAccountsBindingImpl extends FragmentAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are tvUserName and tvMobileNumber, found by their binding tags.
        sViewsWithIds.put(R.id.topPanel, 3);
        // Id-mapped views fill slots 3 to 5, after the root and the two tagged texts.
        sViewsWithIds.put(R.id.lblCourses, 4);
        sViewsWithIds.put(R.id.courseListRV, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged texts, and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes userName and slot 1 observes mobileNumber.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x8 is inside both masks 0xd and 0xe, so the first pass registers
        // both LiveData and writes both texts.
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
        // 1 is accountsViewModel, the only variable. Any other id returns false.
        if (BR.accountsViewModel == variableId) {
            setAccountsViewModel((com.ixrivio.formula.ui.accounts.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsViewModel(@Nullable com.ixrivio.formula.ui.accounts.AccountViewModel AccountsViewModel) {
        this.mAccountsViewModel = AccountsViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes both LiveData be fetched
            // again and both registrations be replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountsViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountsViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountsViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> AccountsViewModelUserName, int fieldId) {
        // A LiveData change is reported with fieldId BR._all. Any other id is ignored and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountsViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AccountsViewModelMobileNumber, int fieldId) {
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
        // Snapshot and clear together, so a LiveData update that lands during the pass sets new
        // bits and runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivio.formula.ui.accounts.AccountViewModel accountsViewModel = mAccountsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountsViewModelUserName = null;
        java.lang.String accountsViewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountsViewModelMobileNumber = null;
        java.lang.String accountsViewModelMobileNumberGetValue = null;

        // Any of the four bits means at least one text must be recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means userName changed, the view model was replaced, or a full rebind is due.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the LiveData stays null, so the registration below
                    // drops slot 0 and the text is written as null.
                    if (accountsViewModel != null) {
                        // read accountsViewModel.userName
                        accountsViewModelUserName = accountsViewModel.getUserName();
                    }
                    // Swaps slot 0 to the current LiveData, so a replaced view model's old
                    // userName stops driving this view.
                    updateLiveDataRegistration(0, accountsViewModelUserName);


                    // getValue is null until the LiveData has been given a value, and the text is
                    // then set to null.
                    if (accountsViewModelUserName != null) {
                        // read accountsViewModel.userName.getValue()
                        accountsViewModelUserNameGetValue = accountsViewModelUserName.getValue();
                    }
            }
            // 0xe means mobileNumber changed, the view model was replaced, or a full rebind is
            // due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (accountsViewModel != null) {
                        // read accountsViewModel.mobileNumber
                        accountsViewModelMobileNumber = accountsViewModel.getMobileNumber();
                    }
                    // Swaps slot 1 to the current mobileNumber LiveData, or clears the slot when
                    // it is null.
                    updateLiveDataRegistration(1, accountsViewModelMobileNumber);


                    if (accountsViewModelMobileNumber != null) {
                        // read accountsViewModel.mobileNumber.getValue()
                        accountsViewModelMobileNumberGetValue = accountsViewModelMobileNumber.getValue();
                    }
            }
        }
        // Each text is written under the same mask used to compute it. For example, when only
        // mobileNumber posts, the bits are 0x2: 0x2 & 0xe is nonzero and 0x2 & 0xd is zero, so
        // only tvMobileNumber changes.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, accountsViewModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, accountsViewModelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountsViewModel.userName
        flag 1 (0x2L): accountsViewModel.mobileNumber
        flag 2 (0x4L): accountsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
