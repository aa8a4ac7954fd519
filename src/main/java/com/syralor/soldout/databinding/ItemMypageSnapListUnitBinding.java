package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.snap.SnapListItem;

/**
 * Holds the thumbnail view of one snap in the list. No fields are observed, so only setVariable
 * triggers a rebind.
 */
public abstract class ItemMypageSnapListUnitBinding extends ViewDataBinding {

    public SnapListItem mSnapListItem;
    // items
    public final AppCompatImageView thumbnailImage;

    public ItemMypageSnapListUnitBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnailImage
        ) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
    }
}
