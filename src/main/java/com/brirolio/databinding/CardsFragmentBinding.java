/*
 * Binding for cards_fragment, the largest layout here. It holds two RecyclerViews, the
 * NestedScrollView root, two nested bindings for included layouts, and many TextViews,
 * LinearLayouts and ImageViews, all as final fields. It also declares a CardsFragmentViewModel
 * layout variable: a concrete subclass implements setCardViewModel to store it in mCardViewModel,
 * and getCardViewModel reads it back. The static inflate and bind overloads all resolve to
 * R.layout.cards_fragment. CardsFragmentBindingImpl shows how the views are located and how the
 * two nested bindings are kept in step with this one.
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
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel;

/**
 * Abstract, so the concrete subclass can supply the views and the setter logic.
 */
public abstract class CardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activateCardDataLayout;

  @NonNull
  public final TextView activatemycard;

  /**
   * A RecyclerView, so it shows rows only once an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView cardbalList;

  /**
   * Binding of the included back_to_top_footer layout, not a view. Its button is reached as
   * cardbcktotop.backtopbtn.
   */
  @NonNull
  public final BackToTopFooterBinding cardbcktotop;

  @NonNull
  public final LinearLayout carddetailLayout;

  @NonNull
  public final TextView cardend;

  @NonNull
  public final TextView cardexpires;

  /**
   * A second RecyclerView, separate from cardbalList. Each needs its own adapter.
   */
  @NonNull
  public final RecyclerView cardlist;

  @NonNull
  public final TextView cardstatus;

  @NonNull
  public final TextView cbkcPrivacyPolicy;

  /**
   * In CardsFragmentBindingImpl this is bindings[0], the root of the whole layout, so it is the
   * same view that getRoot() returns.
   */
  @NonNull
  public final NestedScrollView dashScroll;

  @NonNull
  public final TextView electbenefitbtn;

  @NonNull
  public final TextView employerContribution;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * Binding of the included footer_layout. CardsFragmentBindingImpl observes it along with
   * cardbcktotop.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView forCardHolderAgreement;

  @NonNull
  public final LinearLayout howYouCanSpend;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView mobileWalletbtn;

  @NonNull
  public final TextView mypinbtn;

  @NonNull
  public final LinearLayout neworderlay;

  @NonNull
  public final LinearLayout nodatalayout;

  @NonNull
  public final TextView notfound;

  @NonNull
  public final TextView onDemandTexting;

  @NonNull
  public final LinearLayout onDemandTextingLayout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final TextView reportlostcardbtn;

  /**
   * Separate from reportlostcardbtn, though the names are close. The two are distinct views.
   */
  @NonNull
  public final TextView reportlostcardbtnText;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout sortingButton;

  @NonNull
  public final TextView spendingcatbtn;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout totalCardBalance;

  @NonNull
  public final TextView totalbal;

  @NonNull
  public final TextView viewclosecardbtn;

  @Bindable
  protected CardsFragmentViewModel mCardViewModel;

  /**
   * The 36 views arrive in alphabetical field order. Same-typed neighbours such as cardend and
   * cardexpires must not be swapped, because the compiler would not catch it.
   */
  protected CardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activateCardDataLayout, TextView activatemycard, RecyclerView cardbalList,
      BackToTopFooterBinding cardbcktotop, LinearLayout carddetailLayout, TextView cardend,
      TextView cardexpires, RecyclerView cardlist, TextView cardstatus, TextView cbkcPrivacyPolicy,
      NestedScrollView dashScroll, TextView electbenefitbtn, TextView employerContribution,
      LinearLayout filterButton, LinearLayout filterLayout, FooterLayoutBinding footerLayout,
      TextView forCardHolderAgreement, LinearLayout howYouCanSpend, ImageView imageCheck,
      TextView mobileWalletbtn, TextView mypinbtn, LinearLayout neworderlay,
      LinearLayout nodatalayout, TextView notfound, TextView onDemandTexting,
      LinearLayout onDemandTextingLayout, LinearLayout privacyPolicy, TextView reportlostcardbtn,
      TextView reportlostcardbtnText, ImageView sortIcon, LinearLayout sortingButton,
      TextView spendingcatbtn, TextView totalAmount, LinearLayout totalCardBalance,
      TextView totalbal, TextView viewclosecardbtn) {
    // CardsFragmentBindingImpl passes 2 here, one observed field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCardDataLayout = activateCardDataLayout;
    this.activatemycard = activatemycard;
    this.cardbalList = cardbalList;
    this.cardbcktotop = cardbcktotop;
    this.carddetailLayout = carddetailLayout;
    this.cardend = cardend;
    this.cardexpires = cardexpires;
    this.cardlist = cardlist;
    this.cardstatus = cardstatus;
    this.cbkcPrivacyPolicy = cbkcPrivacyPolicy;
    this.dashScroll = dashScroll;
    this.electbenefitbtn = electbenefitbtn;
    this.employerContribution = employerContribution;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.footerLayout = footerLayout;
    this.forCardHolderAgreement = forCardHolderAgreement;
    this.howYouCanSpend = howYouCanSpend;
    this.imageCheck = imageCheck;
    this.mobileWalletbtn = mobileWalletbtn;
    this.mypinbtn = mypinbtn;
    this.neworderlay = neworderlay;
    this.nodatalayout = nodatalayout;
    this.notfound = notfound;
    this.onDemandTexting = onDemandTexting;
    this.onDemandTextingLayout = onDemandTextingLayout;
    this.privacyPolicy = privacyPolicy;
    this.reportlostcardbtn = reportlostcardbtn;
    this.reportlostcardbtnText = reportlostcardbtnText;
    this.sortIcon = sortIcon;
    this.sortingButton = sortingButton;
    this.spendingcatbtn = spendingcatbtn;
    this.totalAmount = totalAmount;
    this.totalCardBalance = totalCardBalance;
    this.totalbal = totalbal;
    this.viewclosecardbtn = viewclosecardbtn;
  }

  /**
   * The concrete setter stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setCardViewModel(@Nullable CardsFragmentViewModel cardViewModel);

  @Nullable
  public CardsFragmentViewModel getCardViewModel() {
    // Returns the last model set, or null before any has been set.
    return mCardViewModel;
  }

  @NonNull
  public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating also creates the bindings of the two included layouts, which the constructor then
    // receives.
    return ViewDataBinding.<CardsFragmentBinding>inflateInternal(inflater, R.layout.cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller adds getRoot() to its container.
    return ViewDataBinding.<CardsFragmentBinding>inflateInternal(inflater, R.layout.cards_fragment, null, false, component);
  }

  public static CardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cards_fragment for the cast to hold.
    return (CardsFragmentBinding)bind(component, view, R.layout.cards_fragment);
  }
}
