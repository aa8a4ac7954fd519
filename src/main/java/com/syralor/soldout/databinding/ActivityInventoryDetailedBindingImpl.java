/*
 * Binds the detailed inventory screen. The private constructor resolves 20 views through
 * mapBindings, keeps the two included shimmer bindings, and then calls invalidateAll so the first
 * pass sets everything. The view model's confirmRulesLiveData supplies the title text of the
 * alarm-time label, and the item shimmer include is made visible once on a full invalidation.
 * Dirty bits are shared under the object lock between setVariable, onFieldChange and
 * executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmRules;
import com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedViewModel;

public class ActivityInventoryDetailedBindingImpl extends ActivityInventoryDetailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 hosts two includes: shimmer_inventory_detailed_status at binding index 6 and
        // shimmer_inventory_detailed_item at index 7. The size of 20 matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_inventory_detailed_status", "shimmer_inventory_detailed_item"},
            new int[] {6, 7},
            new int[] {R.layout.shimmer_inventory_detailed_status,
                R.layout.shimmer_inventory_detailed_item});
        // Assigns twelve id-only views to binding slots 8 through 19; the constructor reads
        // several of them back by those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881, 8);
        sViewsWithIds.put(2131364017, 9);
        sViewsWithIds.put(2131365582, 10);
        sViewsWithIds.put(2131364018, 11);
        sViewsWithIds.put(2131366016, 12);
        sViewsWithIds.put(2131364763, 13);
        sViewsWithIds.put(2131364886, 14);
        sViewsWithIds.put(2131364600, 15);
        sViewsWithIds.put(2131362850, 16);
        sViewsWithIds.put(2131366005, 17);
        sViewsWithIds.put(2131362002, 18);
        sViewsWithIds.put(2131362001, 19);
    }
    /**
     * Status shimmer include, taken from binding index 6.
     */
    public final ShimmerInventoryDetailedStatusBinding mboundView6;
    /**
     * Item shimmer include; despite its name it comes from binding index 7, not 2.
     */
    public final ShimmerInventoryDetailedItemBinding mboundView2;

    /**
     * Public entry point: mapBindings walks the root view and fills a 20-slot array using the
     * include and id tables above.
     */
    public ActivityInventoryDetailedBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument to the base constructor is taken from its fixed slot in the bindings array, so
     * these indices must agree with the static tables.
     */
    private ActivityInventoryDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[19]
            , (AppCompatButton) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (RecyclerView) bindings[15]
            , (ShimmerFrameLayout) bindings[13]
            , (SwipeRefreshLayout) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        // setContainedBinding links each include to this binding, so rebind requests from the
        // include are handled through this one.
        this.mboundView6 = (ShimmerInventoryDetailedStatusBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (ShimmerInventoryDetailedItemBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        // Clearing the tags on the root, slot 2 and this label removes the layout tags that
        // mapBindings used to locate those views.
        this.mTextViewInventoryDetailedLabelAlarmTime.setTag(null);
        setRootTag(root);
        // Called last, after all fields are assigned, because invalidateAll touches both includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: viewModel variable
        if (146 == variableId) {
            this.mViewModel = (InventoryDetailedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmRulesLiveData((LiveData<InventoryDetailedConfirmRules>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets bit 0x1 and asks for a rebind; other ids return false.
     */
    private boolean onChangeViewModelConfirmRulesLiveData(LiveData<InventoryDetailedConfirmRules> ViewModelConfirmRulesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelConfirmRulesLiveDataGetValueTitle = null;
        InventoryDetailedConfirmRules viewModelConfirmRulesLiveDataGetValue = null;
        InventoryDetailedViewModel viewModel = mViewModel;
        LiveData<InventoryDetailedConfirmRules> viewModelConfirmRulesLiveData = null;

        // The mask 0x7 covers all three bits, so any change re-reads the chain view model, then
        // LiveData, then value, then title. Each step is null-checked, so a missing view model or
        // an unset value leaves the title null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ViewModel.confirmRulesLiveData
                if (viewModel != null) {
                    viewModelConfirmRulesLiveData = viewModel.getConfirmRulesLiveData();
                }
                // Registration happens before the null check on the LiveData, so a null LiveData
                // replaces the observer on id 0 with no observer.
                updateLiveDataRegistration(0, viewModelConfirmRulesLiveData);

                // read ViewModel.confirmRulesLiveData.getValue()
                if (viewModelConfirmRulesLiveData != null) {
                    viewModelConfirmRulesLiveDataGetValue = viewModelConfirmRulesLiveData.getValue();
                }

                if (viewModelConfirmRulesLiveDataGetValue != null) {
                    // read ViewModel.confirmRulesLiveData.getValue().title
                    viewModelConfirmRulesLiveDataGetValueTitle = viewModelConfirmRulesLiveDataGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The item shimmer is made visible only on a full invalidation, since no other bit
            // reaches the 0x4 check.
            this.mboundView2.setIsVisible(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title read above, which may be null, goes through the TextView adapter on every
            // pass that matched 0x7.
            TextViewBindingAdapter.setText(this.mTextViewInventoryDetailedLabelAlarmTime, viewModelConfirmRulesLiveDataGetValueTitle);
        }
        // Both shimmer includes run after this binding's own values, so a visibility just set on
        // mboundView2 is applied in the same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmRulesLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
