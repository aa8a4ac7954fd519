/*
 * Abstract binding base for the daily release footer, holding only its card view. It declares no
 * variables, and inflate builds it from the item_release_daily_footer layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemReleaseDailyFooterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialCardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReleaseDailyFooterBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
    ) {
        // No fields are observed and no variable exists, so there is no data to rebind after
        // inflation.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public static ItemReleaseDailyFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_release_daily_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
