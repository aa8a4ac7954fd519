/*
 * Declares the binding base for one keyword entry made of an icon and a text view, and holds the
 * keyword item to bind. The static inflate inflates the keyword layout through the default binding
 * component and returns the typed binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchResultProductKeywordItem;

public abstract class ItemTradeListKeywordBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public SearchResultProductKeywordItem mKeywordItem;
    public final AppCompatImageView keywordIcon;
    public final AppCompatTextView keywordText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemTradeListKeywordBinding(Object _bindingComponent, View _root, AppCompatImageView keywordIcon,
            AppCompatTextView keywordText) {
        // No observable fields are tracked, so only a newly set keyword item leads to a rebind.
        super(_bindingComponent, _root, 0);
        this.keywordIcon = keywordIcon;
        this.keywordText = keywordText;
    }

    public static ItemTradeListKeywordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_list_keyword, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
