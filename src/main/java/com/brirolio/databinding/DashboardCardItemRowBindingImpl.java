/*
 * Fills a card row from a DashboardCardItems and routes its two buttons to an OnItemClickListener.
 * No views are mapped by id; mapBindings fills nine slots by tag, with the root at 0, six inner
 * views at 1 to 6 and the two buttons at 7 and 8. setItem and setClickListener set dirty bits 0x1
 * and 0x2 and request a rebind. executeBindings reads the item's fields when 0x1 or the initial
 * bit 0x4 is set, and attaches the click callbacks only on the initial pass. Clicks arrive through
 * _internalCallbackOnClick, which reads the current listener and item at click time.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolio.generated.callback.OnClickListener;
import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.DashboardCardItems;

public class DashboardCardItemRowBindingImpl extends DashboardCardItemRowBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final ImageView mboundView3;
	@NonNull
	private final ImageView mboundView4;
	@NonNull
	private final ImageView mboundView5;
	@NonNull
	private final TextView mboundView6;
	// listeners
	@Nullable
	private final View.OnClickListener mCallback6;
	@Nullable
	private final View.OnClickListener mCallback5;

	public DashboardCardItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private DashboardCardItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No observable local fields are declared, so onFieldChange never marks anything dirty.
		super(bindingComponent, root, 0
			, (TextView) bindings[8]
			, (TextView) bindings[7]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (ImageView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (ImageView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.viewButton.setTag(null);
		this.viewbtn.setTag(null);
		setRootTag(root);
		// listeners
		mCallback6 = new OnClickListener(this, 2);
		mCallback5 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 marks the initial full bind and is also inside the 0x5 mask, so the
				// item-driven views are filled on the first pass even when no item has been set.
				mDirtyFlags = 0x4L;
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
		boolean variableSet = true;
		// Ids 5 and 3 match the notifyPropertyChanged ids used in setItem and setClickListener;
		// any other id returns false.
		if (5 == variableId) {
			setItem((DashboardCardItems) variable);
		}
		else if (3 == variableId) {
			setClickListener((OnItemClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable DashboardCardItems Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Override
	public void setClickListener(@Nullable OnItemClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			// Bit 0x2 is in no mask in executeBindings, so a new listener changes no view. It
			// still takes effect, because the click callbacks read mClickListener when a click
			// happens.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DashboardCardItems item = mItem;
		OnItemClickListener clickListener = mClickListener;
		java.lang.Integer itemType = null;
		int itemTypeUnboxed = 0;
		boolean itemTypeEquals1 = false;
		boolean itemTypeEquals2 = false;
		boolean itemTypeEquals3 = false;
		boolean itemTypeEquals2Or3 = false;
		java.lang.String itemTimestri = null;
		java.lang.String itemAmount = null;
		java.lang.String itemDate = null;
		int type1Visibility = 0;
		int type2Visibility = 0;
		int type3Visibility = 0;
		int type2Or3Visibility = 0;

		// 0x5 combines the item bit and the initial bit; a listener change alone (0x2) skips this
		// whole block.
		if ((dirtyFlags & 0x5L) != 0) {
				if (item != null) {
					// read item.timestri
					itemTimestri = item.getTimestri();
					// read item.date
					itemDate = item.getDate();
					// read item.amount
					itemAmount = item.getAmount();
					// read item.type
					itemType = item.getType();
				}

				// read ViewDataBinding.safeUnbox(item.type)
				itemTypeUnboxed = ViewDataBinding.safeUnbox(itemType);
				// A null item or a null type unboxes to 0, so all three comparisons are false and
				// every type-specific view ends up GONE.
				itemTypeEquals2 = (itemTypeUnboxed) == (2);
				itemTypeEquals3 = (itemTypeUnboxed) == (3);
				itemTypeEquals1 = (itemTypeUnboxed) == (1);
			if((dirtyFlags & 0x5L) != 0) {
				if(itemTypeEquals2) {
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
				}
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(itemTypeEquals3) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(itemTypeEquals1) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}
				// Example: type 2 makes mboundView4 VISIBLE and leaves mboundView3 and mboundView5
				// GONE.
				if (itemTypeEquals2) {
					type2Visibility = View.VISIBLE;
				} else {
					type2Visibility = View.GONE;
				}
				if (itemTypeEquals3) {
					type3Visibility = View.VISIBLE;
				} else {
					type3Visibility = View.GONE;
				}
				if (itemTypeEquals1) {
					type1Visibility = View.VISIBLE;
				} else {
					type1Visibility = View.GONE;
				}

				// viewButton is shown for type 2 or type 3
				itemTypeEquals2Or3 = itemTypeEquals2 || itemTypeEquals3;
			if((dirtyFlags & 0x5L) != 0) {
				if(itemTypeEquals2Or3) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
				// Type 2 or 3 shows viewButton, while type 1 shows viewbtn through
				// type1Visibility. At most one of the two buttons is visible, and for any other
				// type neither is.
				if (itemTypeEquals2Or3) {
					type2Or3Visibility = View.VISIBLE;
				} else {
					type2Or3Visibility = View.GONE;
				}
		}
			if ((dirtyFlags & 0x5L) != 0) {
				// All three strings stay null when the item is null, so these texts are cleared.
				TextViewBindingAdapter.setText(this.mboundView1, itemDate);
				TextViewBindingAdapter.setText(this.mboundView2, itemTimestri);
				this.mboundView3.setVisibility(type1Visibility);
				this.mboundView4.setVisibility(type2Visibility);
				this.mboundView5.setVisibility(type3Visibility);
				TextViewBindingAdapter.setText(this.mboundView6, itemAmount);
				this.viewButton.setVisibility(type2Or3Visibility);
				this.viewbtn.setVisibility(type1Visibility);
			}
			// Listeners are attached only on the initial pass because the callback objects never
			// change; they look up the current listener when they fire.
			if ((dirtyFlags & 0x4L) != 0) {
				this.viewButton.setOnClickListener(mCallback6);
				this.viewbtn.setOnClickListener(mCallback5);
			}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// localize variables for thread safety
		// clickListener != null
		boolean clickListenerJavaLangObjectNull = false;
		// clickListener
		OnItemClickListener clickListener = mClickListener;
		// item
		DashboardCardItems item = mItem;

		// Both buttons call the same onButtonClick with the current item; the source id only
		// selects the branch. A null listener turns the click into a no-op, and the item may be
		// null if setItem was never called.
		switch (sourceId) {
			case 2: {
				// clickListener != null
				clickListenerJavaLangObjectNull = (clickListener) != (null);
				if (clickListenerJavaLangObjectNull) {
					clickListener.onButtonClick(item);
				}
				break;
			}
			case 1: {
				// clickListener != null
				clickListenerJavaLangObjectNull = (clickListener) != (null);
				if (clickListenerJavaLangObjectNull) {
					clickListener.onButtonClick(item);
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
