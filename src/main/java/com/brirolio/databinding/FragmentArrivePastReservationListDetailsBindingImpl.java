/*
 * Collects the root and 30 views with ids from an inflated tree into an array, and hands the 30
 * views, cast to their types, to the abstract parent constructor. The static id table decides
 * which slot each view lands in; slot 0 is the root LinearLayout, kept in mboundView0. After
 * construction, dirty state lives in one long under the instance lock: invalidateAll sets bit 0
 * and requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears the
 * bits without touching a view, since nothing here is bound to data.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentArrivePastReservationListDetailsBindingImpl extends FragmentArrivePastReservationListDetailsBinding  {

    /**
     * No included layouts are resolved for this tree, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 30 in the same order as the parent constructor's view
        // arguments. For example, R.id.licensePlateLayoutView gets slot 13, which the constructor
        // casts to a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addresscityCountrytxt, 1);
        sViewsWithIds.put(R.id.addressdesctxt, 2);
        sViewsWithIds.put(R.id.addressheadertxt, 3);
        sViewsWithIds.put(R.id.bannerImage, 4);
        sViewsWithIds.put(R.id.cancelledText, 5);
        sViewsWithIds.put(R.id.employerContribution, 6);
        sViewsWithIds.put(R.id.employerContributionTxt, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        sViewsWithIds.put(R.id.endTimeTextView, 9);
        sViewsWithIds.put(R.id.gobackbutton, 10);
        sViewsWithIds.put(R.id.licensePlate, 11);
        sViewsWithIds.put(R.id.licensePlateLayout, 12);
        sViewsWithIds.put(R.id.licensePlateLayoutView, 13);
        sViewsWithIds.put(R.id.licensePlateView, 14);
        sViewsWithIds.put(R.id.orderArrowImageView, 15);
        sViewsWithIds.put(R.id.orderDetailsLayout, 16);
        sViewsWithIds.put(R.id.orderTotalAmountTextView, 17);
        sViewsWithIds.put(R.id.orderTotalLayout, 18);
        sViewsWithIds.put(R.id.orderTotalLayoutOpen, 19);
        sViewsWithIds.put(R.id.orderTotalTextView, 20);
        sViewsWithIds.put(R.id.parkWhizLogo, 21);
        sViewsWithIds.put(R.id.parkingPassText, 22);
        sViewsWithIds.put(R.id.qrImage, 23);
        sViewsWithIds.put(R.id.startTime, 24);
        sViewsWithIds.put(R.id.startTimeTextView, 25);
        sViewsWithIds.put(R.id.vehicleAmount, 26);
        sViewsWithIds.put(R.id.vehicleAmountTxt, 27);
        sViewsWithIds.put(R.id.vehicleSizeFee, 28);
        sViewsWithIds.put(R.id.vehicleSizeFeeLayout, 29);
        sViewsWithIds.put(R.id.vehicleSizeFeeTxt, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentArrivePastReservationListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots hold the 30 id entries plus slot 0 for the root, so this count must cover the
        // highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentArrivePastReservationListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. A cast that does not
        // match the layout's view class throws ClassCastException while the binding is being
        // built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag served only to place it in slot 0. It is cleared here, and
        // setRootTag then stores this binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, and requestRebind schedules executeBindings
                // rather than calling it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock invalidateAll uses; with no bound
            // expressions there is no view update to perform.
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
