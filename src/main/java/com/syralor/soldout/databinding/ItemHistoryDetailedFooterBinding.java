/*
 * Holds the single footer text view of a detail-history footer row; the 0 given to the base
 * constructor means no observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDetailedFooterBinding extends ViewDataBinding {
  public final AppCompatTextView footerTextView;

  public ItemHistoryDetailedFooterBinding(Object _bindingComponent, View _root,
      AppCompatTextView footerTextView) {
    super(_bindingComponent, _root, 0);
    this.footerTextView = footerTextView;
  }
}
