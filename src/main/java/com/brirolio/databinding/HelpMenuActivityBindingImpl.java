/*
 * Implements the help menu binding. The constructor resolves five view slots, builds one click
 * listener that is handed this binding as its Listener, and schedules a first binding pass.
 * executeBindings then attaches that listener to the view in slot 4. A click reaches
 * _internalCallbackOnClick, which reads the current view model and calls finishActivity on it. The
 * view model is only stored and never observed, so the single dirty bit is set only by
 * invalidateAll.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class HelpMenuActivityBindingImpl extends HelpMenuActivityBinding implements com.brirolio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 3 feed the three public fields,
        // slot 0 is the root, and slot 4 is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerEmail, 1);
        sViewsWithIds.put(R.id.reportfeedbackbtn, 2);
        sViewsWithIds.put(R.id.supportPhoneNumber, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public HelpMenuActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root, the three text views with ids, and the clickable view
        // at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpMenuActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on these views during lookup.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brirolio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, and executeBindings acts on it.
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
        boolean variableSet = true;
        if (11 == variableId) {
            // Any other id returns false and leaves state untouched; a value of the wrong type
            // throws ClassCastException.
            setViewModelHelp((com.brirolio.viewmodel.dashboard_vm.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelHelp(@Nullable com.brirolio.viewmodel.dashboard_vm.HelpViewModel ViewModelHelp) {
        // Sets no dirty bit and requests no rebind. The view model is only read when a click
        // happens, so a new value takes effect at the next click.
        this.mViewModelHelp = ViewModelHelp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a flag set during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only after invalidateAll, including the one in the constructor; setting the
            // same listener again is harmless.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brirolio.viewmodel.dashboard_vm.HelpViewModel viewModelHelp = mViewModelHelp;
        boolean viewModelHelpJavaLangObjectNull = false;



        // A click before setViewModelHelp, or after it was set to null, does nothing.
        viewModelHelpJavaLangObjectNull = (viewModelHelp) != (null);
        if (viewModelHelpJavaLangObjectNull) {


            viewModelHelp.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
