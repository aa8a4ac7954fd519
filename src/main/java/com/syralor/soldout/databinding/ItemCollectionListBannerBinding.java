/*
 * Abstract binding for a collection list banner item, with one image view, a BannerListItem held
 * in mItem, and an inflate method for item_collection_list_banner that uses the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import com.syralor.soldout.domain.model.common.BannerListItem;

public abstract class ItemCollectionListBannerBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public BannerListItem mItem;

    public ItemCollectionListBannerBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView) {
        // With zero local fields, mItem is not watched for internal field changes.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static ItemCollectionListBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_collection_list_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
