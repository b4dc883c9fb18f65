/*
 * Holds typed, final references to the views of the fragment_claim_status_details layout, one
 * nested DashboardSubHeaderBinding for its included header, and a bindable ProfileViewModel slot.
 * All the static inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in ViewDataBinding.bind on an already inflated view, so every factory
 * path ties the object to the same layout resource. The protected constructor sets the view
 * references once. Storing the view model and scheduling a rebind are left to the subclass's
 * setViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentClaimStatusDetailsBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModelProfile stores a value, so getViewModelProfile may return null;
     * it is protected so the subclass setter can write it.
     */
    @Bindable
    protected ProfileViewModel mViewModelProfile;
    @NonNull
    public final TextView UploadedDocuments;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView claimAmount;
    @NonNull
    public final TextView claimAmountValue;
    @NonNull
    public final TextView claimDate;
    @NonNull
    public final TextView claimDateValue;
    @NonNull
    public final TextView claimStatus;
    @NonNull
    public final TextView claimStatusValue;
    @NonNull
    public final TextView closebtn;
    @NonNull
    public final TextView idIssue;
    /**
     * This is a binding object for the included header layout rather than a View, so its own views
     * and variables are reached through it.
     */
    @NonNull
    public final DashboardSubHeaderBinding orderViewDerailsId;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout uploadDocumentClick;
    @NonNull
    public final TextView uploadedDocumentName;
    /**
     * The view parameters after _localFieldCount follow the field names in sorted order, uppercase
     * first, so a subclass must pass views in that order and not in layout order. _localFieldCount
     * tells ViewDataBinding how many observable local fields the subclass tracks.
     */
    protected FragmentClaimStatusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView UploadedDocuments, ImageView backgroundImage, TextView claimAmount, TextView claimAmountValue,
                                                TextView claimDate, TextView claimDateValue, TextView claimStatus, TextView claimStatusValue,
                                                TextView closebtn, TextView idIssue, DashboardSubHeaderBinding orderViewDerailsId,
                                                NestedScrollView scrollView, LinearLayout uploadDocumentClick, TextView uploadedDocumentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.UploadedDocuments = UploadedDocuments;
        this.backgroundImage = backgroundImage;
        this.claimAmount = claimAmount;
        this.claimAmountValue = claimAmountValue;
        this.claimDate = claimDate;
        this.claimDateValue = claimDateValue;
        this.claimStatus = claimStatus;
        this.claimStatusValue = claimStatusValue;
        this.closebtn = closebtn;
        this.idIssue = idIssue;
        this.orderViewDerailsId = orderViewDerailsId;
        this.scrollView = scrollView;
        this.uploadDocumentClick = uploadDocumentClick;
        this.uploadedDocumentName = uploadedDocumentName;
    }

    /**
     * Implementations store the value in mViewModelProfile and request a rebind; a null argument
     * is accepted and simply stores null.
     */
    public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

    @Nullable
    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    @NonNull
    public static FragmentClaimStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated layout is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimStatusDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_status_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClaimStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, but with an
        // explicit component.
        return ViewDataBinding.<FragmentClaimStatusDetailsBinding>inflateInternal(inflater, R.layout.fragment_claim_status_details, null, false, component);
    }

    /**
     * For a view already inflated from fragment_claim_status_details, using the default component.
     */
    public static FragmentClaimStatusDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClaimStatusDetailsBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (FragmentClaimStatusDetailsBinding)bind(component, view, R.layout.fragment_claim_status_details);
    }
}
