/*
 * Abstract base for a search result row: it holds the PreownedSearchItemData variable and
 * references to the image and three text views, with 0 local fields passed to ViewDataBinding.
 * inflate builds it from item_preowned_search with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchItemData;

public abstract class ItemPreownedSearchBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public PreownedSearchItemData mItem;

  public final AppCompatImageView imageView;

  /**
   * Shows the English brand name in ItemPreownedSearchBindingImpl.
   */
  public final AppCompatTextView titleText;

  /**
   * Shows the model number in ItemPreownedSearchBindingImpl.
   */
  public final AppCompatTextView brandText;

  /**
   * Shows the Korean name, or the English name when that is empty, in
   * ItemPreownedSearchBindingImpl.
   */
  public final AppCompatTextView priceText;

  static {
    DEFAULT_ID = 0;
  }

  public ItemPreownedSearchBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView brandText,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleText = titleText;
    this.brandText = brandText;
    this.priceText = priceText;
  }

    public static ItemPreownedSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
