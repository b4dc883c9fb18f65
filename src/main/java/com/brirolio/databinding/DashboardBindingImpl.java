/*
 * Wires the dashboard layout to its two included bar bindings and passes the view model down to
 * them. mapBindings fills seven slots: the root at 0, the header and bottom LinearLayouts at 1 and
 * 2, the top and bottom bar bindings at 3 and 4, and the id-tagged views at 5 and 6. Setting the
 * view model raises dirty bit 0x4, and the next executeBindings hands the model to both bars and
 * then runs their pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to both children, so the three bindings stay in step.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public class DashboardBindingImpl extends DashboardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Includes are declared per parent slot: the top bar layout sits inside slot 1
		// (headertopLayout) and gets slot 3, while the bottom bar sits inside slot 2
		// (bottomLayout) and gets slot 4.
		sIncludes.setIncludes(1, new String[] {"dashboardtopbar"},
				new int[] {3},
				new int[] {R.layout.dashboardtopbar});
		sIncludes.setIncludes(2, new String[] {"dashboardbottombar"},
				new int[] {4},
				new int[] {R.layout.dashboardbottombar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mainLayout, 5);
		sViewsWithIds.put(R.id.viewContainer, 6);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are tracked, the two included bindings, which onFieldChange tells apart
		// by index 0 and 1.
		super(bindingComponent, root, 2
			, (LinearLayout) bindings[2]
			, (DashboardbottombarBinding) bindings[4]
			, (LinearLayout) bindings[1]
			, (RelativeLayout) bindings[5]
			, (DashboardtopbarBinding) bindings[3]
			, (FrameLayout) bindings[6]
			);
		this.bottomLayout.setTag(null);
		// Makes this binding the container of the bottom bar binding, so the child's rebind
		// requests go through this binding.
		setContainedBinding(this.bottombarId);
		this.headertopLayout.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setContainedBinding(this.topbarlay);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 marks a full invalidation and lies inside the 0xc mask in executeBindings,
				// so it also pushes the view model to both bars.
				mDirtyFlags = 0x8L;
		}
		topbarlay.invalidateAll();
		bottombarId.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either child counts here, because executeBindings runs both children.
		if (topbarlay.hasPendingBindings()) {
			return true;
		}
		if (bottombarId.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 8 is the id this binding uses for the viewModel variable, the same id setViewModel
		// passes to notifyPropertyChanged; any other id returns false.
		if (8 == variableId) {
			setViewModel((DashboardViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable DashboardViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(8);
		// Requests a rebind on every call, even when the same model is set again, because there is
		// no equality check.
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		topbarlay.setLifecycleOwner(lifecycleOwner);
		bottombarId.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeBottombarId((DashboardbottombarBinding) object, fieldId);
			case 1 :
				return onChangeTopbarlay((DashboardtopbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBottombarId(DashboardbottombarBinding BottombarId, int fieldId) {
		// Only fieldId 0 marks the binding dirty. Bits 0x1 and 0x2 keep hasPendingBindings true
		// until the next pass, but they fall outside the 0xc mask and so do not trigger
		// setViewModel.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTopbarlay(DashboardtopbarBinding Topbarlay, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DashboardViewModel viewModel = mViewModel;
		// Example: after setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so both
		// bars receive the model; after a bottom bar change alone (0x1), they do not.
		if ((dirtyFlags & 0xcL) != 0) {
			this.bottombarId.setViewModel(viewModel);
			this.topbarlay.setViewModel(viewModel);
		}
		// The children execute after receiving the model, so they render the current value in the
		// same pass.
		executeBindingsOn(topbarlay);
		executeBindingsOn(bottombarId);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
