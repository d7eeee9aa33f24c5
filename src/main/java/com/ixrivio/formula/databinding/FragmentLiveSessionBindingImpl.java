/*
 * Binds fragment_live_session. The layout has a root ConstraintLayout, a RecyclerView with its own
 * id, and tvEmptyView, whose text follows the single emptyText variable. setEmptyText stores the
 * string, raises bit 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings
 * takes and clears the flags under the lock, then writes the text when either bit is set, turning
 * null into an empty string. The list is only handed to the superclass and is never written here.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.R;

public class FragmentLiveSessionBindingImpl extends FragmentLiveSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, slot 1 is tvEmptyView, found by its binding tag, and slot 2 is the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry, since the root and tvEmptyView are found by their
        // layout tags. The size 3 passed to mapBindings covers slots 0 to 2.
        sViewsWithIds.put(R.id.sessionListRV, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the superclass constructor, so the views are already found and
        // cast when they are passed up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the view tags are free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        // Queues the first pass. executeBindings then sees 0x2 and writes emptyText, which is
        // still null at this point, so the view starts out showing "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already makes every 0x3 check true, so
                // dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that stays in place until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is emptyText, the only variable. Any other id returns false.
        if (BR.emptyText == variableId) {
            setEmptyText((java.lang.String) variable);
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
            // Example: after setEmptyText("No sessions"), the next pass sees 0x1, reads the new
            // field and shows that text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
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
            // Copying and resetting inside the lock means a setEmptyText that runs during the pass
            // raises a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // emptyText is read into a local once, so the null check and the write both use the same
        // value even if the field changes meanwhile.
        java.lang.String emptyText = mEmptyText;
        java.lang.String emptyTextJavaLangObjectNullJavaLangStringEmptyText = null;
        boolean emptyTextJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read emptyText == null
                emptyTextJavaLangObjectNull = (emptyText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Null becomes "", so the view is cleared instead of being handed null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read emptyText == null ? "" : emptyText
                emptyTextJavaLangObjectNullJavaLangStringEmptyText = ((emptyTextJavaLangObjectNull) ? ("") : (emptyText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view alone when it already shows equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyView, emptyTextJavaLangObjectNullJavaLangStringEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyText
        flag 1 (0x2L): null
        flag 2 (0x4L): emptyText == null ? "" : emptyText
        flag 3 (0x8L): emptyText == null ? "" : emptyText
    flag mapping end*/
}
