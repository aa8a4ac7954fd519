/*
 * Holds references to the views of a search-result banner row and the BannerListItem they show.
 * The views are fixed at construction, while mItem changes whenever a subclass's setItem assigns
 * it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.common.BannerListItem;

public abstract class LayoutSearchResultBannerBinding extends ViewDataBinding {
  public final ConstraintLayout bannerLayout;

  public final MaterialCardView cardView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public BannerListItem mItem;

  public LayoutSearchResultBannerBinding(Object _bindingComponent, View _root,
      ConstraintLayout bannerLayout, MaterialCardView cardView, AppCompatImageView imageView,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so item changes reach
    // these views only through setItem.
    super(_bindingComponent, _root, 0);
    this.bannerLayout = bannerLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItem(BannerListItem item);
}
