/*
 * Holds the image and title views of a banner cell together with the BannerListItem shown in them;
 * setItem is left to a subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.BannerListItem;

public abstract class LayoutSearchResultBannerFor3Binding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public BannerListItem mItem;

  public LayoutSearchResultBannerFor3Binding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView titleView) {
    // No observable fields are tracked, so updates come only through setItem.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setItem(BannerListItem item);
}
