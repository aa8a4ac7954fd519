/*
 * Abstract binding for the item_home_rolling_plan_unit layout. It holds a thumbnail image, title
 * and subtitle text views and a nested RecyclerView, with the bound HomeSectionDataItem in mItem.
 * The concrete subclass sets mItem and binds its image; inflate uses DataBindingUtil's default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeRollingPlanUnitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
        /**
         * Null until setVariable stores a value; a null item binds a null thumbnail path.
         */
        public HomeSectionDataItem mItem;

        public final RecyclerView itemList;
        public final AppCompatTextView subtitleText;
        public final AppCompatImageView thumbnailImage;
        public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is thumbnailImage, itemList, titleText, subtitleText, which differs from
     * the field order. titleText and subtitleText share a type, so swapping them still compiles.
     */
    public ItemHomeRollingPlanUnitBinding(Object _bindingComponent, View _root,
                                             AppCompatImageView thumbnailImage,
                                             RecyclerView itemList,
                                             AppCompatTextView titleText,
                                             AppCompatTextView subtitleText) {
        // A local field count of 0 means the item is not observed; changes inside it need a new
        // setVariable call.
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemHomeRollingPlanUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_rolling_plan_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
