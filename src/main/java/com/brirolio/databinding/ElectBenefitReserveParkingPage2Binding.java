/*
 * Declares the typed view handles and the bindable adapter and profile view-model slots for the
 * second parking-reservation page, plus static factories that inflate or bind its layout.
 * Subclasses implement the two setters, and the getters return the protected fields those setters
 * write.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ElectBenefitReserveParkingPage2Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views mapped out of the inflated layout.
     */
    public final TextView addyourparkingbtn;
    public final FooterLayoutBinding footerLayout;
    public final DashboardSubHeaderBinding orderViewDerailsId;
    public final RecyclerView reservparkinglist;
    /**
     * Written by the subclass setters and read back by the getters.
     */
    @Bindable
    protected GenericAdapter mAdapter;
    @Bindable
    protected ProfileViewModel mViewModelProfile;

    /**
     * _localFieldCount tells the base class how many observed local fields the subclass tracks.
     */
    protected ElectBenefitReserveParkingPage2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addyourparkingbtn, FooterLayoutBinding footerLayout,
        DashboardSubHeaderBinding orderViewDerailsId, RecyclerView reservparkinglist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addyourparkingbtn = addyourparkingbtn;
        this.footerLayout = footerLayout;
        this.orderViewDerailsId = orderViewDerailsId;
        this.reservparkinglist = reservparkinglist;
    }

    public abstract void setAdapter(GenericAdapter adapter);

    public GenericAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModelProfile(ProfileViewModel viewModelProfile);

    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    public static ElectBenefitReserveParkingPage2Binding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElectBenefitReserveParkingPage2Binding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates elect_benefit_reserve_parking_page2 and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<ElectBenefitReserveParkingPage2Binding>inflateInternal(inflater, com.brirolio.R.layout.elect_benefit_reserve_parking_page2, root, attachToRoot, component);
    }

    public static ElectBenefitReserveParkingPage2Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElectBenefitReserveParkingPage2Binding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ElectBenefitReserveParkingPage2Binding>inflateInternal(inflater, com.brirolio.R.layout.elect_benefit_reserve_parking_page2, null, false, component);
    }

    public static ElectBenefitReserveParkingPage2Binding bind(View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElectBenefitReserveParkingPage2Binding bind(View view,
        Object component) {
        // The layout id is passed so the binding created matches
        // elect_benefit_reserve_parking_page2; the cast relies on the view coming from that
        // layout.
        return (ElectBenefitReserveParkingPage2Binding)bind(component, view, com.brirolio.R.layout.elect_benefit_reserve_parking_page2);
    }
}
