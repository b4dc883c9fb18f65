/*
 * Binds one ElectBenefitDirectPayListModel to a list row: three text views show its title, address
 * and distance detail, and a fourth view with an id goes to the superclass as the select button.
 * Setting the item raises dirty bit 0x1 and requests a rebind. executeBindings later reads the
 * item once and writes all three texts together. The click listener is only stored, so replacing
 * it neither marks the binding dirty nor triggers a rebind.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ElectBenefitDirectPayListRowBindingImpl extends ElectBenefitDirectPayListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the select button is found by id. The three text views fill slots 1 to 3 without an
        // id entry, and the 5 slots cover the root, the three texts and this button.
        sViewsWithIds.put(R.id.select_button_elect_benefit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ElectBenefitDirectPayListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElectBenefitDirectPayListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate each view are cleared once that view has been stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first executeBindings passes its 0x3 test
                // even when no item was set, and all three texts are then written as null.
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
        // Ids 3 and 5 route to the listener and item setters; setItem reports id 5 through
        // notifyPropertyChanged.
        if (3 == variableId) {
            setClickListener((com.brirolio.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setItem((com.brirolio.models.ElectBenefitDirectPayListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.brirolio.interfaces.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    public void setItem(@Nullable com.brirolio.models.ElectBenefitDirectPayListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.models.ElectBenefitDirectPayListModel item = mItem;
        java.lang.String itemTextTitle = null;
        java.lang.String itemAddress = null;
        java.lang.String itemDistanceDetail = null;

        // Example: after setItem on a fresh binding, the copy is 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // non-zero, so the texts are refreshed. A pass with no bits set skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, which clears the texts rather than
                // keeping the previous row's values.
                if (item != null) {
                    // read item.textTitle
                    itemTextTitle = item.getTextTitle();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.distanceDetail
                    itemDistanceDetail = item.getDistanceDetail();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDistanceDetail);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
