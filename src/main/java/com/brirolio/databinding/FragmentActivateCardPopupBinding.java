/*
 * Declares the abstract binding for the activate-card popup layout. It holds final references to
 * each identified view and to the included sub-header binding, plus a bindable ProfileViewModel
 * slot whose setter a subclass implements. The inflate and bind factories all resolve to the same
 * layout resource. The short overloads supply the default binding component and pass on to the
 * deprecated overloads that take a component. Views are supplied once by the subclass constructor
 * and are never reassigned.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentActivateCardPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreebtn;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * This is a binding object for an included layout, not a View; the concrete subclass forwards
   * the view model and the lifecycle owner to it.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout topSection;

  /**
   * Backing field for getViewModelProfile. Only the subclass setter writes it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must arrive in exactly this parameter order, already found in the inflated tree.
   */
  protected FragmentActivateCardPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreebtn, LinearLayout bottomSection, TextView cancelbtn,
      TextView cardId, CheckBox checkBox1, CheckBox checkBox2, FrameLayout errorMessageContainer,
      DashboardSubHeaderBinding headerProfile, LinearLayout middleSection,
      ConstraintLayout rootLayout, NestedScrollView scrollView, TextView textView1, TextView textView2,
      LinearLayout topSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreebtn = agreebtn;
    this.bottomSection = bottomSection;
    this.cancelbtn = cancelbtn;
    this.cardId = cardId;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.middleSection = middleSection;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topSection = topSection;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentActivateCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root supplies layout params but the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateCardPopupBinding>inflateInternal(inflater, R.layout.fragment_activate_card_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentActivateCardPopupBinding>inflateInternal(inflater, R.layout.fragment_activate_card_popup, null, false, component);
  }

  public static FragmentActivateCardPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateCardPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing this layout's binding class for the given layout id.
    return (FragmentActivateCardPopupBinding)bind(component, view, R.layout.fragment_activate_card_popup);
  }
}
