/*
 * Declares the views of a batch-change result product row (thumbnail, name, price and detail text,
 * plus a plain divider View) and two fields of type BatchChangeResultProductData. It inflates
 * item_batch_change_result_product with the default binding component.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultProductData;
import android.view.View;

public abstract class ItemBatchChangeResultProductBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field is separate from mProductData below, so writing one leaves the other as it was.
     */
    public BatchChangeResultProductData productData;


    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public final androidx.appcompat.widget.AppCompatTextView priceText;

    public final androidx.appcompat.widget.AppCompatTextView detailText;

    /**
     * The divider is typed as a plain View, so only generic View properties are reachable without
     * a cast.
     */
    public final android.view.View divider;

    public com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultProductData mProductData;

    public ItemBatchChangeResultProductBinding(Object _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatImageView thumbnailImage,
        androidx.appcompat.widget.AppCompatTextView nameText,
        androidx.appcompat.widget.AppCompatTextView priceText,
        androidx.appcompat.widget.AppCompatTextView detailText, android.view.View divider) {
        // No local fields are registered, so changes inside the product data are not observed by
        // this binding.
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.divider = divider;
    }

    public static ItemBatchChangeResultProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_batch_change_result_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
