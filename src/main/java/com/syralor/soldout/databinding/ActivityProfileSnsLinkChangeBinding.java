/*
 * Declares the views and the SnsLinkChangeViewModel slot for a layout with an included toolbar. A
 * subclass supplies the views and all binding logic.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.profile.snslink.SnsLinkChangeViewModel;

public abstract class ActivityProfileSnsLinkChangeBinding extends ViewDataBinding {
    public SnsLinkChangeViewModel mViewModel;
    public final AppCompatButton submitButton;
    public final MaterialCardView cardView;
    public final AppCompatEditText editText;
    public final LayoutCommonToolbarBinding toolbar;
    public ActivityProfileSnsLinkChangeBinding(Object _bindingComponent, View _root
        , AppCompatButton submitButton
        , MaterialCardView cardView
        , AppCompatEditText editText
        , LayoutCommonToolbarBinding toolbar
        ) {
        // 3 is the count of observed local fields that the subclass numbers 0 to 2 in
        // onFieldChange.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.editText = editText;
        this.toolbar = toolbar;
    }
}
