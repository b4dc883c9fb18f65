/*
 * Abstract binding for the dashboard layout. It exposes the included top and bottom bars as nested
 * bindings, the layouts around them, the FrameLayout viewContainer, and a bindable
 * DashboardViewModel. Subclasses store the model through setViewModel, and getViewModel reads the
 * same protected field back. All inflate and bind overloads resolve to R.layout.dashboard, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout bottomLayout;

	/**
	 * A nested binding for the included bottom bar layout rather than a plain view, so the bar's
	 * own views and variables are reached through it.
	 */
	@NonNull
	public final DashboardbottombarBinding bottombarId;

	@NonNull
	public final LinearLayout headertopLayout;

	@NonNull
	public final RelativeLayout mainLayout;

	/**
	 * A nested binding for the included top bar layout; it receives the same view model as the
	 * bottom bar.
	 */
	@NonNull
	public final DashboardtopbarBinding topbarlay;

	@NonNull
	public final FrameLayout viewContainer;

	/**
	 * Written only by the subclass setter, which also raises the property-change notification and
	 * schedules a rebind.
	 */
	@Bindable
	protected DashboardViewModel mViewModel;

	protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout bottomLayout, DashboardbottombarBinding bottombarId,
			LinearLayout headertopLayout, RelativeLayout mainLayout, DashboardtopbarBinding topbarlay,
			FrameLayout viewContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomLayout = bottomLayout;
		this.bottombarId = bottombarId;
		this.headertopLayout = headertopLayout;
		this.mainLayout = mainLayout;
		this.topbarlay = topbarlay;
		this.viewContainer = viewContainer;
	}

	/**
	 * Implementations must store the value in mViewModel, because getViewModel reads that field.
	 */
	public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

	@Nullable
	public DashboardViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// With attachToRoot true the inflated tree is added to root; with false, root only
		// supplies layout params.
		return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, root, attachToRoot, _bindingComponent);
	}

	@NonNull
	public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Passes a null parent, so the root view gets no parent-derived layout params.
		return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, null, false, _bindingComponent);
	}

	public static DashboardBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (DashboardBinding)bind(_bindingComponent, view, R.layout.dashboard);
	}
}
