/*
 * Declares the span-2 banner views (title, container, image, subtitle and price) and a
 * BannerListItem field, and leaves bind(BannerListItem) abstract for a subclass to supply.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.BannerListItem;

public abstract class ItemTradeItemsBannerSpan2Binding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
  public BannerListItem mBannerItem;

  public ItemTradeItemsBannerSpan2Binding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      ConstraintLayout containerLayout, AppCompatImageView imageView, AppCompatTextView subtitleText,
      AppCompatTextView priceText) {
    // 0 observable local fields, so the banner item is pushed in through bind rather than
    // observed.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * The parent banner binding calls this on passes where its banner data was set or invalidated,
   * passing null when the data is missing.
   */
  public abstract void bind(BannerListItem bannerItem);
}
