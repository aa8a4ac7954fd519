/*
 * Abstract binding for a keyword suggestion row, holding the bound SearchingKeywordData, the row's
 * constraint layout, a spacer and two text views. inflate builds the concrete binding from
 * item_searching_input_keyword using the default binding component from DataBindingUtil.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.syralor.soldout.ui.screen.search.searching.data.SearchingKeywordData;

public  abstract class ItemSearchingInputKeywordBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchingKeywordData mData;
    public final ConstraintLayout constraintLayout;
    public final Space space;
    public final AppCompatTextView textKeyword;
    public final AppCompatTextView textSuggestion;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSearchingInputKeywordBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout, Space space
        , AppCompatTextView textKeyword, AppCompatTextView textSuggestion) {
        // The 0 passed up means no local fields are observed, so this binding registers no field
        // listeners and its onFieldChange has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.space = space;
        this.textKeyword = textKeyword;
        this.textSuggestion = textSuggestion;
    }

    public static ItemSearchingInputKeywordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_input_keyword, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
