/*
 * Gives typed access to the elect_benefit_fragment layout. It holds final references to the scroll
 * container, card list, sort and filter controls, totals text and two included layouts. It also
 * holds three bindable variables: a cards view model, an elect-benefit view model and a
 * GenericAdapter. Instances come from the static inflate and bind factories, which all resolve to
 * the same layout resource. The concrete subclass passes in the mapped views and implements the
 * three setters; each getter returns null until its setter has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel;
import com.brirolio.viewmodel.electbenefit_vm.ElectBenefitViewModel;

public abstract class ElectBenefitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackToTopFooterBinding cardbcktotop;

  @NonNull
  public final RecyclerView cardlist;

  @NonNull
  public final NestedScrollView dashScroll;

  @NonNull
  public final TextView electbenefitbtn;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView lastchancetoorder;

  @NonNull
  public final LinearLayout noBenefitsFoundlayout;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout sortingButton;

  @NonNull
  public final TextView totalAmount;

  @Bindable
  protected CardsFragmentViewModel mCardViewModel;

  @Bindable
  protected ElectBenefitViewModel mEbViewModel;

  /**
   * The implementing setter stores this adapter, and the next rebind hands it to cardlist.
   */
  @Bindable
  protected GenericAdapter mAdapter;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot for each included binding.
   */
  protected ElectBenefitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackToTopFooterBinding cardbcktotop, RecyclerView cardlist, NestedScrollView dashScroll,
      TextView electbenefitbtn, LinearLayout filterButton, FooterLayoutBinding footerLayout,
      TextView lastchancetoorder, LinearLayout noBenefitsFoundlayout, ImageView sortIcon,
      LinearLayout sortingButton, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardbcktotop = cardbcktotop;
    this.cardlist = cardlist;
    this.dashScroll = dashScroll;
    this.electbenefitbtn = electbenefitbtn;
    this.filterButton = filterButton;
    this.footerLayout = footerLayout;
    this.lastchancetoorder = lastchancetoorder;
    this.noBenefitsFoundlayout = noBenefitsFoundlayout;
    this.sortIcon = sortIcon;
    this.sortingButton = sortingButton;
    this.totalAmount = totalAmount;
  }

  /**
   * In the subclass this setter only stores the value and schedules no rebind.
   */
  public abstract void setCardViewModel(@Nullable CardsFragmentViewModel cardViewModel);

  @Nullable
  public CardsFragmentViewModel getCardViewModel() {
    return mCardViewModel;
  }

  /**
   * Like setCardViewModel, the subclass implementation only stores the value.
   */
  public abstract void setEbViewModel(@Nullable ElectBenefitViewModel ebViewModel);

  @Nullable
  public ElectBenefitViewModel getEbViewModel() {
    return mEbViewModel;
  }

  /**
   * Unlike the two view-model setters, the implementation of this one marks a flag and requests a
   * rebind.
   */
  public abstract void setAdapter(@Nullable GenericAdapter adapter);

  @Nullable
  public GenericAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ElectBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ElectBenefitFragmentBinding>inflateInternal(inflater, R.layout.elect_benefit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ElectBenefitFragmentBinding>inflateInternal(inflater, R.layout.elect_benefit_fragment, null, false, component);
  }

  public static ElectBenefitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an already inflated view against this layout resource; the cast assumes the view
    // came from it.
    return (ElectBenefitFragmentBinding)bind(component, view, R.layout.elect_benefit_fragment);
  }
}
