/*
 * Declares the typed fields of the sell-history row binding: the included header-title binding,
 * the recycler and a divider view, plus the sell data variable that subclasses bind. The static
 * inflate builds it from item_mypage_history_sell with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistorySellData;

public abstract class ItemMypageHistorySellBinding extends ViewDataBinding {

    /**
     * Holds the last value given through setVariable; it is null until set.
     */
    public MyPageHistorySellData mSellData;
    // items
    public final LayoutMypageHistoryHeaderTitleBinding headerTitle;
    public final RecyclerView recyclerView;
    public final View dividerView;

    public ItemMypageHistorySellBinding(Object _bindingComponent, View _root, LayoutMypageHistoryHeaderTitleBinding headerTitle
        , RecyclerView recyclerView, View dividerView
        ) {
        // The 1 tells the base class that this binding watches one observable slot, which the
        // implementation uses for the included header binding.
        super(_bindingComponent, _root, 1);
        this.headerTitle = headerTitle;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }

    public static ItemMypageHistorySellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_history_sell, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
