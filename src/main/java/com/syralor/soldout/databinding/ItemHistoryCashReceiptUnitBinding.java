/*
 * Declares the two text views and the footer-item variable of a cash-receipt row, plus an inflate
 * helper that builds the concrete binding from its layout resource.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.BaseFooterItem;

public abstract class ItemHistoryCashReceiptUnitBinding extends ViewDataBinding {
  /**
   * Zero observed fields, matching the 0 passed to the base constructor below.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public BaseFooterItem mItem;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemHistoryCashReceiptUnitBinding(Object _bindingComponent, View _root,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

    /**
     * Uses the process-wide default binding component. With attachToRoot true, the inflated view
     * is added to root.
     */
    public static ItemHistoryCashReceiptUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_cash_receipt_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
