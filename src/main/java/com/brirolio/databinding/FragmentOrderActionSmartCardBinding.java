/*
 * Abstract binding for the fragment_order_action_smart_card layout. It holds final, non-null
 * references to the layout's views, references to two nested include bindings, and the bindable
 * ProfileViewModel. Callers get an instance from the static inflate or bind factories. These
 * factories pass the layout id to ViewDataBinding and use the default binding component when none
 * is given. The concrete subclass looks up the views, passes them into the constructor in a fixed
 * order, and implements setViewModelProfile, which stores the model that getViewModelProfile
 * returns.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The subclass shown alongside does the view wiring and dirty tracking; the factories here only
 * declare this abstract type as their result.
 */
public abstract class FragmentOrderActionSmartCardBinding extends ViewDataBinding {
  @NonNull
  public final Spinner cardLostReason;

  @NonNull
  public final TextInputEditText deliveryAddress1;

  @NonNull
  public final TextInputEditText deliveryAddress2;

  @NonNull
  public final LinearLayout deliveryAddressLayout;

  @NonNull
  public final LinearLayout deliveryAddressNewLayout;

  /**
   * The address inputs form two parallel sets. One is deliveryAddressOne/Two, deliveryCity,
   * deliveryStateList and deliveryZipCode, mapped right after deliveryAddressLayout. The other is
   * deliveryAddress1/2, deliveryCityNew, deliveryStateListNew and deliveryZipCodeNew, mapped right
   * after deliveryAddressNewLayout. Most of these inputs have their own requiredValidation
   * TextView.
   */
  @NonNull
  public final TextInputEditText deliveryAddressOne;

  @NonNull
  public final TextInputEditText deliveryAddressTwo;

  @NonNull
  public final TextInputEditText deliveryCity;

  @NonNull
  public final TextInputEditText deliveryCityNew;

  @NonNull
  public final Spinner deliveryStateList;

  @NonNull
  public final Spinner deliveryStateListNew;

  @NonNull
  public final TextInputEditText deliveryZipCode;

  @NonNull
  public final TextInputEditText deliveryZipCodeNew;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * A nested binding for an included layout, not a plain view; the included views and variables
   * are reached through it.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final LinearLayout importantNoteLayout;

  @NonNull
  public final TextInputEditText newAccountNumber;

  @NonNull
  public final LinearLayout newAccountNumberLayout;

  @NonNull
  public final TextView operationHours;

  /**
   * A nested binding for an included sub-header layout, not a view; the subclass pushes the
   * profile view model into it during a rebind.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderActionSmartCard;

  @NonNull
  public final TextView pickupLocationCity;

  @NonNull
  public final TextView pickupLocationFloor;

  @NonNull
  public final TextView pickupLocationStreet;

  @NonNull
  public final LinearLayout pickupUpLocation;

  @NonNull
  public final RadioButton radioButtonMailItToMe;

  @NonNull
  public final RadioButton radioButtonPickupInPerson;

  @NonNull
  public final LinearLayout radioButtonsLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView replaceYourCurrentSmartCard;

  /**
   * Each requiredValidation TextView pairs with one input; the casing of the names differs
   * (requiredValidationdeliveryAddress2, requiredValidationdeliveryZipCodeNew), so copy the names
   * exactly.
   */
  @NonNull
  public final TextView requiredValidationDeliveryAddress1;

  @NonNull
  public final TextView requiredValidationDeliveryAddressOne;

  @NonNull
  public final TextView requiredValidationDeliveryCity;

  @NonNull
  public final TextView requiredValidationDeliveryCityNew;

  @NonNull
  public final TextView requiredValidationDeliveryStateList;

  @NonNull
  public final TextView requiredValidationDeliveryStateListNew;

  @NonNull
  public final TextView requiredValidationDeliveryZipCode;

  @NonNull
  public final TextView requiredValidationNewAccountNumber;

  @NonNull
  public final TextView requiredValidationdeliveryAddress2;

  @NonNull
  public final TextView requiredValidationdeliveryZipCodeNew;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitRequestButton;

  /**
   * Null until setViewModelProfile runs; protected so the subclass can assign it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The argument order must match the subclass's super call exactly; many neighbouring parameters
   * share a type, so a swap still compiles but wires the wrong view.
   */
  protected FragmentOrderActionSmartCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner cardLostReason, TextInputEditText deliveryAddress1,
      TextInputEditText deliveryAddress2, LinearLayout deliveryAddressLayout,
      LinearLayout deliveryAddressNewLayout, TextInputEditText deliveryAddressOne,
      TextInputEditText deliveryAddressTwo, TextInputEditText deliveryCity,
      TextInputEditText deliveryCityNew, Spinner deliveryStateList, Spinner deliveryStateListNew,
      TextInputEditText deliveryZipCode, TextInputEditText deliveryZipCodeNew,
      FrameLayout errorMessageContainer, FooterLayoutBinding footerLayout,
      LinearLayout importantNoteLayout, TextInputEditText newAccountNumber,
      LinearLayout newAccountNumberLayout, TextView operationHours,
      DashboardSubHeaderBinding orderActionSmartCard, TextView pickupLocationCity,
      TextView pickupLocationFloor, TextView pickupLocationStreet, LinearLayout pickupUpLocation,
      RadioButton radioButtonMailItToMe, RadioButton radioButtonPickupInPerson,
      LinearLayout radioButtonsLayout, RadioGroup radioGroup, TextView replaceYourCurrentSmartCard,
      TextView requiredValidationDeliveryAddress1, TextView requiredValidationDeliveryAddressOne,
      TextView requiredValidationDeliveryCity, TextView requiredValidationDeliveryCityNew,
      TextView requiredValidationDeliveryStateList,
      TextView requiredValidationDeliveryStateListNew,
      TextView requiredValidationDeliveryZipCode, TextView requiredValidationNewAccountNumber,
      TextView requiredValidationdeliveryAddress2,
      TextView requiredValidationdeliveryZipCodeNew, NestedScrollView scrollView,
      TextView submitRequestButton) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 2,
    // one each for the sub-header and footer bindings it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLostReason = cardLostReason;
    this.deliveryAddress1 = deliveryAddress1;
    this.deliveryAddress2 = deliveryAddress2;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryAddressNewLayout = deliveryAddressNewLayout;
    this.deliveryAddressOne = deliveryAddressOne;
    this.deliveryAddressTwo = deliveryAddressTwo;
    this.deliveryCity = deliveryCity;
    this.deliveryCityNew = deliveryCityNew;
    this.deliveryStateList = deliveryStateList;
    this.deliveryStateListNew = deliveryStateListNew;
    this.deliveryZipCode = deliveryZipCode;
    this.deliveryZipCodeNew = deliveryZipCodeNew;
    this.errorMessageContainer = errorMessageContainer;
    this.footerLayout = footerLayout;
    this.importantNoteLayout = importantNoteLayout;
    this.newAccountNumber = newAccountNumber;
    this.newAccountNumberLayout = newAccountNumberLayout;
    this.operationHours = operationHours;
    this.orderActionSmartCard = orderActionSmartCard;
    this.pickupLocationCity = pickupLocationCity;
    this.pickupLocationFloor = pickupLocationFloor;
    this.pickupLocationStreet = pickupLocationStreet;
    this.pickupUpLocation = pickupUpLocation;
    this.radioButtonMailItToMe = radioButtonMailItToMe;
    this.radioButtonPickupInPerson = radioButtonPickupInPerson;
    this.radioButtonsLayout = radioButtonsLayout;
    this.radioGroup = radioGroup;
    this.replaceYourCurrentSmartCard = replaceYourCurrentSmartCard;
    this.requiredValidationDeliveryAddress1 = requiredValidationDeliveryAddress1;
    this.requiredValidationDeliveryAddressOne = requiredValidationDeliveryAddressOne;
    this.requiredValidationDeliveryCity = requiredValidationDeliveryCity;
    this.requiredValidationDeliveryCityNew = requiredValidationDeliveryCityNew;
    this.requiredValidationDeliveryStateList = requiredValidationDeliveryStateList;
    this.requiredValidationDeliveryStateListNew = requiredValidationDeliveryStateListNew;
    this.requiredValidationDeliveryZipCode = requiredValidationDeliveryZipCode;
    this.requiredValidationNewAccountNumber = requiredValidationNewAccountNumber;
    this.requiredValidationdeliveryAddress2 = requiredValidationdeliveryAddress2;
    this.requiredValidationdeliveryZipCodeNew = requiredValidationdeliveryZipCodeNew;
    this.scrollView = scrollView;
    this.submitRequestButton = submitRequestButton;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns the stored field unchanged, so null before any model is set.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentOrderActionSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderActionSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding; root supplies layout
    // params and, when attachToRoot is true, also becomes the new view's parent.
    return ViewDataBinding.<FragmentOrderActionSmartCardBinding>inflateInternal(inflater, R.layout.fragment_order_action_smart_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderActionSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderActionSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view gets no parent layout params and is not attached; the
    // caller must add it.
    return ViewDataBinding.<FragmentOrderActionSmartCardBinding>inflateInternal(inflater, R.layout.fragment_order_action_smart_card, null, false, component);
  }

  public static FragmentOrderActionSmartCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderActionSmartCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // fragment_order_action_smart_card.
    return (FragmentOrderActionSmartCardBinding)bind(component, view, R.layout.fragment_order_action_smart_card);
  }
}
