/*
 * Declares the views of one product row in a delivery registration, plus one bindable
 * DeliveryItemInfo. The views are a thumbnail, a remove icon, three text views and a divider. The
 * subclass fills every view from that item in a single pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.delivery.DeliveryItemInfo;

/**
 * 출고 등록 상품 레이아웃
 */
public abstract class LayoutDeliveryRegisterProductBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView removeImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView optionText;
    public final AppCompatTextView priceText;
    public final View divider;
    public DeliveryItemInfo mItemInfo;
    public LayoutDeliveryRegisterProductBinding(Object _bindingComponent, View _root,
        AppCompatImageView thumbnailImage, AppCompatImageView removeImage,
        AppCompatTextView nameText, AppCompatTextView optionText, AppCompatTextView priceText,
        View divider) {
        // 0 observable local fields: the item is a plain object, so changes inside it are not seen
        // and only setItemInfo triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.removeImage = removeImage;
        this.nameText = nameText;
        this.optionText = optionText;
        this.priceText = priceText;
        this.divider = divider;
    }
    public abstract void setItemInfo(DeliveryItemInfo ItemInfo);

}
