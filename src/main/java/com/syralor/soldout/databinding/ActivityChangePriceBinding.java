/*
 * Holds the change price screen's widgets, a ChangePriceGraph, a ChangePriceInfoView and a
 * ChangePriceViewModel slot. None of its fields is of a Layout...Binding type, so every part is
 * reached directly. Because buttons, image views, recycler views, text views and plain views each
 * appear more than once, the constructor's argument order is the only thing pairing each view with
 * its field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceGraph;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceInfoView;
import com.syralor.soldout.ui.screen.changeprice.change.ChangePriceViewModel;

/**
 * Views and variables of layout activity_change_price that ActivityChangePriceBindingImpl binds.
 */
public abstract class ActivityChangePriceBinding extends ViewDataBinding {
    public final AppCompatButton btnImmediately;
    public final AppCompatButton btnChangePrice;
    public final ConstraintLayout clChangePriceSheetContainer;
    public final AppCompatEditText etPrice;
    /**
     * clPriceUpShortcut is declared as AppCompatImageView whatever its prefix suggests; use it by
     * its declared type.
     */
    public final AppCompatImageView clPriceUpShortcut;
    public final AppCompatImageView ivShopBannerImage;
    public final AppCompatImageView ivClose;
    /**
     * rvPriceKeypad and rvPriceShortcut share a type, so swapping their arguments compiles and
     * swaps the lists.
     */
    public final RecyclerView rvPriceKeypad;
    public final RecyclerView rvPriceShortcut;
    public final AppCompatTextView tvTitleMsg;
    public final AppCompatTextView tvGuideMsg;
    public final AppCompatTextView tvBidNotice;
    public final ChangePriceGraph lineChart;
    public final ChangePriceInfoView priceInfoView;
    /**
     * view and view2 are declared only as View, so anything beyond the View API needs a cast.
     */
    public final View view;
    public final View view2;

    /**
     * Not assigned by the constructor; null until set.
     */
    public ChangePriceViewModel mViewModel;

    public ActivityChangePriceBinding(Object _bindingComponent, View _root, AppCompatButton btnImmediately, AppCompatButton btnChangePrice, ConstraintLayout clChangePriceSheetContainer, AppCompatEditText etPrice, AppCompatImageView clPriceUpShortcut, AppCompatImageView ivShopBannerImage, AppCompatImageView ivClose, RecyclerView rvPriceKeypad, RecyclerView rvPriceShortcut, AppCompatTextView tvTitleMsg, AppCompatTextView tvGuideMsg, AppCompatTextView tvBidNotice, ChangePriceGraph lineChart, ChangePriceInfoView priceInfoView, View view, View view2) {
        // Local field count 7: ids 0 through 6.
        super(_bindingComponent, _root, 7);
        this.btnImmediately = btnImmediately;
        this.btnChangePrice = btnChangePrice;
        this.clChangePriceSheetContainer = clChangePriceSheetContainer;
        this.etPrice = etPrice;
        this.clPriceUpShortcut = clPriceUpShortcut;
        this.ivShopBannerImage = ivShopBannerImage;
        this.ivClose = ivClose;
        this.rvPriceKeypad = rvPriceKeypad;
        this.rvPriceShortcut = rvPriceShortcut;
        this.tvTitleMsg = tvTitleMsg;
        this.tvGuideMsg = tvGuideMsg;
        this.tvBidNotice = tvBidNotice;
        this.lineChart = lineChart;
        this.priceInfoView = priceInfoView;
        this.view = view;
        this.view2 = view2;
    }
}
