/*
 * Gives typed access to five LinearLayout sections of the dashboard_claims layout, each stored
 * once in a final field by the protected constructor. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads wrap a
 * view already inflated from that layout. The shorter forms fill in DataBindingUtil's default
 * component. No bindable variable is declared, so callers only reach the views.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class DashboardClaimsBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout bike;

	@NonNull
	public final LinearLayout cash;

	@NonNull
	public final LinearLayout grh;

	@NonNull
	public final LinearLayout mainmatchestype;

	@NonNull
	public final LinearLayout park;

	/**
	 * _localFieldCount is forwarded for the subclass's observed fields; the views passed in must
	 * already be resolved from the inflated tree.
	 */
	protected DashboardClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout bike, LinearLayout cash, LinearLayout grh, LinearLayout mainmatchestype,
			LinearLayout park) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bike = bike;
		this.cash = cash;
		this.grh = grh;
		this.mainmatchestype = mainmatchestype;
		this.park = park;
	}

	@NonNull
	public static DashboardClaimsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardClaimsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// With attachToRoot true the inflated tree is added to root; either way, the returned
		// binding wraps the inflated layout rather than root.
		return ViewDataBinding.<DashboardClaimsBinding>inflateInternal(inflater, R.layout.dashboard_claims, root, attachToRoot, _bindingComponent);
	}

	@NonNull
	public static DashboardClaimsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardClaimsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// A null parent means the root view gets no parent-derived layout params.
		return ViewDataBinding.<DashboardClaimsBinding>inflateInternal(inflater, R.layout.dashboard_claims, null, false, _bindingComponent);
	}

	public static DashboardClaimsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardClaimsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		// The cast relies on the view having been inflated from dashboard_claims, the layout id
		// the base bind receives here.
		return (DashboardClaimsBinding)bind(_bindingComponent, view, R.layout.dashboard_claims);
	}
}
