/*
 * Typed handle for the lsa_tr_enroll_fragment layout. It holds a scroll view, a recycler list,
 * three text buttons and two included footer bindings, plus bindable slots for an adapter and a
 * cards view model. A subclass passes the resolved views and nested bindings through the
 * constructor and implements both setters. The getters return the last stored values, which are
 * null before any set. Every inflate and bind overload resolves the layout by
 * lsa_tr_enroll_fragment.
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

public abstract class LsaTrEnrollFragmentBinding extends ViewDataBinding {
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

  @Bindable
  protected com.brirolio.adapters.GenericAdapter mAdapter;

  @Bindable
  protected com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel mCardViewModel;

  protected LsaTrEnrollFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackToTopFooterBinding cardbcktotop, RecyclerView cardlist, ScrollView dashScroll,
      FooterLayoutBinding footerLayout, TextView mypinbtn, TextView reportlostcardbtn,
      TextView spendingcatbtn) {
    // Seven references are assigned once here, and each field keeps the same view or nested
    // binding from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardbcktotop = cardbcktotop;
    this.cardlist = cardlist;
    this.dashScroll = dashScroll;
    this.footerLayout = footerLayout;
    this.mypinbtn = mypinbtn;
    this.reportlostcardbtn = reportlostcardbtn;
    this.spendingcatbtn = spendingcatbtn;
  }

  /**
   * The concrete binding decides what happens on a new adapter; getAdapter below only returns the
   * field.
   */
  public abstract void setAdapter(@Nullable com.brirolio.adapters.GenericAdapter adapter);

  @Nullable
  public com.brirolio.adapters.GenericAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCardViewModel(@Nullable com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel cardViewModel);

  @Nullable
  public com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel getCardViewModel() {
    return mCardViewModel;
  }

  @NonNull
  public static LsaTrEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsaTrEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsaTrEnrollFragmentBinding>inflateInternal(inflater, R.layout.lsa_tr_enroll_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LsaTrEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsaTrEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<LsaTrEnrollFragmentBinding>inflateInternal(inflater, R.layout.lsa_tr_enroll_fragment, null, false, component);
  }

  public static LsaTrEnrollFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsaTrEnrollFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsaTrEnrollFragmentBinding)bind(component, view, R.layout.lsa_tr_enroll_fragment);
  }
}
