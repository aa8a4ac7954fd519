/*
 * Abstract binding for a price shortcut item: it holds an Integer price variable and the single
 * price text view, passes 0 local fields to ViewDataBinding so nothing is observed, and inflate
 * builds it from item_preowned_pull_up_price_short_cut with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreownedPullUpPriceShortCutBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Boxed Integer, so it may be null.
   */
  public Integer mPrice;

  public final AppCompatTextView priceText;

  static {
    DEFAULT_ID = 0;
  }

  public ItemPreownedPullUpPriceShortCutBinding(Object _bindingComponent, View _root,
      AppCompatTextView priceText) {
    super(_bindingComponent, _root, 0);
    this.priceText = priceText;
  }

    public static ItemPreownedPullUpPriceShortCutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_pull_up_price_short_cut, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
