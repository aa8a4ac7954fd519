/*
 * Binds the sell-history row by pushing four strings from its sell data into the included
 * header-title binding, which owns the views. The outer binding keeps its own dirty bits: 0x1 for
 * a header change, 0x2 for new data and 0x4 for invalidate all. It forwards invalidateAll, pending
 * checks and the lifecycle owner to the header so both stay in step. executeBindings copies the
 * strings when bit 0x2 or 0x4 is pending, then runs the header's own bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistorySellData;

public class ItemMypageHistorySellBindingImpl extends com.syralor.soldout.databinding.ItemMypageHistorySellBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four view slots. Slot 0, the root, includes layout_mypage_history_header_title
        // at index 1, and indexes 2 and 3 are the recycler and divider found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mypage_history_header_title"},
            new int[] {1},
            new int[] {R.layout.layout_mypage_history_header_title});
                sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.recyclerView, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.dividerView, 3);
    }

    public ItemMypageHistorySellBindingImpl(Object bindingComponent, View root, LayoutMypageHistoryHeaderTitleBinding headerTitle,
            RecyclerView recyclerView, View dividerView) {
        super(bindingComponent, root, headerTitle, recyclerView, dividerView);
    }

    /**
     * Resets the bits to 0x4 and invalidates the header as well, so a full refresh reaches the
     * included layout's own bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding or the header has work pending, so a caller flushing
     * bindings waits for both.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 78 and marks bit 0x2; any other id returns false without touching state.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mSellData = (MyPageHistorySellData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The included header gets the same owner, so anything it observes follows this row's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerTitle.setLifecycleOwner(owner);
    }

    /**
     * Local field 0 is the header binding. A change with field id 0 sets bit 0x1 and returns true,
     * so a rebind is scheduled. Bit 0x1 lies outside the 0x6 mask, so that pass does not recopy
     * the strings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((com.syralor.soldout.databinding.LayoutMypageHistoryHeaderTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitle(com.syralor.soldout.databinding.LayoutMypageHistoryHeaderTitleBinding HeaderTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String sellDataBadgeText = null;
        java.lang.String sellDataDescriptionText = null;
        java.lang.String sellDataTitleText = null;
        java.lang.String sellDataSubtitleText = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPageHistorySellData sellData = mSellData;
        // Mask 0x6 matches new data (0x2) or invalidate all (0x4). With null data all four strings
        // stay null and are passed to the header as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (sellData != null) {
                    sellDataBadgeText = sellData.getButton();
                    sellDataDescriptionText = sellData.getDeepLink();
                    sellDataTitleText = sellData.getHeaderTitle();
                    sellDataSubtitleText = sellData.getSubTitle();
                }
        }
        // The header's views are updated when its bindings run through executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerTitle.setTitleText(sellDataTitleText);
            this.headerTitle.setSubtitleText(sellDataSubtitleText);
            this.headerTitle.setBadgeText(sellDataBadgeText);
            this.headerTitle.setDescriptionText(sellDataDescriptionText);
        }
        // Runs the header's pending bindings on every pass, whether or not this binding's own bits
        // were set, so header-only changes are still applied.
        executeBindingsOn(headerTitle);
    }
    // dirty flag
    public long mDirtyFlags;
}
