/*
 * Declares the base binding for a preowned sub-filter row. It exposes the TradeFilterRadioButton
 * view and two ProductFilterDefaultItem fields, mfilterItem and filterItem, and inflate builds
 * item_search_result_preowned_sub_filter with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem;
import com.syralor.soldout.ui.screen.main.category.trade.TradeFilterRadioButton;

public abstract class ItemSearchResultPreownedSubFilterBinding extends ViewDataBinding {
    public ProductFilterDefaultItem mfilterItem;


    public static final int defaultValue = 0;
    public final TradeFilterRadioButton radioButton;
    public ProductFilterDefaultItem filterItem;

    public ItemSearchResultPreownedSubFilterBinding(Object _bindingComponent, View _root,
        TradeFilterRadioButton radioButton) {
        // The 0 means no local fields are observed, because the radio button is a plain view and
        // not a nested binding.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }

    public static ItemSearchResultPreownedSubFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_preowned_sub_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
