/*
 * Binds the inventory order-history inquiry screen's view model to a bottom-sheet title, a bottom
 * button and the tab and pager views passed to the constructor. setVariable, invalidateAll and the
 * onChange handlers OR change bits into mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, writes only the affected values, and finally runs the two included
 * bindings. The tabNames LiveData decides whether the bottom button is enabled. The two fixed
 * strings are written only when bit 0x10 is set, which here only invalidateAll does.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.InquiryRegisterOrderHistoryInventoryViewModel;

public class ActivityInquiryRegisterOrderHistoryInventoryBindingImpl extends ActivityInquiryRegisterOrderHistoryInventoryBinding {

    /**
     * Root view slot 1 hosts layout_bottom_sheet_title as binding index 3, and slot 2 hosts
     * layout_common_bottom_button as index 4; the size of 9 covers binding indices 0 through 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to binding slots 5 through 8, so
     * those views can be found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {3},
            new int[] {R.layout.layout_bottom_sheet_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_bottom_button"},
            new int[] {4},
            new int[] {R.layout.layout_common_bottom_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365999, 5);
        sViewsWithIds.put(2131364970, 6);
        sViewsWithIds.put(2131366000, 7);
        sViewsWithIds.put(2131366096, 8);
    }

    /**
     * Hands the already-resolved views and included bindings straight to the base class; no other
     * setup happens here.
     */
    public ActivityInquiryRegisterOrderHistoryInventoryBindingImpl(Object bindingComponent, View root, ConstraintLayout ConstraintLayoutContent0, ConstraintLayout constraintLayoutFooter, LayoutCommonBottomButtonBinding commonBottomButton, LayoutBottomSheetTitleBinding bottomSheetTitle, TabLayout tabLayout, View dividerOverTabLayout, View viewDivider, ViewPager2 viewPager) {
        super(bindingComponent, root, ConstraintLayoutContent0, constraintLayoutFooter, commonBottomButton, bottomSheetTitle, tabLayout, dividerOverTabLayout, viewDivider, viewPager);
    }
    @Override
    public final void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives during the
        // rest of this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterOrderHistoryInventoryViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelTabNames = null;
        Boolean viewModelTabNamesGetValue = null;

        // The mask 0x19 is 0x1 | 0x8 | 0x10: tabNames is re-read when the LiveData fired, when the
        // view model was replaced, or on a full invalidation. For example, after setVariable only
        // 0x8 is set, 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                // read ViewModel.tabNames
                if (viewModel != null) {
                    viewModelTabNames = viewModel.getTabNames();
                }
                // Registers the current LiveData, or null, under local field id 0, replacing any
                // earlier registration for that id. Later emissions return through onFieldChange
                // case 0 and set bit 0x1.
                updateLiveDataRegistration(0, viewModelTabNames);

                // read ViewModel.tabNames.getValue()
                if (viewModelTabNames != null) {
                    viewModelTabNamesGetValue = viewModelTabNames.getValue();
                }
        }
        // These strings depend on no variable, so they are pushed only on the 0x10 bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.commonBottomButton.setText(getRoot().getResources().getString(2131952164));
            this.bottomSheetTitle.setTitle(getRoot().getResources().getString(2131952439));
        }
        // The enabled state uses the value read above under the same mask, so it is refreshed
        // exactly when that read happens.
        if ((dirtyFlags & 0x19L) != 0) {

            this.commonBottomButton.setEnabled(viewModelTabNamesGetValue);
        }
        // The included bindings run last, so the text and title just set on them are applied in
        // this same pass.
        executeBindingsOn(bottomSheetTitle);
        executeBindingsOn(commonBottomButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetTitle.hasPendingBindings()) {
            return true;
        }
        if (commonBottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        bottomSheetTitle.invalidateAll();
        commonBottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabNames((LiveData) object, fieldId);
            case 1 :
                return onChangeBottomSheetTitle((LayoutBottomSheetTitleBinding) object, fieldId);
            case 2 :
                return onChangeCommonBottomButton((LayoutCommonBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; any other id returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModelTabNames(LiveData ViewModelTabNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetTitle(LayoutBottomSheetTitleBinding BottomSheetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonBottomButton(LayoutCommonBottomButtonBinding CommonBottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetTitle.setLifecycleOwner(lifecycleOwner);
        commonBottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146: viewModel variable
        if (146 == variableId) {
            this.mViewModel = (InquiryRegisterOrderHistoryInventoryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The pending-change bitmask, always read and written under this object's lock. It starts at
     * 0, so nothing is bound until a variable is set or invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabNames
        flag 1 (0x2L): bottomSheetTitle
        flag 2 (0x4L): commonBottomButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
