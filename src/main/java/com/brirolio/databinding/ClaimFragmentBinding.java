/*
 * Gives typed access to the claim_fragment layout: buttons and labels, the cardlist RecyclerView,
 * the dashScroll ScrollView, and two included layouts exposed as their own bindings (cardbcktotop
 * and footerLayout). Three bindable variables are declared here with getters: a
 * CardsFragmentViewModel, a GenericAdapter and a ProfileViewModel. Their setters are abstract and
 * are implemented by the generated subclass, which decides what each one marks for rebinding. The
 * static inflate and bind helpers pass R.layout.claim_fragment to ViewDataBinding, which creates
 * the subclass that fills the final fields.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ClaimFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceTrasfer;

  @NonNull
  public final TextView balanceTrasferbtn;

  /**
   * Holds the binding of the included back_to_top_footer layout rather than a plain View, so its
   * views and its pending bindings are reached through it.
   */
  @NonNull
  public final BackToTopFooterBinding cardbcktotop;

  @NonNull
  public final RecyclerView cardlist;

  @NonNull
  public final LinearLayout changeAddress;

  @NonNull
  public final TextView changeAddressbtn;

  @NonNull
  public final TextView claimbtn;

  @NonNull
  public final ScrollView dashScroll;

  @NonNull
  public final LinearLayout dateStatusAmount;

  @NonNull
  public final ImageView editReimbursementOption;

  @NonNull
  public final LinearLayout filterButton;

  /**
   * Holds the binding of the included footer_layout; the subclass forwards invalidation, the
   * lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final LinearLayout nodatalayout;

  @NonNull
  public final TextView notfound;

  @NonNull
  public final TextView parkingBalance;

  @NonNull
  public final TextView reimbursementMethodType;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout sortingButton;

  /**
   * Set through setCardViewModel or setVariable, and read back through getCardViewModel.
   */
  @Bindable
  protected CardsFragmentViewModel mCardViewModel;

  /**
   * Adapter for cardlist; the subclass hands it to the RecyclerView on the next binding pass.
   */
  @Bindable
  protected GenericAdapter mAdapter;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks; the
   * subclass passes 2, one for each included binding.
   */
  protected ClaimFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceTrasfer, TextView balanceTrasferbtn, BackToTopFooterBinding cardbcktotop,
      RecyclerView cardlist, LinearLayout changeAddress, TextView changeAddressbtn,
      TextView claimbtn, ScrollView dashScroll, LinearLayout dateStatusAmount,
      ImageView editReimbursementOption, LinearLayout filterButton, FooterLayoutBinding footerLayout,
      LinearLayout nodatalayout, TextView notfound, TextView parkingBalance,
      TextView reimbursementMethodType, ImageView sortIcon, LinearLayout sortingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTrasfer = balanceTrasfer;
    this.balanceTrasferbtn = balanceTrasferbtn;
    this.cardbcktotop = cardbcktotop;
    this.cardlist = cardlist;
    this.changeAddress = changeAddress;
    this.changeAddressbtn = changeAddressbtn;
    this.claimbtn = claimbtn;
    this.dashScroll = dashScroll;
    this.dateStatusAmount = dateStatusAmount;
    this.editReimbursementOption = editReimbursementOption;
    this.filterButton = filterButton;
    this.footerLayout = footerLayout;
    this.nodatalayout = nodatalayout;
    this.notfound = notfound;
    this.parkingBalance = parkingBalance;
    this.reimbursementMethodType = reimbursementMethodType;
    this.sortIcon = sortIcon;
    this.sortingButton = sortingButton;
  }

  /**
   * In the subclass, this setter only assigns the field.
   */
  public abstract void setCardViewModel(@Nullable CardsFragmentViewModel CardViewModel);

  @Nullable
  public CardsFragmentViewModel getCardViewModel() {
    return mCardViewModel;
  }

  /**
   * In the subclass, this setter stores the value, sets the adapter's dirty bit and requests a
   * rebind.
   */
  public abstract void setAdapter(@Nullable GenericAdapter Adapter);

  @Nullable
  public GenericAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In the subclass, this setter only assigns the field and sets no dirty bit.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Inflates with the default component; with attachToRoot true, the result's root is added to the
   * given parent.
   */
  @NonNull
  public static ClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; takes an explicit component, and the library resolves claim_fragment to
    // its binding class.
    return ViewDataBinding.<ClaimFragmentBinding>inflateInternal(inflater, R.layout.claim_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view has no parent and gets no layout params from one.
    return ViewDataBinding.<ClaimFragmentBinding>inflateInternal(inflater, R.layout.claim_fragment, null, false, component);
  }

  public static ClaimFragmentBinding bind(@NonNull View view) {
    // Binds an existing claim_fragment root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is a claim_fragment root, because the layout id selects which
    // binding class is created.
    return (ClaimFragmentBinding)bind(component, view, R.layout.claim_fragment);
  }
}
