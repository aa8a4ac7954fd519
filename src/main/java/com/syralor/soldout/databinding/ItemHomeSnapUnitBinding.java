/*
 * Abstract binding for the item_home_snap_unit layout. It holds one thumbnail image view and the
 * bound HomeSectionDataItem in mItem, and inflate builds it through DataBindingUtil's default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeSnapUnitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
        /**
         * Null until setVariable stores a value, in which case no image path is found.
         */
        public HomeSectionDataItem mItem;

        public final AppCompatImageView thumbnailImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeSnapUnitBinding(Object _bindingComponent, View _root,
                                      AppCompatImageView thumbnailImage) {
        // A local field count of 0 means the item is not observed, so its later internal changes
        // need a new setVariable call.
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
    }

    public static ItemHomeSnapUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_snap_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
