/*
 * Binding for one product row of the trend report list. It holds an outer FrameLayout, a clickable
 * image and a content image, and text views for item name, band title, subtitle, trending count
 * and type, plus two generic text views. It also holds two plain views for the trending and vital
 * images. The constructor only stores the views, the TrendReportListData sits in a mutable field,
 * and inflate creates the layout and binding in one step.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListData;

/**
 * Views and variables of layout item_trend_report_list_product that ItemTrendReportListProductBindingImpl binds.
 */
public abstract class ItemTrendReportListProductBinding extends ViewDataBinding {
    public final FrameLayout allContainer;
    public final AppCompatImageView clickableImageContainer;
    public final AppCompatImageView contentImage;
    public final AppCompatTextView itemNameText;
    public final AppCompatTextView itemScoreInfoBandTitleText;
    public final AppCompatTextView itemScoreInfoSubTitleText;
    /**
     * textView and textView2 are kept under these names as they stand.
     */
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    public final AppCompatTextView itemScoreInfoTrendingCountText;
    public final AppCompatTextView itemScoreInfoTypeText;
    /**
     * itemScoreInfoTrendingImage and itemScoreInfoVitalImage are typed as plain View, so only View
     * methods are available on them without a cast.
     */
    public final View itemScoreInfoTrendingImage;
    public final View itemScoreInfoVitalImage;

    /**
     * No setter here, so assigning data does not refresh the views.
     */
    public TrendReportListData data;

    public ItemTrendReportListProductBinding(Object _bindingComponent, View _root, FrameLayout allContainer, AppCompatImageView clickableImageContainer, AppCompatImageView contentImage, AppCompatTextView itemNameText, AppCompatTextView itemScoreInfoBandTitleText, AppCompatTextView itemScoreInfoSubTitleText, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView itemScoreInfoTrendingCountText, AppCompatTextView itemScoreInfoTypeText, View itemScoreInfoTrendingImage, View itemScoreInfoVitalImage) {
        // 0 observable local fields.
        super(_bindingComponent, _root, 0);
        this.allContainer = allContainer;
        this.clickableImageContainer = clickableImageContainer;
        this.contentImage = contentImage;
        this.itemNameText = itemNameText;
        this.itemScoreInfoBandTitleText = itemScoreInfoBandTitleText;
        this.itemScoreInfoSubTitleText = itemScoreInfoSubTitleText;
        this.textView = textView;
        this.textView2 = textView2;
        this.itemScoreInfoTrendingCountText = itemScoreInfoTrendingCountText;
        this.itemScoreInfoTypeText = itemScoreInfoTypeText;
        this.itemScoreInfoTrendingImage = itemScoreInfoTrendingImage;
        this.itemScoreInfoVitalImage = itemScoreInfoVitalImage;
    }

    /**
     * Uses the default binding component. Passing false for attachToRoot leaves the returned view
     * detached from root.
     */
    public static ItemTrendReportListProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trend_report_list_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
