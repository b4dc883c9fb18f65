/*
 * Binding for cards_claim_submitted_activity, whose one exposed view is the closebtn TextView. It
 * creates the binding by inflating that layout through ViewDataBinding.inflateInternal or by
 * binding a tree already inflated from it. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). No variable is declared, so the binding holds only that
 * one view.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

/**
 * Abstract. A concrete subclass finds closebtn and passes it to the constructor.
 */
public abstract class CardsClaimSubmittedActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView closebtn;

  protected CardsClaimSubmittedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closebtn) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closebtn = closebtn;
  }

  @NonNull
  public static CardsClaimSubmittedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsClaimSubmittedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and attachToRoot decides whether the tree is added to it now.
    return ViewDataBinding.<CardsClaimSubmittedActivityBinding>inflateInternal(inflater, R.layout.cards_claim_submitted_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardsClaimSubmittedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsClaimSubmittedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<CardsClaimSubmittedActivityBinding>inflateInternal(inflater, R.layout.cards_claim_submitted_activity, null, false, component);
  }

  public static CardsClaimSubmittedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsClaimSubmittedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cards_claim_submitted_activity for the cast to hold.
    return (CardsClaimSubmittedActivityBinding)bind(component, view, R.layout.cards_claim_submitted_activity);
  }
}
