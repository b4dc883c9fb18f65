package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.DeleteOrderDetailsModel;

@SuppressWarnings("ALL")
public abstract class DeleteOrderDetailsRowBinding extends ViewDataBinding {

    // Field Variables
    @Bindable
    protected OnItemClickListener mClickListener;

    @Bindable
    protected DeleteOrderDetailsModel mItem;

    protected DeleteOrderDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // Getters
    public OnItemClickListener getClickListener() {
        return mClickListener;
    }

    public DeleteOrderDetailsModel getItem() {
        return mItem;
    }

    // Setters
    public abstract void setClickListener(OnItemClickListener clickListener);
    public abstract void setItem(DeleteOrderDetailsModel Item);

    /**
    * Inflates the view hierarchy represented by this DataBinding class from the provided LayoutInflater.
    */
    public static DeleteOrderDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view hierarchy represented by this DataBinding class from the provided LayoutInflater.
    */
    @Deprecated
    public static DeleteOrderDetailsRowBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<DeleteOrderDetailsRowBinding>inflateInternal(inflater, R.layout.delete_order_details_row, null, false, bindingComponent);
    }

    /**
    * Inflates the view hierarchy of this DataBinding class into the provided root.
    */
    public static DeleteOrderDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view hierarchy of this DataBinding class into the provided root.
    */
    @Deprecated
    public static DeleteOrderDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DeleteOrderDetailsRowBinding>inflateInternal(inflater, R.layout.delete_order_details_row, root, attachToRoot, bindingComponent);
    }

    /**
    * Binds the provided root view to this DataBinding class.
    */
    public static DeleteOrderDetailsRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds the provided root view to this DataBinding class.
    */
    @Deprecated
    public static DeleteOrderDetailsRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeleteOrderDetailsRowBinding) bind(bindingComponent, view, R.layout.delete_order_details_row);
    }


}
