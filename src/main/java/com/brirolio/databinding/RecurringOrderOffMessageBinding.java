/*
 * Declares the binding type for the recurring-order message layout, a message TextView inside a
 * LinearLayout, with no variables to set. Static inflate and bind overloads create it from a new
 * view or one already inflated from recurring_order_off_message. The ones without a component
 * supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class RecurringOrderOffMessageBinding extends ViewDataBinding {
    /**
     * Message view, found by id at slot 1 in the concrete class.
     */
    @NonNull
    public final TextView recurringOrderMessage;
    /**
     * The layout's root view, slot 0 in the concrete class.
     */
    @NonNull
    public final LinearLayout recurringOrderMessageLayoutLayout;

    /**
     * The concrete class passes 0 local fields, since nothing here is observed.
     */
    protected RecurringOrderOffMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView recurringOrderMessage, LinearLayout recurringOrderMessageLayoutLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recurringOrderMessage = recurringOrderMessage;
        this.recurringOrderMessageLayoutLayout = recurringOrderMessageLayoutLayout;
    }
    @NonNull
    public static RecurringOrderOffMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecurringOrderOffMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; attachToRoot true adds the view to root, false lets root only supply
        // layout params.
        return ViewDataBinding.<RecurringOrderOffMessageBinding>inflateInternal(inflater, R.layout.recurring_order_off_message, root, attachToRoot, component);
    }
    @NonNull
    public static RecurringOrderOffMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecurringOrderOffMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the view is returned unattached and its root layout params are
        // dropped.
        return ViewDataBinding.<RecurringOrderOffMessageBinding>inflateInternal(inflater, R.layout.recurring_order_off_message, null, false, component);
    }
    @NonNull
    public static RecurringOrderOffMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecurringOrderOffMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (RecurringOrderOffMessageBinding)bind(component, view, R.layout.recurring_order_off_message);
    }
}
