/*
 * Abstract binding for the item_home_rolling_plan_product_unit layout. It holds a product image,
 * an overlay image and title and subtitle text views, along with the bound
 * HomeSectionDataItemListItem in mItem. The concrete subclass fills mItem through setVariable and
 * reads it when binding, and inflate goes through DataBindingUtil's default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem;

public abstract class ItemHomeRollingPlanProductUnitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
        /**
         * mItem stays null until setVariable runs, and executeBindings then passes null strings to
         * the views and hides the overlay.
         */
        public HomeSectionDataItemListItem mItem;

        public final AppCompatImageView overlayImage;
        public final AppCompatImageView productImage;
        public final AppCompatTextView subtitleText;
        public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two image views come first and the two text views second. Each pair shares a type, so
     * swapping arguments within a pair still compiles.
     */
    public ItemHomeRollingPlanProductUnitBinding(Object _bindingComponent, View _root,
                                                    AppCompatImageView productImage,
                                                    AppCompatImageView overlayImage,
                                                    AppCompatTextView subtitleText,
                                                    AppCompatTextView titleText) {
        // A local field count of 0 means mItem is not observed, so its later internal changes need
        // a new setVariable call to show.
        super(_bindingComponent, _root, 0);
        this.productImage = productImage;
        this.overlayImage = overlayImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static ItemHomeRollingPlanProductUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_rolling_plan_product_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
