/*
 * Holds final references to the views with ids in the fragment_profile_email_history layout,
 * including a RecyclerView, a Spinner, labels and containers. It also holds a child binding for
 * the included sub-header and one bindable ProfileViewModel. The static inflate and bind factories
 * send the layout id and a binding component to ViewDataBinding. The concrete subclass fills the
 * fields through the protected constructor and implements the setter. This class sets no adapter,
 * listener or visibility.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentProfileEmailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final LinearLayout accountTypeText;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView dateButton;

  /**
   * Only the RecyclerView reference is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView emailDetailslist;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * A nested binding for the sub-header include, unlike the plain view references around it.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout nodatalayout;

  @NonNull
  public final TextView notfound;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subjectLineButton;

  @NonNull
  public final Spinner timeFrameListType;

  /**
   * Null until setViewModelProfile is called. The getter returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected FragmentProfileEmailHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, LinearLayout accountTypeText,
      TextView backButton, ImageView backgroundImage, TextView dateButton,
      RecyclerView emailDetailslist, LinearLayout filterLayout, DashboardSubHeaderBinding headerProfile,
      LinearLayout nodatalayout, TextView notfound, NestedScrollView scrollView,
      TextView subjectLineButton, Spinner timeFrameListType) {
    // _localFieldCount is handed to ViewDataBinding to size the set of fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.accountTypeText = accountTypeText;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.dateButton = dateButton;
    this.emailDetailslist = emailDetailslist;
    this.filterLayout = filterLayout;
    this.headerProfile = headerProfile;
    this.nodatalayout = nodatalayout;
    this.notfound = notfound;
    this.scrollView = scrollView;
    this.subjectLineButton = subjectLineButton;
    this.timeFrameListType = timeFrameListType;
  }

  /**
   * Each concrete subclass must supply how the model is stored and pushed to the views.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentProfileEmailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_email_history under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentProfileEmailHistoryBinding>inflateInternal(inflater, R.layout.fragment_profile_email_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEmailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentProfileEmailHistoryBinding>inflateInternal(inflater, R.layout.fragment_profile_email_history, null, false, component);
  }

  @NonNull
  public static FragmentProfileEmailHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmailHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_profile_email_history layout.
    return (FragmentProfileEmailHistoryBinding)bind(component, view, R.layout.fragment_profile_email_history);
  }
}
