/*
 * Declares the binding type for fragment_transit_smart_card: public final references to its views
 * and four included-layout bindings, plus the ProfileViewModel variable. A subclass fills every
 * field through the protected constructor and implements setViewModelProfile. The static inflate
 * and bind factories all go through ViewDataBinding.inflateInternal or bind with this layout
 * resource; the overloads without a component argument use DataBindingUtil's default component.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTransitSmartCardBinding extends ViewDataBinding {

    /**
     * Only the subclass's setViewModelProfile assigns this field, so it stays null until that
     * setter is called.
     */
    @Bindable
    protected ProfileViewModel mViewModelProfile;

    public final TextInputLayout accountNumaberLayout;
    public final TextInputEditText accountNumber;
    public final TextView accountNumberValidation;
    public final TextView cancelbtn;
    public final TextInputLayout dynamicPriceLayout;
    public final FooterLayoutBinding footerLayout;
    public final FrameLayout messageContainer;
    public final TextView nextbtn;
    public final Switch optout;
    public final LinearLayout optoutToggleButtonLay;
    public final OptOutRecyclerviewBinding optoutcustlay;
    public final LinearLayout optoutlay;
    public final LinearLayout orderLayout;
    public final DashboardSubHeaderBinding orderViewDerailsId;
    public final TextInputEditText price;
    public final TextView priceStill;
    public final Spinner quantitySpinner;
    public final LinearLayout quantitySpinnerLayout;
    public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;
    public final Switch repeatorder;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextView selectedProductName;
    public final LinearLayout staticPriceLayout;
    public final LinearLayout taServiceFeeLayout;
    public final LinearLayout tips;
    public final TextView transitAmountValidation;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. Every
     * other argument is stored as passed, so the subclass must pass each view or include in this
     * exact parameter order.
     */
    protected FragmentTransitSmartCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout accountNumaberLayout
        , TextInputEditText accountNumber
        , TextView accountNumberValidation
        , TextView cancelbtn
        , TextInputLayout dynamicPriceLayout
        , FooterLayoutBinding footerLayout
        , FrameLayout messageContainer
        , TextView nextbtn
        , Switch optout
        , LinearLayout optoutToggleButtonLay
        , OptOutRecyclerviewBinding optoutcustlay
        , LinearLayout optoutlay
        , LinearLayout orderLayout
        , DashboardSubHeaderBinding orderViewDerailsId
        , TextInputEditText price
        , TextView priceStill
        , Spinner quantitySpinner
        , LinearLayout quantitySpinnerLayout
        , RecurringOrderOffMessageBinding recurringOrderMessageLayout
        , Switch repeatorder
        , androidx.core.widget.NestedScrollView scrollView
        , TextView selectedProductName
        , LinearLayout staticPriceLayout
        , LinearLayout taServiceFeeLayout
        , LinearLayout tips
        , TextView transitAmountValidation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumaberLayout = accountNumaberLayout;
        this.accountNumber = accountNumber;
        this.accountNumberValidation = accountNumberValidation;
        this.cancelbtn = cancelbtn;
        this.dynamicPriceLayout = dynamicPriceLayout;
        this.footerLayout = footerLayout;
        this.messageContainer = messageContainer;
        this.nextbtn = nextbtn;
        this.optout = optout;
        this.optoutToggleButtonLay = optoutToggleButtonLay;
        this.optoutcustlay = optoutcustlay;
        this.optoutlay = optoutlay;
        this.orderLayout = orderLayout;
        this.orderViewDerailsId = orderViewDerailsId;
        this.price = price;
        this.priceStill = priceStill;
        this.quantitySpinner = quantitySpinner;
        this.quantitySpinnerLayout = quantitySpinnerLayout;
        this.recurringOrderMessageLayout = recurringOrderMessageLayout;
        this.repeatorder = repeatorder;
        this.scrollView = scrollView;
        this.selectedProductName = selectedProductName;
        this.staticPriceLayout = staticPriceLayout;
        this.taServiceFeeLayout = taServiceFeeLayout;
        this.tips = tips;
        this.transitAmountValidation = transitAmountValidation;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; a null value is
     * accepted.
     */
    public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

    @Nullable
    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    @NonNull
    public static FragmentTransitSmartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransitSmartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: with attachToRoot false and a non-null root, the
        // root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<FragmentTransitSmartCardBinding>inflateInternal(inflater, R.layout.fragment_transit_smart_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransitSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransitSmartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the layout_ attributes on the layout's top view have no
        // parent to apply them.
        return ViewDataBinding.<FragmentTransitSmartCardBinding>inflateInternal(inflater, R.layout.fragment_transit_smart_card, null, false, component);
    }

    public static FragmentTransitSmartCardBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransitSmartCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_transit_smart_card.
        return (FragmentTransitSmartCardBinding)bind(component, view, R.layout.fragment_transit_smart_card);
    }
}
