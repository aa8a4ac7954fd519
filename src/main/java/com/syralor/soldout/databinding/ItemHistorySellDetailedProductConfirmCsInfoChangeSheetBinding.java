/*
 * Declares the base binding for the confirm-info change sheet. It holds a close button, a title
 * text and the root layout, plus two String variables that subclasses set through setTitle and
 * setSubtitle.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding extends ViewDataBinding {

    /**
     * Nothing shown here assigns these. They are meant to be written by a subclass's setters.
     */
    public String title;
    public String subtitle;

    public final AppCompatImageView closeButton;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, AppCompatImageView closeButton
        , AppCompatTextView titleText) {
        // No local observed slots are reserved.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
}
