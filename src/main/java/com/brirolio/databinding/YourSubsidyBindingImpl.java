/*
 * Connects the your_subsidy views to the parent's fields and keeps the single dirty flag that the
 * library checks. The public constructor has mapBindings fill 22 slots. The private one casts
 * slots 1 to 21 in the parent's parameter order, keeps slot 0 as the root LinearLayout, then calls
 * invalidateAll. With no variables or expressions in the layout, a binding pass only clears the
 * flag, and every view keeps whatever the inflated layout or other code gave it.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class YourSubsidyBindingImpl extends YourSubsidyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the same order as the parent constructor's parameters, so bindings[1] to
        // bindings[21] pass straight through; for example, R.id.subsidytabList at 15 is cast to
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefitMonth, 1);
        sViewsWithIds.put(R.id.leftArrow, 2);
        sViewsWithIds.put(R.id.moreInformation, 3);
        sViewsWithIds.put(R.id.moreInformationforPercentage, 4);
        sViewsWithIds.put(R.id.rightArrow, 5);
        sViewsWithIds.put(R.id.singleSubsidyLayout, 6);
        sViewsWithIds.put(R.id.subsidyAdditionalInfo, 7);
        sViewsWithIds.put(R.id.subsidyAmount, 8);
        sViewsWithIds.put(R.id.subsidyBenefitMonth, 9);
        sViewsWithIds.put(R.id.subsidyCard, 10);
        sViewsWithIds.put(R.id.subsidyDescription, 11);
        sViewsWithIds.put(R.id.subsidyLayoutInformation, 12);
        sViewsWithIds.put(R.id.subsidyOverrideMessagePercentage, 13);
        sViewsWithIds.put(R.id.subsidyUpTo, 14);
        sViewsWithIds.put(R.id.subsidytabList, 15);
        sViewsWithIds.put(R.id.subsidytxt, 16);
        sViewsWithIds.put(R.id.subsidyvalue, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.totalsubsidyAmount, 19);
        sViewsWithIds.put(R.id.totalsubsidyAmountText, 20);
        sViewsWithIds.put(R.id.uiDesc, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public YourSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root at slot 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private YourSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer, which Java runs after
                // super(...) and before the constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, since only that method
        // clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to route, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update, so clearing the flag under the lock is all it does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
