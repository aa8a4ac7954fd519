/*
 * Declares the binding for a search result tab with an icon, a title view and a description view,
 * filled from a SearchMetaInfoItem in mMetaInfo through the abstract setMetaInfo.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchMetaInfoItem;

public abstract class ItemSearchResultTabBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;

  public SearchMetaInfoItem mMetaInfo;

  /**
   * The root comes first and the binding component last here, the reverse of the argument order
   * passed on to ViewDataBinding.
   */
  public ItemSearchResultTabBinding(View _root, AppCompatImageView iconView,
      AppCompatTextView titleView, AppCompatTextView descriptionView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  public abstract void setMetaInfo(SearchMetaInfoItem metaInfo);
}
