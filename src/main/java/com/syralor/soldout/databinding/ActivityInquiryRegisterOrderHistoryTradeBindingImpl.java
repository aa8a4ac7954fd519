/*
 * Binds the trade order-history inquiry screen's view model to a bottom-sheet title, a bottom
 * button, a shimmer loading layout, and tab and pager views. The setters and onChange handlers OR
 * change bits into mDirtyFlags, and executeBindings consumes them under the lock. It re-reads the
 * isLoading LiveData when needed and then runs the two included bindings. The button's enabled
 * state is set straight from the isLoading value. The title and button strings are written only on
 * a full invalidation.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.InquiryRegisterOrderHistoryTradeViewModel;

public class ActivityInquiryRegisterOrderHistoryTradeBindingImpl extends ActivityInquiryRegisterOrderHistoryTradeBinding {

    /**
     * Slot 1 hosts layout_bottom_sheet_title at binding index 6, and slot 3 hosts
     * layout_common_bottom_button at index 7; the size of 13 covers indices 0 through 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the five views found by id their binding slots 8 through 12; these views have no bound
     * values of their own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {6},
            new int[] {R.layout.layout_bottom_sheet_title});
        sIncludes.setIncludes(3, 
            new String[] {"layout_common_bottom_button"},
            new int[] {7},
            new int[] {R.layout.layout_common_bottom_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366002, 8);
        sViewsWithIds.put(2131364761, 9);
        sViewsWithIds.put(2131364971, 10);
        sViewsWithIds.put(2131366003, 11);
        sViewsWithIds.put(2131366097, 12);
    }

    /**
     * Forwards every resolved view, including the shimmer layout, to the base class without
     * further setup.
     */
    public ActivityInquiryRegisterOrderHistoryTradeBindingImpl(Object bindingComponent, View root, ConstraintLayout ConstraintLayoutContent0, ConstraintLayout constraintLayoutFooter, LayoutCommonBottomButtonBinding commonBottomButton, LayoutBottomSheetTitleBinding bottomSheetTitle, ShimmerFrameLayout shimmerLayoutLoading, TabLayout tabLayout, View dividerOverTabLayout, View viewDivider, ViewPager2 viewPager) {
        super(bindingComponent, root, ConstraintLayoutContent0, constraintLayoutFooter, commonBottomButton, bottomSheetTitle, shimmerLayoutLoading, tabLayout, dividerOverTabLayout, viewDivider, viewPager);
    }
    @Override
    public final void executeBindings() {
        // Swapping the flags out under the lock means a change that lands mid-pass sets new bits
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterOrderHistoryTradeViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;

        // Runs when bit 0x1 (isLoading emitted), 0x8 (new view model) or 0x10 (full invalidation)
        // is set. For example, dirtyFlags of 0x1 gives 0x1 & 0x19 = 0x1, so only the LiveData is
        // re-read.
        if ((dirtyFlags & 0x19L) != 0) {

                // read ViewModel.isLoading
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // The LiveData, possibly null, is re-registered under local field id 0 on every
                // such pass. Swapping view models therefore moves the observer to the new model's
                // isLoading.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read ViewModel.isLoading.getValue()
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        // Fixed texts depend on nothing observable, so only the full-invalidation bit 0x10
        // rewrites them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.commonBottomButton.setText(getRoot().getResources().getString(2131952164));
            this.bottomSheetTitle.setTitle(getRoot().getResources().getString(2131952441));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The isLoading value itself becomes the button's enabled state: true enables the
            // button and false disables it.
            this.commonBottomButton.setEnabled(viewModelIsLoadingGetValue);
        }
        // The includes run after their text, title and enabled values are set, so those values
        // reach their views in this pass.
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
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeCommonBottomButton((LayoutCommonBottomButtonBinding) object, fieldId);
            case 2 :
                return onChangeBottomSheetTitle((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonBottomButton(LayoutCommonBottomButtonBinding CommonBottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetTitle(LayoutBottomSheetTitleBinding BottomSheetTitle, int fieldId) {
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
            this.mViewModel = (InquiryRegisterOrderHistoryTradeViewModel) variable;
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
     * The pending-change bitmask, starting at 0; only setVariable, invalidateAll and the onChange
     * handlers set bits in it.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): commonBottomButton
        flag 2 (0x4L): bottomSheetTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
