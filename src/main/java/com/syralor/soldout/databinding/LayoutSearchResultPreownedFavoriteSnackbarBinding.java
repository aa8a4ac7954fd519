/*
 * Abstract binding for the preowned search-result favorite snackbar layout. Its inflate helper
 * builds it from that layout with no parent, not attached, and with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchResultPreownedFavoriteSnackbarBinding extends ViewDataBinding {

    /**
     * Passed by the implementation as its observed-field count: no fields are observed.
     */
    public static final int ZERO_INDEX = 0;

    public LayoutSearchResultPreownedFavoriteSnackbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutSearchResultPreownedFavoriteSnackbarBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_search_result_preowned_favorite_snackbar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
