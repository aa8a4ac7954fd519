/*
 * Declares the binding for a history row with a label text view and a value text view, bound to a
 * trade index info item. inflate returns the binding for the item_mypage_history layout. The
 * subclass decides how the item's title and count fill the two views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData;

public abstract class ItemMypageHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public TradeIndexInfoItemData mItem;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;

    public ItemMypageHistoryBinding(Object _bindingComponent, View _root,
                                    AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observed local fields, so the subclass's onFieldChange has no index to handle.
        super(_bindingComponent, _root, 0);
        this.labelText = appCompatTextView;
        this.valueText = appCompatTextView2;
    }

    public static ItemMypageHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
