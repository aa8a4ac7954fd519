/*
 * Abstract binding for the header row of the keyword suggestion list, holding the bound
 * SearchingHeaderData plus the root layout, an icon, and the count and keyword text views. inflate
 * builds the concrete binding from item_searching_input_keyword_header with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searching.data.SearchingHeaderData;

public  abstract class ItemSearchingInputKeywordHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchingHeaderData mData;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView countText;
    public final AppCompatTextView keywordText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings here, this constructor takes the root view first and the binding
     * component last. The subclass passes its arguments in that same order, so keep both in step
     * if either changes.
     */
    public ItemSearchingInputKeywordHeaderBinding(View _root
        , AppCompatImageView iconImage, AppCompatTextView countText, AppCompatTextView keywordText
        , ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.countText = countText;
        this.keywordText = keywordText;
    }

    public static ItemSearchingInputKeywordHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_input_keyword_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
