/*
 * Backs the deadline card with a fixed six-slot view map and declares no bindable variables.
 * sViewsWithIds gives slots 1 to 5 to the id-tagged text views, and slot 0 holds the root
 * CardView. The constructor hands the slots to the parent in its parameter order. The dirty-flag
 * cycle only records that a first bind is pending, and executeBindings clears that flag without
 * touching any view.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class DashboardBenefitElectionDeadlineBindingImpl extends DashboardBenefitElectionDeadlineBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot numbers must match the indices read from bindings in the private constructor; for
		// example daysLeft is slot 2 and is passed as the fourth view argument.
		sViewsWithIds.put(R.id.benefitDeadline, 1);
		sViewsWithIds.put(R.id.daysLeft, 2);
		sViewsWithIds.put(R.id.deadlinetxt, 3);
		sViewsWithIds.put(R.id.deadline, 4);
		sViewsWithIds.put(R.id.btnOrderNow, 5);
	}

	public DashboardBenefitElectionDeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots are needed: the root at 0 plus the five id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private DashboardBenefitElectionDeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (CardView) bindings[0]
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			);
		// Clears the tag the layout placed on the root view once the view has been mapped.
		this.benefitDeadlineLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only bit this binding uses; it stays set until executeBindings runs,
				// so hasPendingBindings reports true after construction or invalidation.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id without storing anything, since this layout declares no
		// variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
