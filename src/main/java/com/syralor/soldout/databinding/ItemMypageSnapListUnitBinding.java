/*
 * Declares the snap-list unit binding, which holds one thumbnail image view and the snap list item
 * variable that the implementation loads the thumbnail from. inflate loads
 * item_mypage_snap_list_unit with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.snap.SnapListItem;

public abstract class ItemMypageSnapListUnitBinding extends ViewDataBinding {

    /**
     * Holds the last item from setVariable; null leaves the thumbnail URL null.
     */
    public SnapListItem mSnapListItem;
    // items
    public final AppCompatImageView thumbnailImage;

    public ItemMypageSnapListUnitBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnailImage
        ) {
        // No observable slots, so rebinding comes only from setVariable or invalidateAll.
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
    }

    public static ItemMypageSnapListUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_snap_list_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
