/*
 * Holds typed, final references to the views and included sub-layouts of the
 * fragment_employer_parking_review_order layout, and binds that layout to a ProfileViewModel. The
 * static inflate overloads build the view tree from the layout resource, while the bind overloads
 * wrap a view that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
 * ViewDataBinding then returns a concrete subclass that hands every view to the protected
 * constructor. The bound view model sits in a protected field that the subclass's setter writes
 * and the getter reads back.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentEmployerParkingReviewOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView discountedRate;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView locationChanges;

  @NonNull
  public final FrameLayout messageContainer;

  /**
   * Like footerLayout, orderViewDerailsId and recurringOrderMessageLayout, this is the binding of
   * an included layout, so its inner views are fields of that binding.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final TextView saveOrderbtn;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Called from a subclass; the twelve view and binding references are final, so each is assigned
   * once here and cannot be replaced later.
   */
  protected FragmentEmployerParkingReviewOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelbtn, TextView discountedRate,
      FooterLayoutBinding footerLayout, TextView locationChanges, FrameLayout messageContainer,
      OptOutRecyclerviewBinding optoutcustlay, LinearLayout optoutlay,
      DashboardSubHeaderBinding orderViewDerailsId, TextView productName,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, TextView saveOrderbtn,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.discountedRate = discountedRate;
    this.footerLayout = footerLayout;
    this.locationChanges = locationChanges;
    this.messageContainer = messageContainer;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderViewDerailsId = orderViewDerailsId;
    this.productName = productName;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.saveOrderbtn = saveOrderbtn;
    this.scrollView = scrollView;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentEmployerParkingReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerParkingReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployerParkingReviewOrderBinding>inflateInternal(inflater, R.layout.fragment_employer_parking_review_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployerParkingReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerParkingReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false leaves the new root detached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentEmployerParkingReviewOrderBinding>inflateInternal(inflater, R.layout.fragment_employer_parking_review_order, null, false, component);
  }

  public static FragmentEmployerParkingReviewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployerParkingReviewOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind for this layout id to
    // this class.
    return (FragmentEmployerParkingReviewOrderBinding)bind(component, view, R.layout.fragment_employer_parking_review_order);
  }
}
