/*
 * Declares the views of one inquiry detail entry: the product image, grade badge, name, price and
 * size option, the order and inventory ids with their dividers, the inquiry content and an image
 * list. The InquiryDetailedItemData it shows is held in mItemData, and inflate builds the
 * item_inquiry_detailed layout. Two constraint Groups let sets of views be shown or hidden
 * together.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedItemData;

/**
 * Views and variables of layout item_inquiry_detailed that ItemInquiryDetailedBindingImpl binds.
 */
public abstract class ItemInquiryDetailedBinding extends ViewDataBinding {
    public final ConstraintLayout orderOptionLayout;
    /**
     * A ConstraintLayout Group holds no views itself; changing its visibility changes the
     * visibility of every view it references.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final AppCompatImageView productImage;
    public final AppCompatImageView gradeBadge;
    /**
     * A nested RecyclerView for the entry's images, which needs an adapter before it shows them.
     */
    public final RecyclerView imageList;
    public final AppCompatTextView contentText;
    public final AppCompatTextView inventoryIdText;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView sizeOptionText;
    public final AppCompatTextView labelText;
    public final View inventoryIdDivider;
    public final View optionDivider;

    /**
     * A plain public field; assigning it here requests no rebind.
     */
    public InquiryDetailedItemData mItemData;

    public ItemInquiryDetailedBinding(Object _bindingComponent, View _root, ConstraintLayout orderOptionLayout, Group firstGroup, Group secondGroup, AppCompatImageView productImage, AppCompatImageView gradeBadge, RecyclerView imageList, AppCompatTextView contentText, AppCompatTextView inventoryIdText, AppCompatTextView productNameText, AppCompatTextView orderIdText, AppCompatTextView priceText, AppCompatTextView sizeOptionText, AppCompatTextView labelText, View inventoryIdDivider, View optionDivider) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.orderOptionLayout = orderOptionLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.productImage = productImage;
        this.gradeBadge = gradeBadge;
        this.imageList = imageList;
        this.contentText = contentText;
        this.inventoryIdText = inventoryIdText;
        this.productNameText = productNameText;
        this.orderIdText = orderIdText;
        this.priceText = priceText;
        this.sizeOptionText = sizeOptionText;
        this.labelText = labelText;
        this.inventoryIdDivider = inventoryIdDivider;
        this.optionDivider = optionDivider;
    }

    /**
     * With attachToRoot true the view is added to root at once; with false, root only supplies
     * layout parameters.
     */
    public static ItemInquiryDetailedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_detailed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
