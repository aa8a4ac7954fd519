/*
 * Abstract binding for a product suggestion row, holding the bound SearchingProductItemData plus
 * the root layout, product image, spacer, and brand and name text views. inflate builds the
 * concrete binding from item_searching_product with the default binding component from
 * DataBindingUtil.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.syralor.soldout.ui.screen.search.searching.data.SearchingProductItemData;

public  abstract class ItemSearchingProductBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchingProductItemData mData;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView productImage;
    public final Space spacer;
    public final AppCompatTextView brandText;
    public final AppCompatTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSearchingProductBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, AppCompatImageView productImage, Space spacer
        , AppCompatTextView brandText, AppCompatTextView nameText) {
        // The 0 passed up registers no observed local fields, so no field listeners are set up for
        // this row.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.spacer = spacer;
        this.brandText = brandText;
        this.nameText = nameText;
    }

    public static ItemSearchingProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
