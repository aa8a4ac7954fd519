/*
 * Abstract binding for a two-option sort row. It holds the bound FavoriteSortData and the two
 * option text views, and the inflate method creates it from the sort layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData;

public abstract class ItemFavoriteSortBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Set by setVariable in the implementation and read only inside executeBindings.
     */
    public FavoriteSortData mSortData;
    public final AppCompatTextView firstView;
    public final AppCompatTextView secondView;

    static {
        ZERO = 0;
    }

    public ItemFavoriteSortBinding(Object _bindingComponent, View _root
        , AppCompatTextView firstView
        , AppCompatTextView secondView
        ) {
        // A local field count of 0 means no observable fields are tracked for this row.
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static ItemFavoriteSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
