/*
 * Declares the binding type for the report_an_issue_activity layout. It holds three typed view
 * references, two bindable view model slots and static factories that inflate that layout or bind
 * it. Subclasses supply both setters, so each getter returns whatever the concrete setter last
 * stored. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource, so a caller can either create a fresh view tree or wrap one that is already inflated.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.brirolio.viewmodel.dashboard_vm.ReportFeedbackViewModel;

public abstract class ReportAnIssueActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final FrameLayout readonlystate;

  @NonNull
  public final Spinner typefeedback;

  /**
   * Backing field for the report feedback variable; it is read by the getter and written only by
   * the subclass setter.
   */
  @Bindable
  protected ReportFeedbackViewModel mViewModelReportFeedback;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The concrete subclass calls this with views taken from its mapped layout array;
   * _localFieldCount is the number of observable fields that subclass tracks, 0 in its shown
   * implementation.
   */
  protected ReportAnIssueActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, FrameLayout readonlystate, Spinner typefeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.readonlystate = readonlystate;
    this.typefeedback = typefeedback;
  }

  public abstract void setViewModelReportFeedback(@Nullable ReportFeedbackViewModel viewModelReportFeedback);

  @Nullable
  public ReportFeedbackViewModel getViewModelReportFeedback() {
    return mViewModelReportFeedback;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ReportAnIssueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component registered through DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAnIssueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportAnIssueActivityBinding>inflateInternal(inflater, R.layout.report_an_issue_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReportAnIssueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAnIssueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place the returned root
    // view itself, for example with setContentView.
    return ViewDataBinding.<ReportAnIssueActivityBinding>inflateInternal(inflater, R.layout.report_an_issue_activity, null, false, component);
  }

  public static ReportAnIssueActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAnIssueActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from report_an_issue_activity, the layout id
    // passed to the base bind.
    return (ReportAnIssueActivityBinding)bind(component, view, R.layout.report_an_issue_activity);
  }
}
