/*
 * Holds the views of one row in a batch price change list: a checkbox, an image button, a product
 * image, an editable price input, and label and value texts for lowest price, desired price, fee,
 * sell price, status, product name and option name. The data field carries the row's
 * BatchChangeListData. The constructor stores each of the nineteen views it receives in a public
 * final field, and inflate builds the binding from item_batch_change_list with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_batch_change_list that ItemBatchChangeListBindingImpl binds.
 */
public abstract class ItemBatchChangeListBinding extends ViewDataBinding {
    /**
     * data is a plain field with no setter in this class, so assigning it does not by itself
     * schedule a rebind.
     */
    public BatchChangeListData data;

    public final AppCompatImageButton imageButton;
    public final AppCompatCheckBox checkbox;
    public final ConstraintLayout constraintLayout;
    /**
     * priceInput is the only editable view in the row, and this class attaches no text listener to
     * it.
     */
    public final AppCompatEditText priceInput;
    public final AppCompatImageView productImage;
    /**
     * textView is stored as given; nothing in this class sets its content.
     */
    public final AppCompatTextView textView;
    public final AppCompatTextView lowestPriceLabelText;
    public final AppCompatTextView lowestPriceText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView statusBadgeText;
    public final AppCompatTextView statusLabelText;
    public final AppCompatTextView sellPriceText;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView optionNameText;
    public final AppCompatTextView desiredPriceLabelText;
    public final AppCompatTextView desiredPriceBadgeText;
    public final AppCompatTextView desiredPriceText;
    public final AppCompatTextView feeLabelText;
    public final AppCompatTextView feeText;

    /**
     * Fifteen of the parameters are AppCompatTextView, so the compiler cannot catch a reordered
     * argument. The caller must pass views in exactly this order, or labels and values land in the
     * wrong fields.
     */
    public ItemBatchChangeListBinding(Object _bindingComponent, View _root, AppCompatImageButton imageButton, AppCompatCheckBox checkbox, ConstraintLayout constraintLayout, AppCompatEditText priceInput, AppCompatImageView productImage, AppCompatTextView textView, AppCompatTextView lowestPriceLabelText, AppCompatTextView lowestPriceText, AppCompatTextView infoText, AppCompatTextView statusBadgeText, AppCompatTextView statusLabelText, AppCompatTextView sellPriceText, AppCompatTextView productNameText, AppCompatTextView optionNameText, AppCompatTextView desiredPriceLabelText, AppCompatTextView desiredPriceBadgeText, AppCompatTextView desiredPriceText, AppCompatTextView feeLabelText, AppCompatTextView feeText) {
        // The 0 declares no observable local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.imageButton = imageButton;
        this.checkbox = checkbox;
        this.constraintLayout = constraintLayout;
        this.priceInput = priceInput;
        this.productImage = productImage;
        this.textView = textView;
        this.lowestPriceLabelText = lowestPriceLabelText;
        this.lowestPriceText = lowestPriceText;
        this.infoText = infoText;
        this.statusBadgeText = statusBadgeText;
        this.statusLabelText = statusLabelText;
        this.sellPriceText = sellPriceText;
        this.productNameText = productNameText;
        this.optionNameText = optionNameText;
        this.desiredPriceLabelText = desiredPriceLabelText;
        this.desiredPriceBadgeText = desiredPriceBadgeText;
        this.desiredPriceText = desiredPriceText;
        this.feeLabelText = feeLabelText;
        this.feeText = feeText;
    }

    /**
     * inflate returns the binding for item_batch_change_list. For rows placed by a RecyclerView
     * adapter, attachToRoot must be false.
     */
    public static ItemBatchChangeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_batch_change_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
