/*
 * Abstract base binding for an edit-keyword item in search results, holding one text view. The
 * constructor stores it and declares no observable local fields, and inflate builds the layout
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultAllEditKeywordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSearchResultAllEditKeywordBinding(Object _bindingComponent, View _root
        , AppCompatTextView keywordView) {
        super(_bindingComponent, _root, 0);
        this.keywordView = keywordView;
    }

    @NonNull
    public final AppCompatTextView keywordView;

    public static ItemSearchResultAllEditKeywordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_edit_keyword, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
