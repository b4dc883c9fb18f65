/*
 * Concrete binding for cards_fragment. mapBindings fills a 37-slot array from the view tree: slot
 * 0 is the NestedScrollView root, slot 1 a LinearLayout holding two included layouts whose
 * bindings land in slots 2 and 3, and slots 4 to 36 hold the views with ids. The two included
 * bindings are observed as local fields 0 and 1, and changes to them set dirty bits 0x1 and 0x2.
 * setCardViewModel sets 0x4 and invalidateAll sets 0x8. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so the three
 * bindings stay in step.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class CardsFragmentBindingImpl extends CardsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array that the include table describes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 1, the LinearLayout kept as mboundView1, contains the two includes.
        // back_to_top_footer goes into slot 2 and footer_layout into slot 3, and each is inflated
        // with the layout id listed next to it.
        sIncludes.setIncludes(1, 
            new String[] {"back_to_top_footer", "footer_layout"},
            new int[] {2, 3},
            new int[] {R.layout.back_to_top_footer, R.layout.footer_layout});
        // Maps the remaining view ids to slots 4 to 36, for example R.id.cardlist to bindings[31].
        // Slots 0 to 3 are filled by the root and by the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalCardBalance, 4);
        sViewsWithIds.put(R.id.totalAmount, 5);
        sViewsWithIds.put(R.id.totalbal, 6);
        sViewsWithIds.put(R.id.employerContribution, 7);
        sViewsWithIds.put(R.id.cardbalList, 8);
        sViewsWithIds.put(R.id.activateCardDataLayout, 9);
        sViewsWithIds.put(R.id.activatemycard, 10);
        sViewsWithIds.put(R.id.carddetailLayout, 11);
        sViewsWithIds.put(R.id.imageCheck, 12);
        sViewsWithIds.put(R.id.cardstatus, 13);
        sViewsWithIds.put(R.id.cardend, 14);
        sViewsWithIds.put(R.id.cardexpires, 15);
        sViewsWithIds.put(R.id.mypinbtn, 16);
        sViewsWithIds.put(R.id.reportlostcardbtn, 17);
        sViewsWithIds.put(R.id.reportlostcardbtnText, 18);
        sViewsWithIds.put(R.id.spendingcatbtn, 19);
        sViewsWithIds.put(R.id.mobileWalletbtn, 20);
        sViewsWithIds.put(R.id.viewclosecardbtn, 21);
        sViewsWithIds.put(R.id.electbenefitbtn, 22);
        sViewsWithIds.put(R.id.onDemandTextingLayout, 23);
        sViewsWithIds.put(R.id.onDemandTexting, 24);
        sViewsWithIds.put(R.id.howYouCanSpend, 25);
        sViewsWithIds.put(R.id.neworderlay, 26);
        sViewsWithIds.put(R.id.filterLayout, 27);
        sViewsWithIds.put(R.id.filterButton, 28);
        sViewsWithIds.put(R.id.sortingButton, 29);
        sViewsWithIds.put(R.id.sortIcon, 30);
        sViewsWithIds.put(R.id.cardlist, 31);
        sViewsWithIds.put(R.id.nodatalayout, 32);
        sViewsWithIds.put(R.id.notfound, 33);
        sViewsWithIds.put(R.id.privacyPolicy, 34);
        sViewsWithIds.put(R.id.forCardHolderAgreement, 35);
        sViewsWithIds.put(R.id.cbkcPrivacyPolicy, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 must match both tables above, or a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, matching the two cases in onFieldChange. The
        // casts follow the parent's alphabetical order, so bindings[0] goes to dashScroll and
        // bindings[2] to cardbcktotop.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.brirolio.databinding.BackToTopFooterBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // Makes cardbcktotop a child of this binding, so its rebinds run through this one.
        setContainedBinding(this.cardbcktotop);
        // Clears the marker tag that mapBindings used to find the root.
        this.dashScroll.setTag(null);
        setContainedBinding(this.footerLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mboundView1 is kept only as the container of the includes, and its marker tag is cleared
        // too.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers run after super(...), so this call replaces the all-ones value of
        // mDirtyFlags with 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3. The child bindings are invalidated separately on the next two
                // lines.
                mDirtyFlags = 0x8L;
        }
        // Each child sets its own flags, so hasPendingBindings reports true through either path.
        cardbcktotop.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first and then each child. Any one of them dirty means a rebind
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardbcktotop.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id of cardViewModel. It is the same id that setCardViewModel passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setCardViewModel((com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel) variable);
        }
        else {
            // Any other id is rejected, for example setVariable(5, x) returns false, while
            // setVariable(2, model) returns true.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardViewModel(@Nullable com.brirolio.viewmodel.cards_vm.CardsFragmentViewModel CardViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model.
        this.mCardViewModel = CardViewModel;
        synchronized(this) {
            // ORs in flag 2, so flags set earlier survive. Right after construction 0x8 becomes
            // 0xC.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's property 2 before a rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their lifecycle-aware bindings follow this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        cardbcktotop.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is cardbcktotop and 1 is footerLayout. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardbcktotop((com.brirolio.databinding.BackToTopFooterBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardbcktotop(com.brirolio.databinding.BackToTopFooterBinding Cardbcktotop, int fieldId) {
        // fieldId 0 is the catch-all change id, and only that marks the binding dirty. Changes to
        // any other property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 without clearing the others, and returns true so a rebind is
                    // requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule as for cardbcktotop: only fieldId 0 counts, and it sets flag 1.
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
            // Takes a snapshot of the flags and clears them under one lock. A change that arrives
            // afterwards sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No view of this layout is written here. A rebind only runs the pending bindings of the
        // two includes, cardbcktotop first and then footerLayout.
        executeBindingsOn(cardbcktotop);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardbcktotop
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): cardViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
