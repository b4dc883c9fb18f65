/*
 * Abstract binding for the parking-list layout, with final references to its views: a RecyclerView
 * list, search, filter, map-view and current-location controls, back controls, a no-data view and
 * footer link texts. It declares no bindable variable and no included binding, so it gives typed
 * access to views and nothing more. The inflate and bind factories resolve to one layout resource,
 * and the short overloads supply the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentArriveFindParkingListBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager; the code holding it must attach both before
   * items appear.
   */
  @NonNull
  public final RecyclerView closedCardList;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final LinearLayout currentLocation;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final TextView findParkingText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView forCAResidents;

  @NonNull
  public final TextView forPrivacyPolicy;

  @NonNull
  public final TextView forTermsofUse;

  @NonNull
  public final ImageView gobackImage;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final LinearLayout mapviewbtn;

  /**
   * A separate view from closedCardList; switching between the two on empty results is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchbtn;

  @NonNull
  public final TextView searchlocationhinttext;

  @NonNull
  public final LinearLayout searchlocationlayout;

  @NonNull
  public final TextView searchlocationtext;

  /**
   * _localFieldCount goes straight to the base class. With no bindable variable declared here, its
   * value is up to the subclass that calls this constructor.
   */
  protected FragmentArriveFindParkingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView closedCardList, ImageView crossButton,
      LinearLayout currentLocation, LinearLayout filterButton, TextView findParkingText,
      LinearLayout footerLayout, TextView forCAResidents, TextView forPrivacyPolicy,
      TextView forTermsofUse, ImageView gobackImage, ImageView gobackbutton, LinearLayout mapviewbtn,
      LinearLayout noDataLayout, NestedScrollView scrollView, LinearLayout searchbtn,
      TextView searchlocationhinttext, LinearLayout searchlocationlayout, TextView searchlocationtext) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and, being final, can't be swapped later, so callers can
    // cache these references.
    this.closedCardList = closedCardList;
    this.crossButton = crossButton;
    this.currentLocation = currentLocation;
    this.filterButton = filterButton;
    this.findParkingText = findParkingText;
    this.footerLayout = footerLayout;
    this.forCAResidents = forCAResidents;
    this.forPrivacyPolicy = forPrivacyPolicy;
    this.forTermsofUse = forTermsofUse;
    this.gobackImage = gobackImage;
    this.gobackbutton = gobackbutton;
    this.mapviewbtn = mapviewbtn;
    this.noDataLayout = noDataLayout;
    this.scrollView = scrollView;
    this.searchbtn = searchbtn;
    this.searchlocationhinttext = searchlocationhinttext;
    this.searchlocationlayout = searchlocationlayout;
    this.searchlocationtext = searchlocationtext;
  }

  @NonNull
  public static FragmentArriveFindParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a root given, the root provides layout params but does not
    // receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArriveFindParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the null-parent variant below, so all of them inflate the
    // same layout resource.
    return ViewDataBinding.<FragmentArriveFindParkingListBinding>inflateInternal(inflater, R.layout.fragment_arrive_find_parking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArriveFindParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArriveFindParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentArriveFindParkingListBinding>inflateInternal(inflater, R.layout.fragment_arrive_find_parking_list, null, false, component);
  }

  public static FragmentArriveFindParkingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArriveFindParkingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing this layout's binding class for the given layout id.
    return (FragmentArriveFindParkingListBinding)bind(component, view, R.layout.fragment_arrive_find_parking_list);
  }
}
