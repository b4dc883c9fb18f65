/*
 * Fills the row's three text views from an OrderViewDetailsModel and tracks when that work needs
 * redoing. mapBindings collects seven views into slots, the private constructor hands six of them
 * to the parent's fields, and invalidateAll schedules the first pass. setItem stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under
 * the lock; if either known bit is set, it copies title, flag and amount into productName,
 * productQuantity and productUnitPrice.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ViewdetailsRowBindingImpl extends ViewdetailsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order, not the parent's parameter order, so the constructor reads
        // deleteLayout from slot 3 and productName from slot 1. Changing one list without the
        // other puts a view in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.productName, 1);
        sViewsWithIds.put(R.id.productQuantity, 2);
        sViewsWithIds.put(R.id.deleteLayout, 3);
        sViewsWithIds.put(R.id.productUnitPrice, 4);
        sViewsWithIds.put(R.id.editLayout, 5);
        sViewsWithIds.put(R.id.editbtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewdetailsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewdetailsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout and passes executeBindings' 0x3 mask on its
                // own, so overwriting a pending 0x1 from setItem loses nothing.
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
        // Id 3 routes to setClickListener and id 5 to setItem. For any other id nothing is stored
        // and false is returned, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setClickListener((com.brirolio.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setItem((com.brirolio.models.OrderViewDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.brirolio.interfaces.OnItemClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, because
        // executeBindings reads only the item.
        this.mClickListener = ClickListener;
    }

    public void setItem(@Nullable com.brirolio.models.OrderViewDetailsModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked under the same lock that executeBindings uses to copy and clear the bits, so
            // a bit set after that clear survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable routes to setItem.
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
        // Read once into a local, so all three getters below use the same model even if setItem
        // runs meanwhile.
        com.brirolio.models.OrderViewDetailsModel item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemFlag = null;
        java.lang.String itemAmount = null;

        // After setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the texts are rewritten.
        // With 0 pending, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and those nulls are still passed to
                // the three text views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, itemFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUnitPrice, itemAmount);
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
