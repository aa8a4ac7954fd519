/*
 * Base binding for the "more" tail link row of the history list: it keeps the HistoryTailLink in
 * mTailLink, and inflate builds the item_history_list_item_tail_link_more layout through the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryTailLink;

public abstract class ItemHistoryListItemTailLinkMoreBinding extends ViewDataBinding {
    public HistoryTailLink mTailLink;
    public ItemHistoryListItemTailLinkMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHistoryListItemTailLinkMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_list_item_tail_link_more, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
