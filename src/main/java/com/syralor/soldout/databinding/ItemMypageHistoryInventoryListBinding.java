/*
 * Declares the binding for the inventory history section: an included header title binding, a
 * recycler view and a divider, bound to an inventory history data object. inflate returns the
 * binding for the item_mypage_history_inventory_list layout. The subclass routes the data's
 * strings into the header binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryData;

public abstract class ItemMypageHistoryInventoryListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public MyPageHistoryInventoryData mData;
    public final LayoutMypageHistoryHeaderTitleBinding headerTitle;
    public final RecyclerView recyclerView;
    public final View divider;

    public ItemMypageHistoryInventoryListBinding(Object _bindingComponent, View _root,
                                                 LayoutMypageHistoryHeaderTitleBinding layoutMypageHistoryHeaderTitleBinding,
                                                 RecyclerView recyclerView2, View view2) {
        // The single observed local field is the included header binding, whose change reports
        // arrive in onFieldChange as index 0.
        super(_bindingComponent, _root, 1);
        this.headerTitle = layoutMypageHistoryHeaderTitleBinding;
        this.recyclerView = recyclerView2;
        this.divider = view2;
    }

    public static ItemMypageHistoryInventoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_history_inventory_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
