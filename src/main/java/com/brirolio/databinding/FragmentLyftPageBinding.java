/*
 * Abstract binding for a page layout with origin and destination inputs, a suggestion list, a
 * history list, several clickable layouts, and an included header and footer. Plain views are
 * public final fields, while the header and footer are exposed as their own binding types, so
 * their variables are set and rebound through them. One bindable variable, a ProfileViewModel, is
 * held in a protected field whose setter the subclass implements. Static inflate and bind
 * factories create the binding or attach it to an existing view, using the default component when
 * none is passed.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brirolio.R;

public abstract class FragmentLyftPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView autoCompleteTextView;
    @NonNull
    public final android.widget.LinearLayout autopartLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText destinationLocation;
    /**
     * The included footer is held as its child binding, not as a View; its root view is reached
     * through footerLayout.getRoot().
     */
    @NonNull
    public final FooterLayoutBinding footerLayout;
    @NonNull
    public final DashboardSubHeaderBinding headerProfile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lyftRideHistoryDetails;
    @NonNull
    public final android.widget.LinearLayout lyftRideHistoryPage;
    @NonNull
    public final android.widget.LinearLayout mainmatchestype;
    @NonNull
    public final android.widget.LinearLayout mapViewFragment;
    @NonNull
    public final android.widget.FrameLayout messageContainer;
    @NonNull
    public final android.widget.TextView nextbtn;
    @NonNull
    public final android.widget.TextView notfound;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText originLocation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSuggestions;
    @NonNull
    public final android.widget.LinearLayout requestRidebtn;
    @NonNull
    public final android.widget.LinearLayout restCode;
    @NonNull
    public final android.widget.LinearLayout rideHistorybtn;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout topHeader;
    @NonNull
    public final android.widget.LinearLayout tvNoData;
    @NonNull
    public final android.widget.TextView useCurrentLocation;
    @Bindable
    protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

    /**
     * The subclass passes 2 as _localFieldCount, one slot each for the header and footer bindings.
     */
    protected FragmentLyftPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView autoCompleteTextView, android.widget.LinearLayout autopartLayout
        , com.google.android.material.textfield.TextInputEditText destinationLocation
        , FooterLayoutBinding footerLayout, DashboardSubHeaderBinding headerProfile
        , androidx.recyclerview.widget.RecyclerView lyftRideHistoryDetails
        , android.widget.LinearLayout lyftRideHistoryPage, android.widget.LinearLayout mainmatchestype
        , android.widget.LinearLayout mapViewFragment, android.widget.FrameLayout messageContainer
        , android.widget.TextView nextbtn, android.widget.TextView notfound
        , com.google.android.material.textfield.TextInputEditText originLocation
        , androidx.recyclerview.widget.RecyclerView recyclerViewSuggestions
        , android.widget.LinearLayout requestRidebtn, android.widget.LinearLayout restCode
        , android.widget.LinearLayout rideHistorybtn, androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout topHeader, android.widget.LinearLayout tvNoData
        , android.widget.TextView useCurrentLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextView = autoCompleteTextView;
        this.autopartLayout = autopartLayout;
        this.destinationLocation = destinationLocation;
        this.footerLayout = footerLayout;
        this.headerProfile = headerProfile;
        this.lyftRideHistoryDetails = lyftRideHistoryDetails;
        this.lyftRideHistoryPage = lyftRideHistoryPage;
        this.mainmatchestype = mainmatchestype;
        this.mapViewFragment = mapViewFragment;
        this.messageContainer = messageContainer;
        this.nextbtn = nextbtn;
        this.notfound = notfound;
        this.originLocation = originLocation;
        this.recyclerViewSuggestions = recyclerViewSuggestions;
        this.requestRidebtn = requestRidebtn;
        this.restCode = restCode;
        this.rideHistorybtn = rideHistorybtn;
        this.scrollView = scrollView;
        this.topHeader = topHeader;
        this.tvNoData = tvNoData;
        this.useCurrentLocation = useCurrentLocation;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted and
     * is forwarded to the header on the next rebind.
     */
    public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile);

    /**
     * Returns the last value passed to the setter, or null if none was set; it does not read
     * anything back from the header binding.
     */
    public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }
    @NonNull
    public static FragmentLyftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLyftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every factory for this type ends in inflateInternal or bind with the same layout
        // resource id, and that id selects the concrete class that gets instantiated.
        return androidx.databinding.ViewDataBinding.<FragmentLyftPageBinding>inflateInternal(inflater, R.layout.fragment_lyft_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLyftPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLyftPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with false returns the root unattached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<FragmentLyftPageBinding>inflateInternal(inflater, R.layout.fragment_lyft_page, null, false, component);
    }
    @NonNull
    public static FragmentLyftPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLyftPageBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // view must be the root of this layout resource; the cast assumes the lookup by this id
        // yields this binding type.
        return (FragmentLyftPageBinding)bind(component, view, R.layout.fragment_lyft_page);
    }
}
