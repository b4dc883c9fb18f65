/*
 * Exposes the nineteen views of a detail layout as final public fields, and provides static
 * factories that inflate that layout or bind to an existing view, returning this abstract type. A
 * concrete subclass maps the views and passes them to the protected constructor. The inflate and
 * bind overloads without a component delegate to the deprecated ones, supplying the default
 * binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class ArriveAddresslistviewdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressdesctxt;

  @NonNull
  public final TextView addressheadertxt;

  @NonNull
  public final LinearLayout amazonGarage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bookparkingbtn;

  @NonNull
  public final ImageView closeimg;

  @NonNull
  public final TextView edittimestext;

  @NonNull
  public final TextView endDatetxt;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout knowBeforeYouGo;

  @NonNull
  public final TextView knowBeforeYouGoText;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View knowBeforeYouGoTextLine;

  @NonNull
  public final LinearLayout noCancellationsContainer;

  @NonNull
  public final TextView parkingInstructions;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView subsidyData;

  /**
   * This is a RecyclerView, so its items come from whatever adapter the caller sets; this binding
   * assigns none.
   */
  @NonNull
  public final RecyclerView timeSlotList;

  @NonNull
  public final TextView todaytxt;

  @NonNull
  public final TextView walkingdistancetxt;

  /**
   * The parameters after the field count follow the field order, and each view is matched by
   * position. A subclass must therefore pass them in exactly this order, because a swapped pair of
   * same-typed text views would compile and bind the wrong views.
   */
  protected ArriveAddresslistviewdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressdesctxt, TextView addressheadertxt,
      LinearLayout amazonGarage, ImageView bannerImage, TextView bookparkingbtn, ImageView closeimg,
      TextView edittimestext, TextView endDatetxt, TextView endTime, LinearLayout knowBeforeYouGo,
      TextView knowBeforeYouGoText, View knowBeforeYouGoTextLine,
      LinearLayout noCancellationsContainer, TextView parkingInstructions, TextView startTime,
      TextView subsidyData, RecyclerView timeSlotList, TextView todaytxt,
      TextView walkingdistancetxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressdesctxt = addressdesctxt;
    this.addressheadertxt = addressheadertxt;
    this.amazonGarage = amazonGarage;
    this.bannerImage = bannerImage;
    this.bookparkingbtn = bookparkingbtn;
    this.closeimg = closeimg;
    this.edittimestext = edittimestext;
    this.endDatetxt = endDatetxt;
    this.endTime = endTime;
    this.knowBeforeYouGo = knowBeforeYouGo;
    this.knowBeforeYouGoText = knowBeforeYouGoText;
    this.knowBeforeYouGoTextLine = knowBeforeYouGoTextLine;
    this.noCancellationsContainer = noCancellationsContainer;
    this.parkingInstructions = parkingInstructions;
    this.startTime = startTime;
    this.subsidyData = subsidyData;
    this.timeSlotList = timeSlotList;
    this.todaytxt = todaytxt;
    this.walkingdistancetxt = walkingdistancetxt;
  }

  @NonNull
  public static ArriveAddresslistviewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveAddresslistviewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds the new tree to root before
    // returning its binding.
    return ViewDataBinding.<ArriveAddresslistviewdetailsBinding>inflateInternal(inflater, R.layout.arrive_addresslistviewdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveAddresslistviewdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveAddresslistviewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false means the tree is returned detached.
    return ViewDataBinding.<ArriveAddresslistviewdetailsBinding>inflateInternal(inflater, R.layout.arrive_addresslistviewdetails, null, false, component);
  }

  public static ArriveAddresslistviewdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveAddresslistviewdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree. The cast assumes that tree was inflated from this layout.
    return (ArriveAddresslistviewdetailsBinding)bind(component, view, R.layout.arrive_addresslistviewdetails);
  }
}
