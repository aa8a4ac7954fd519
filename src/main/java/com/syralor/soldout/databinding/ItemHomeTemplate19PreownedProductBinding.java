/*
 * Declares the base binding for the template-19 preowned card. It wraps one included search-result
 * layout and holds a data object that the subclass maps onto it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate19PreownedProductData;

public abstract class ItemHomeTemplate19PreownedProductBinding extends ViewDataBinding {
    public static final int UNSET;

    public final LayoutSearchResultPreownedBinding searchResultBinding;

    /**
     * Read whole by each binding pass; null leaves the included layout with null or false values.
     */
    public HomeTemplate19PreownedProductData data;

    static {
        UNSET = 0;
    }

    public ItemHomeTemplate19PreownedProductBinding(Object _bindingComponent, View _root, LayoutSearchResultPreownedBinding searchResultBinding) {
        // The count of 1 reserves one observed local field, which the subclass uses for the
        // included search-result binding.
        super(_bindingComponent, _root, 1);
        this.searchResultBinding = searchResultBinding;
    }

    public static ItemHomeTemplate19PreownedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_19_preowned_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
