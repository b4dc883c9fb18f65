/*
 * Concrete binding for a row of two ImageViews that both send taps to one OnItemClickListener
 * along with the row's NewAlertMdelItem. Two callback objects, each with a source id, are made
 * once in the constructor and attached to the images on the first rebind. On a tap they call
 * _internalCallbackOnClick, which reads the listener and item at that moment. Setting the item or
 * the listener therefore only updates fields and flags, and no view needs rebinding.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.NewAlertMdelItem;

public class NewAlertItemRowBindingImpl extends NewAlertItemRowBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public NewAlertItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two images. They are found through the
        // layout's binding tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewAlertItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are found, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.brirolio.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 so the first executeBindings attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches listeners, so a later invalidateAll reattaches
                // the same two callback objects.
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
        // Ids 3 and 5 match the ids notified by setClickListener and setItem. Other ids return
        // false.
        if (3 == variableId) {
            setClickListener((com.brirolio.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setItem((com.brirolio.models.NewAlertMdelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone never reaches the listener block in executeBindings. The new listener
            // is still used because each tap reads mClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NewAlertMdelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 triggers a rebind that changes no view, since the item is read only on tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.interfaces.OnItemClickListener clickListener = mClickListener;
        com.brirolio.models.NewAlertMdelItem item = mItem;

        // Example: after construction the flags are 0x4, and 0x4 & 0x4 attaches both callbacks. A
        // later setItem leaves 0x2, and 0x2 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both image views report the item to the same listener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // clickListener
        com.brirolio.interfaces.OnItemClickListener clickListener = mClickListener;
        // item
        com.brirolio.models.NewAlertMdelItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The null check and the call below both use the local copy, so they see the same listener
        // even if the field is replaced meanwhile.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // Example: a tap on mboundView2 arrives with sourceId 2, passes the check, and calls
            // onButtonClick(item) when a listener is set. The item is passed even when null.
            clickListener.onButtonClick(item);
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
