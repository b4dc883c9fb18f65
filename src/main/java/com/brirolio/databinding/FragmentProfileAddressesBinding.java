/*
 * Gives typed access to the views of the fragment_profile_addresses layout, to a nested header
 * binding and to one ProfileViewModel variable, and provides static factories that inflate the
 * layout or bind a view already inflated from it. Each factory goes through ViewDataBinding, which
 * builds the concrete subclass and passes the views to the field constructor. The model is read
 * through getViewModelProfile and written through the abstract setter that the subclass
 * implements.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentProfileAddressesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView deliveryAddressState;

  @NonNull
  public final TextView deliveryAddressStreet;

  @NonNull
  public final TextView editDeliveryAddress;

  @NonNull
  public final TextView editOfficeAddress;

  @NonNull
  public final FrameLayout errorMessageContainerNew;

  /**
   * This holds the binding of an included layout rather than a view, and the subclass forwards the
   * view model to it.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout informationLayout;

  @NonNull
  public final TextView officeAddressState;

  @NonNull
  public final TextView officeAddressStreet;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stays null until setViewModelProfile is called, so the getter can return null.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The subclass passes 1 as _localFieldCount, the slot of the header binding. The views are
   * stored without null checks, so every view the layout declares must be supplied.
   */
  protected FragmentProfileAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, TextView backButton,
      ImageView backgroundImage, TextView deliveryAddressState, TextView deliveryAddressStreet,
      TextView editDeliveryAddress, TextView editOfficeAddress,
      FrameLayout errorMessageContainerNew, DashboardSubHeaderBinding headerProfile,
      TextView infoText, FrameLayout informationLayout, TextView officeAddressState,
      TextView officeAddressStreet, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.deliveryAddressState = deliveryAddressState;
    this.deliveryAddressStreet = deliveryAddressStreet;
    this.editDeliveryAddress = editDeliveryAddress;
    this.editOfficeAddress = editOfficeAddress;
    this.errorMessageContainerNew = errorMessageContainerNew;
    this.headerProfile = headerProfile;
    this.infoText = infoText;
    this.informationLayout = informationLayout;
    this.officeAddressState = officeAddressState;
    this.officeAddressStreet = officeAddressStreet;
    this.scrollView = scrollView;
  }

  /**
   * An implementation must store the model and request a rebind; the views change only when
   * bindings next execute.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one these fields describe, because inflateInternal binds whatever
    // that layout inflates to.
    return ViewDataBinding.<FragmentProfileAddressesBinding>inflateInternal(inflater, R.layout.fragment_profile_addresses, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() of the result itself.
   */
  @NonNull
  public static FragmentProfileAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAddressesBinding>inflateInternal(inflater, R.layout.fragment_profile_addresses, null, false, component);
  }

  public static FragmentProfileAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAddressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the existing view; the cast
    // narrows the result.
    return (FragmentProfileAddressesBinding)bind(component, view, R.layout.fragment_profile_addresses);
  }
}
