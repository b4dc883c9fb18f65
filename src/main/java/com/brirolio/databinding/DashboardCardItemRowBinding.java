/*
 * Abstract binding for one dashboard card row. It holds two button-like TextViews and two bindable
 * inputs: the DashboardCardItems row data and an OnItemClickListener. Subclasses implement setItem
 * and setClickListener, which write mItem and mClickListener, and the getters read those fields
 * back. All inflate overloads resolve to R.layout.dashboard_card_item_row, bind attaches to an
 * existing view of that layout, and the shorter forms default the component from DataBindingUtil.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.DashboardCardItems;

public abstract class DashboardCardItemRowBinding extends ViewDataBinding {
	/**
	 * Shown only for some item types; the subclass sets its visibility and its click handler.
	 */
	@NonNull
	public final TextView viewButton;

	/**
	 * Shown only when the other button is hidden for the row's type; it shares the same click
	 * handler method.
	 */
	@NonNull
	public final TextView viewbtn;

	@Bindable
	protected DashboardCardItems mItem;

	/**
	 * May stay null; the subclass checks for null before calling it when a button is clicked.
	 */
	@Bindable
	protected OnItemClickListener mClickListener;

	protected DashboardCardItemRowBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView viewButton, TextView viewbtn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewButton = viewButton;
		this.viewbtn = viewbtn;
	}

	/**
	 * Implementations must keep mItem up to date, because getItem and the click path both read it.
	 */
	public abstract void setItem(@Nullable DashboardCardItems item);

	@Nullable
	public OnItemClickListener getClickListener() {
		return mClickListener;
	}

	public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

	@Nullable
	public DashboardCardItems getItem() {
		return mItem;
	}

	@NonNull
	public static DashboardCardItemRowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Passing a parent with attachToRoot false lets the row take the parent's layout params
		// without being added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardCardItemRowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<DashboardCardItemRowBinding>inflateInternal(inflater, R.layout.dashboard_card_item_row, root, attachToRoot, _bindingComponent);
	}

	@NonNull
	public static DashboardCardItemRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DashboardCardItemRowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Uses a null parent and no attachment, so the row root gets no parent-derived layout
		// params.
		return ViewDataBinding.<DashboardCardItemRowBinding>inflateInternal(inflater, R.layout.dashboard_card_item_row, null, false, _bindingComponent);
	}

	public static DashboardCardItemRowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardCardItemRowBinding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// The cast relies on the view having been inflated from dashboard_card_item_row, the
		// layout id passed to the base bind.
		return (DashboardCardItemRowBinding)bind(_bindingComponent, view, R.layout.dashboard_card_item_row);
	}
}
