/*
 * Exposes typed references to the views of the dashboard_benefit_election_deadline layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and both bind overloads end in the base bind call. The concrete binding that comes
 * back does the view lookup. The view fields are final and are filled once, by the protected
 * constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class DashboardBenefitElectionDeadlineBinding extends ViewDataBinding {
	@NonNull
	public final TextView benefitDeadline;

	@NonNull
	public final CardView benefitDeadlineLayout;

	@NonNull
	public final TextView btnOrderNow;

	@NonNull
	public final TextView daysLeft;

	@NonNull
	public final TextView deadline;

	@NonNull
	public final TextView deadlinetxt;

	/**
	 * Receives views that a subclass has already located in the inflated tree; _localFieldCount is
	 * forwarded to the base class, which uses it to track observed fields.
	 */
	protected DashboardBenefitElectionDeadlineBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView benefitDeadline, CardView benefitDeadlineLayout,
			TextView btnOrderNow, TextView daysLeft, TextView deadline, TextView deadlinetxt) {
		super(_bindingComponent, _root, _localFieldCount);
		this.benefitDeadline = benefitDeadline;
		this.benefitDeadlineLayout = benefitDeadlineLayout;
		this.btnOrderNow = btnOrderNow;
		this.daysLeft = daysLeft;
		this.deadline = deadline;
		this.deadlinetxt = deadlinetxt;
	}

	@NonNull
	public static DashboardBenefitElectionDeadlineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument overload, supplying DataBindingUtil's default component
		// so callers need not pass one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardBenefitElectionDeadlineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<DashboardBenefitElectionDeadlineBinding>inflateInternal(inflater, R.layout.dashboard_benefit_election_deadline, root, attachToRoot, _bindingComponent);
	}

	@NonNull
	public static DashboardBenefitElectionDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root view gets no parent-derived layout params and is
		// not attached anywhere.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardBenefitElectionDeadlineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		return ViewDataBinding.<DashboardBenefitElectionDeadlineBinding>inflateInternal(inflater, R.layout.dashboard_benefit_election_deadline, null, false, _bindingComponent);
	}

	public static DashboardBenefitElectionDeadlineBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardBenefitElectionDeadlineBinding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// The cast relies on the view having been inflated from
		// dashboard_benefit_election_deadline, the layout id the base bind receives here.
		return (DashboardBenefitElectionDeadlineBinding)bind(_bindingComponent, view, R.layout.dashboard_benefit_election_deadline);
	}
}
