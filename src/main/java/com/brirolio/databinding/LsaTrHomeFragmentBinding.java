/*
 * Declares the typed view handle for the lsa_tr_home_fragment layout. It exposes final fields for
 * the scroll root, the card list, three text buttons and two nested bindings for the included
 * footers. It also holds two bindable variables, a card view model and an adapter. Every static
 * factory ends in ViewDataBinding, which builds the concrete subclass registered for the layout
 * id. The variable setters are abstract, so that subclass decides how each change is recorded and
 * rebound.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class LsaTrHomeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final BackToTopFooterBinding cardbcktotop;

  @NonNull
  public final RecyclerView cardlist;

  @NonNull
  public final ScrollView dashScroll;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView mypinbtn;

  @NonNull
  public final TextView reportlostcardbtn;

  @NonNull
  public final TextView spendingcatbtn;

  /**
   * Read by getCardViewModel. Only the subclass setter writes it, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected CardsFragmentViewModel mCardViewModel;

  /**
   * The subclass setter stores the adapter here, and its next binding pass hands the adapter to
   * cardlist.
   */
  @Bindable
  protected GenericAdapter mAdapter;

  /**
   * Receives the views and nested bindings that the subclass has already located. The base class
   * also gets the number of observable local fields it must track.
   */
  protected LsaTrHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackToTopFooterBinding cardbcktotop, RecyclerView cardlist, ScrollView dashScroll,
      FooterLayoutBinding footerLayout, TextView mypinbtn, TextView reportlostcardbtn,
      TextView spendingcatbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardbcktotop = cardbcktotop;
    this.cardlist = cardlist;
    this.dashScroll = dashScroll;
    this.footerLayout = footerLayout;
    this.mypinbtn = mypinbtn;
    this.reportlostcardbtn = reportlostcardbtn;
    this.spendingcatbtn = spendingcatbtn;
  }

  public abstract void setCardViewModel(@Nullable CardsFragmentViewModel cardViewModel);

  @Nullable
  public CardsFragmentViewModel getCardViewModel() {
    return mCardViewModel;
  }

  public abstract void setAdapter(@Nullable GenericAdapter adapter);

  @Nullable
  public GenericAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LsaTrHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LsaTrHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<LsaTrHomeFragmentBinding>inflateInternal(inflater, R.layout.lsa_tr_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LsaTrHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LsaTrHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return ViewDataBinding.<LsaTrHomeFragmentBinding>inflateInternal(inflater, R.layout.lsa_tr_home_fragment, null, false, component);
  }

  @NonNull
  public static LsaTrHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LsaTrHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated lsa_tr_home_fragment layout. The cast
    // relies on the mapper for that id returning this type.
    return (LsaTrHomeFragmentBinding)bind(component, view, R.layout.lsa_tr_home_fragment);
  }
}
