/*
 * Abstract binding for one popular-keyword row, holding the bound SearchingPopularKeywordItem and
 * the rank and keyword text views. inflate builds the concrete binding from
 * item_searching_popular_unit using the default binding component from DataBindingUtil.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchingPopularKeywordItem;

public  abstract class ItemSearchingPopularUnitBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchingPopularKeywordItem mItem;
    public final AppCompatTextView rankText;
    public final AppCompatTextView keywordText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSearchingPopularUnitBinding(Object _bindingComponent, View _root
        , AppCompatTextView rankText, AppCompatTextView keywordText
        ) {
        // The 0 passed up means no local fields are observed, so the subclass's onFieldChange
        // never has anything to handle.
        super(_bindingComponent, _root, 0);
        this.rankText = rankText;
        this.keywordText = keywordText;
    }

    public static ItemSearchingPopularUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_popular_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
