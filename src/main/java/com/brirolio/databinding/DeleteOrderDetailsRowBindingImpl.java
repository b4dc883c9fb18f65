/*
 * Binds one row of the delete-order details list, showing the item's month text in a single
 * TextView. With no includes and no id-only views, the tree walk needs just two slots: the root
 * container and the text view. Setting the item marks a dirty bit and requests a rebind;
 * executeBindings then reads the month and writes it to the text view. The click listener setter
 * only stores its value and sets no flag.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.DeleteOrderDetailsModel;

public class DeleteOrderDetailsRowBindingImpl extends DeleteOrderDetailsRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view used here is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DeleteOrderDetailsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the month TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeleteOrderDetailsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first pass writes
        // the month.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is the click listener and 5 is the row item; any other id returns false.
        if (3 == variableId) {
            setClickListener((OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setItem((DeleteOrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnItemClickListener ClickListener) {
        // Only the reference is kept; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setItem(@Nullable DeleteOrderDetailsModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed, which the 0x6 mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteOrderDetailsModel item = mItem;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemMonth = null;

        // 0x6 combines the item bit 0x2 and the full-refresh bit 0x4, so a new item (0x2 & 0x6 =
        // 0x2) or a full refresh triggers the read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the text null, so the row shows no month instead of failing.
                if (item != null) {
                    // read item.month
                    androidXDatabindingViewDataBindingSafeUnboxItemMonth = item.getMonth();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The write uses the same mask as the read, so the text changes only when a fresh
            // value was computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxItemMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
