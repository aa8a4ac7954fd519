/*
 * Binds the trade screen, whose views arrive already resolved through the constructor and go
 * straight to the base class. Rebind work goes to the filter include, filterLayout: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. A filter change
 * sets bit 0x1 through onFieldChange, invalidateAll sets 0x4, and executeBindings clears both
 * before running the filter's pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.category.trade.TradeViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class FragmentTradeBindingImpl extends FragmentTradeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 36 slots. The view in slot 3 holds the layout_trade_items_top_filter include,
        // whose binding goes in slot 23. The constructor below takes its views directly and reads
        // neither table.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(3, 
            new String[] {"layout_trade_items_top_filter"},
            new int[] {23},
            new int[] {R.layout.layout_trade_items_top_filter});
        // Maps view ids to slot 11 and to slots 24 through 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363866, 11);
        sViewsWithIds.put(2131364978, 24);
        sViewsWithIds.put(2131364808, 25);
        sViewsWithIds.put(2131366079, 26);
        sViewsWithIds.put(2131363215, 27);
        sViewsWithIds.put(2131363072, 28);
        sViewsWithIds.put(2131366107, 29);
        sViewsWithIds.put(2131361839, 30);
        sViewsWithIds.put(2131363229, 31);
        sViewsWithIds.put(2131363053, 32);
        sViewsWithIds.put(2131364432, 33);
        sViewsWithIds.put(2131364693, 34);
        sViewsWithIds.put(2131364810, 35);
    }

    /**
     * filterLayout must not be null. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call it without a check.
     */
    public FragmentTradeBindingImpl(Object bindingComponent, View root, CustomAppBarLayout appBar,
            CustomSwipeRefreshLayout swipeRefresh, LayoutCommonTopBinding layoutCommonTop,
            LayoutTradeItemsTopFilterBinding filterLayout, LinearLayoutCompat llShimmerTradeItemsInitFor3,
            LinearLayoutCompat llShimmerTradeItemsInitSpan2, NestedScrollableLayout nslTradeRecommendKeywordList,
            RecyclerView rvTradeRecommendKeywordList, ShimmerFrameLayout sflTradeCategory, ShimmerFrameLayout sflTradeInit,
            ShimmerFrameLayout sflTradeKeywordList, ShimmerFrameLayout sflTradeFilter, TabLayout tabLayout,
            ViewPager2 vpTrade) {
        // The constructor does not call invalidateAll, so mDirtyFlags stays 0. hasPendingBindings
        // returns false until invalidateAll runs or filterLayout has pending bindings.
        super(bindingComponent, root, appBar, swipeRefresh, layoutCommonTop, filterLayout,
                llShimmerTradeItemsInitFor3, llShimmerTradeItemsInitSpan2, nslTradeRecommendKeywordList, rvTradeRecommendKeywordList, sflTradeCategory,
                sflTradeInit, sflTradeKeywordList, sflTradeFilter, tabLayout, vpTrade);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. The filter include is invalidated too, so its
                // bindings are pending when requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        filterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so a pending change in the filter include alone is enough to
        // return true.
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 146 and casts the value to TradeViewModel. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (146 == variableId) {
            TradeViewModel viewModel = (TradeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the filter include the same lifecycle owner as this binding.
        filterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the filter include. Any other id reports no change.
            case 0 :
                return onChangeLayoutTradeItemsTopFilter((LayoutTradeItemsTopFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTradeItemsTopFilter(LayoutTradeItemsTopFilterBinding LayoutTradeItemsTopFilter, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 sets bit 0x1, so hasPendingBindings turns true. Any specific
                    // property id returns false and leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change raised while the filter executes sets a new
            // bit. No views of this binding are set here.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(filterLayout);
    }
    // dirty flag
    public long mDirtyFlags;
}
