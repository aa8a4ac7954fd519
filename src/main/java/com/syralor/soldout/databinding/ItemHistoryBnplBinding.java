/*
 * Declares the binding for the item_history_bnpl layout: a logo image, a title text, an amount
 * text, and a bnplPaymentInfoItem slot that the implementing class reads when binding. inflate
 * passes the layout resource and the default binding component to ViewDataBinding.inflateInternal.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryBNPLProgressPaymentInfoItem;

public abstract class ItemHistoryBnplBinding extends ViewDataBinding {

    public ItemHistoryBnplBinding(View root_view, AppCompatImageView bnplLogoImage, AppCompatTextView bnplTitleText, AppCompatTextView bnplAmountText, Object obj) {
        // The trailing 0 is the local field count, so this binding observes no fields.
        super(obj, root_view, 0);
        this.bnplLogoImage = bnplLogoImage;
        this.bnplTitleText = bnplTitleText;
        this.bnplAmountText = bnplAmountText;
    }

    public static final int bnplDefaultFlag = 0;

    public final AppCompatImageView bnplLogoImage;
    public final AppCompatTextView bnplTitleText;
    public final AppCompatTextView bnplAmountText;

    /**
     * Payment item shown by the row; it stays null until the implementing class's setVariable
     * stores one.
     */
    public HistoryBNPLProgressPaymentInfoItem bnplPaymentInfoItem;

    public static ItemHistoryBnplBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_bnpl, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
