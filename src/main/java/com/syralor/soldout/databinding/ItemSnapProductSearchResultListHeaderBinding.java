/*
 * Declares the header row of the result list: a title text view, a subtitle text view, the
 * SnapProductSearchHeaderData behind them, and an inflate helper that uses the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchHeaderData;

public abstract class ItemSnapProductSearchResultListHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public SnapProductSearchHeaderData mHeaderData;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSnapProductSearchResultListHeaderBinding(Object _bindingComponent, View _root,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    // Zero observed local fields; the header data is read only when it is set again or the binding
    // is invalidated.
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

    public static ItemSnapProductSearchResultListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_product_search_result_list_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
