/*
 * Wires the dashboard_fragment layout to its fifteen included sub-bindings and keeps them in step.
 * The static tables tell mapBindings where each piece lands in an 18-slot array. The constructor
 * hands those slots to the base class, registers each child with setContainedBinding, and then
 * calls invalidateAll, which marks this binding and every child dirty. Child change notices arrive
 * in onFieldChange, which sets one dirty bit per child, while setViewModel sets bit 0x8000.
 * executeBindings clears the flags and runs pending bindings on each child in include order.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: index 0 is the root NestedScrollView, 1 is the LinearLayout that hosts the
        // includes, 2 to 16 are the included layouts, and 17 is the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The includes sit inside slot 1. The three arrays are parallel, so the n-th name, slot
        // and layout id belong together. Example: dashboard_balance is fifth, so its binding lands
        // in slot 6, which the constructor casts to DashboardBalanceBinding for dashBalanceLayout.
        // Reordering one array without the others breaks those casts.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_suspended_user_error", "dashboard_benefit_election_deadline", "dashboard_get_my_card", "dashboard_activate_my_card", "dashboard_balance", "subsidy_balance", "your_subsidy", "dashboard_get_parking_reservation", "arrive_upcoming_reservaiton_tile", "dashboard_reserve_your_parking", "dashboard_guaranteed_ride_home_claim", "dashboard_schedule_activity", "dashboard_recent_activity", "back_to_top_footer", "footer_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {R.layout.fragment_suspended_user_error, R.layout.dashboard_benefit_election_deadline, R.layout.dashboard_get_my_card, R.layout.dashboard_activate_my_card, R.layout.dashboard_balance, R.layout.subsidy_balance, R.layout.your_subsidy, R.layout.dashboard_get_parking_reservation, R.layout.arrive_upcoming_reservaiton_tile, R.layout.dashboard_reserve_your_parking, R.layout.dashboard_guaranteed_ride_home_claim, R.layout.dashboard_schedule_activity, R.layout.dashboard_recent_activity, R.layout.back_to_top_footer, R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is collected by its R.id into slot 17, the one slot outside the include
        // range.
        sViewsWithIds.put(R.id.dashboardItsmList, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots, including each included layout's binding, before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of locally observed fields, one per included binding, matching cases 0
        // to 14 in onFieldChange. Each include's slot is its local field index plus 2. For
        // example, benefitelectiondeadline is field 1 and sits in slot 3.
        super(bindingComponent, root, 15
            , (com.brirolio.databinding.DashboardActivateMyCardBinding) bindings[5]
            , (com.brirolio.databinding.ArriveUpcomingReservaitonTileBinding) bindings[10]
            , (com.brirolio.databinding.BackToTopFooterBinding) bindings[15]
            , (com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding) bindings[3]
            , (com.brirolio.databinding.DashboardBalanceBinding) bindings[6]
            , (com.brirolio.databinding.DashboardRecentActivityBinding) bindings[14]
            , (com.brirolio.databinding.DashboardReserveYourParkingBinding) bindings[11]
            , (com.brirolio.databinding.DashboardScheduleActivityBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[16]
            , (com.brirolio.databinding.DashboardGetMyCardBinding) bindings[4]
            , (com.brirolio.databinding.DashboardGetParkingReservationBinding) bindings[9]
            , (com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.brirolio.databinding.YourSubsidyBinding) bindings[8]
            , (com.brirolio.databinding.SubsidyBalanceBinding) bindings[7]
            , (com.brirolio.databinding.FragmentSuspendedUserErrorBinding) bindings[2]
            );
        // setContainedBinding links each child to this binding so that the child's rebind requests
        // are routed through this parent.
        setContainedBinding(this.activateMycard);
        setContainedBinding(this.arriveUpcomingReservaitonTile);
        setContainedBinding(this.back2top);
        setContainedBinding(this.benefitelectiondeadline);
        setContainedBinding(this.dashBalanceLayout);
        setContainedBinding(this.dashRecentActivity);
        setContainedBinding(this.dashReserve);
        setContainedBinding(this.dashScheduleActivity);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.getMycard);
        setContainedBinding(this.getParkingReservation);
        setContainedBinding(this.guaranteedride);
        // The host layout's tag and the root's tag are cleared once mapping is done.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.subsidy);
        setContainedBinding(this.subsidyBalance);
        setContainedBinding(this.suspendedErrorMessage);
        // Stores this binding on the root view so later lookups of the root's binding return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value and any pending child or
                // view model bits collapse to bit 0x10000 alone.
                mDirtyFlags = 0x10000L;
        }
        // Each child is invalidated too, in include order, so its own views rebind on the next
        // pass.
        suspendedErrorMessage.invalidateAll();
        benefitelectiondeadline.invalidateAll();
        getMycard.invalidateAll();
        activateMycard.invalidateAll();
        dashBalanceLayout.invalidateAll();
        subsidyBalance.invalidateAll();
        subsidy.invalidateAll();
        getParkingReservation.invalidateAll();
        arriveUpcomingReservaitonTile.invalidateAll();
        dashReserve.invalidateAll();
        guaranteedride.invalidateAll();
        dashScheduleActivity.invalidateAll();
        dashRecentActivity.invalidateAll();
        back2top.invalidateAll();
        footerLayout.invalidateAll();
        // Requested only after every child is marked, so the scheduled pass finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. Children are then polled
            // in include order, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (suspendedErrorMessage.hasPendingBindings()) {
            return true;
        }
        if (benefitelectiondeadline.hasPendingBindings()) {
            return true;
        }
        if (getMycard.hasPendingBindings()) {
            return true;
        }
        if (activateMycard.hasPendingBindings()) {
            return true;
        }
        if (dashBalanceLayout.hasPendingBindings()) {
            return true;
        }
        if (subsidyBalance.hasPendingBindings()) {
            return true;
        }
        if (subsidy.hasPendingBindings()) {
            return true;
        }
        if (getParkingReservation.hasPendingBindings()) {
            return true;
        }
        if (arriveUpcomingReservaitonTile.hasPendingBindings()) {
            return true;
        }
        if (dashReserve.hasPendingBindings()) {
            return true;
        }
        if (guaranteedride.hasPendingBindings()) {
            return true;
        }
        if (dashScheduleActivity.hasPendingBindings()) {
            return true;
        }
        if (dashRecentActivity.hasPendingBindings()) {
            return true;
        }
        if (back2top.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false and stores nothing.
        if (8 == variableId) {
            setViewModel((com.brirolio.viewmodel.dashboard_vm.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brirolio.viewmodel.dashboard_vm.DashboardViewModel ViewModel) {
        // The view model is stored only on this binding; no child binding receives it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 sits directly above the child bits 0 to 14; OR keeps any child bits still
            // pending.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child in include order, so each include observes under
        // the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        suspendedErrorMessage.setLifecycleOwner(lifecycleOwner);
        benefitelectiondeadline.setLifecycleOwner(lifecycleOwner);
        getMycard.setLifecycleOwner(lifecycleOwner);
        activateMycard.setLifecycleOwner(lifecycleOwner);
        dashBalanceLayout.setLifecycleOwner(lifecycleOwner);
        subsidyBalance.setLifecycleOwner(lifecycleOwner);
        subsidy.setLifecycleOwner(lifecycleOwner);
        getParkingReservation.setLifecycleOwner(lifecycleOwner);
        arriveUpcomingReservaitonTile.setLifecycleOwner(lifecycleOwner);
        dashReserve.setLifecycleOwner(lifecycleOwner);
        guaranteedride.setLifecycleOwner(lifecycleOwner);
        dashScheduleActivity.setLifecycleOwner(lifecycleOwner);
        dashRecentActivity.setLifecycleOwner(lifecycleOwner);
        back2top.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index in include order, from 0 for suspendedErrorMessage to
        // 14 for footerLayout; an unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuspendedErrorMessage((com.brirolio.databinding.FragmentSuspendedUserErrorBinding) object, fieldId);
            case 1 :
                return onChangeBenefitelectiondeadline((com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding) object, fieldId);
            case 2 :
                return onChangeGetMycard((com.brirolio.databinding.DashboardGetMyCardBinding) object, fieldId);
            case 3 :
                return onChangeActivateMycard((com.brirolio.databinding.DashboardActivateMyCardBinding) object, fieldId);
            case 4 :
                return onChangeDashBalanceLayout((com.brirolio.databinding.DashboardBalanceBinding) object, fieldId);
            case 5 :
                return onChangeSubsidyBalance((com.brirolio.databinding.SubsidyBalanceBinding) object, fieldId);
            case 6 :
                return onChangeSubsidy((com.brirolio.databinding.YourSubsidyBinding) object, fieldId);
            case 7 :
                return onChangeGetParkingReservation((com.brirolio.databinding.DashboardGetParkingReservationBinding) object, fieldId);
            case 8 :
                return onChangeArriveUpcomingReservaitonTile((com.brirolio.databinding.ArriveUpcomingReservaitonTileBinding) object, fieldId);
            case 9 :
                return onChangeDashReserve((com.brirolio.databinding.DashboardReserveYourParkingBinding) object, fieldId);
            case 10 :
                return onChangeGuaranteedride((com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding) object, fieldId);
            case 11 :
                return onChangeDashScheduleActivity((com.brirolio.databinding.DashboardScheduleActivityBinding) object, fieldId);
            case 12 :
                return onChangeDashRecentActivity((com.brirolio.databinding.DashboardRecentActivityBinding) object, fieldId);
            case 13 :
                return onChangeBack2top((com.brirolio.databinding.BackToTopFooterBinding) object, fieldId);
            case 14 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Child n in include order owns dirty bit 1 << n, so child 0 owns 0x1. Only fieldId 0 counts
     * as a change: it sets the bit and returns true. Any other fieldId returns false and leaves
     * the flags alone.
     */
    private boolean onChangeSuspendedErrorMessage(com.brirolio.databinding.FragmentSuspendedUserErrorBinding SuspendedErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBenefitelectiondeadline(com.brirolio.databinding.DashboardBenefitElectionDeadlineBinding Benefitelectiondeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetMycard(com.brirolio.databinding.DashboardGetMyCardBinding GetMycard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivateMycard(com.brirolio.databinding.DashboardActivateMyCardBinding ActivateMycard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example of the bit rule: dashBalanceLayout is child 4, so 1 << 4 gives 0x10.
     */
    private boolean onChangeDashBalanceLayout(com.brirolio.databinding.DashboardBalanceBinding DashBalanceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubsidyBalance(com.brirolio.databinding.SubsidyBalanceBinding SubsidyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubsidy(com.brirolio.databinding.YourSubsidyBinding Subsidy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetParkingReservation(com.brirolio.databinding.DashboardGetParkingReservationBinding GetParkingReservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * arriveUpcomingReservaitonTile is child 8, so its bit is 1 << 8 = 0x100, and its slot in the
     * include tables is 8 + 2 = 10.
     */
    private boolean onChangeArriveUpcomingReservaitonTile(com.brirolio.databinding.ArriveUpcomingReservaitonTileBinding ArriveUpcomingReservaitonTile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashReserve(com.brirolio.databinding.DashboardReserveYourParkingBinding DashReserve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuaranteedride(com.brirolio.databinding.DashboardGuaranteedRideHomeClaimBinding Guaranteedride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashScheduleActivity(com.brirolio.databinding.DashboardScheduleActivityBinding DashScheduleActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashRecentActivity(com.brirolio.databinding.DashboardRecentActivityBinding DashRecentActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBack2top(com.brirolio.databinding.BackToTopFooterBinding Back2top, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * footerLayout is child 14, the last one, so its bit 1 << 14 = 0x4000 sits just below the view
     * model's 0x8000.
     */
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set by another thread after this point stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each child runs its pending bindings in include order whichever bits were set, so every
        // include is brought up to date on each pass of the parent.
        executeBindingsOn(suspendedErrorMessage);
        executeBindingsOn(benefitelectiondeadline);
        executeBindingsOn(getMycard);
        executeBindingsOn(activateMycard);
        executeBindingsOn(dashBalanceLayout);
        executeBindingsOn(subsidyBalance);
        executeBindingsOn(subsidy);
        executeBindingsOn(getParkingReservation);
        executeBindingsOn(arriveUpcomingReservaitonTile);
        executeBindingsOn(dashReserve);
        executeBindingsOn(guaranteedride);
        executeBindingsOn(dashScheduleActivity);
        executeBindingsOn(dashRecentActivity);
        executeBindingsOn(back2top);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suspendedErrorMessage
        flag 1 (0x2L): benefitelectiondeadline
        flag 2 (0x4L): getMycard
        flag 3 (0x8L): activateMycard
        flag 4 (0x10L): dashBalanceLayout
        flag 5 (0x20L): subsidyBalance
        flag 6 (0x40L): subsidy
        flag 7 (0x80L): getParkingReservation
        flag 8 (0x100L): arriveUpcomingReservaitonTile
        flag 9 (0x200L): dashReserve
        flag 10 (0x400L): guaranteedride
        flag 11 (0x800L): dashScheduleActivity
        flag 12 (0x1000L): dashRecentActivity
        flag 13 (0x2000L): back2top
        flag 14 (0x4000L): footerLayout
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
