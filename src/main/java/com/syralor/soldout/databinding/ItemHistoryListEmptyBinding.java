/*
 * Declares the binding for an empty history list row. It holds a nested empty-result binding, a
 * container view and a HistoryListEmptyData value.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.items.data.HistoryListEmptyData;

public abstract class ItemHistoryListEmptyBinding extends ViewDataBinding {
  public final LayoutResultEmptyBinding emptyLayout;

  public final View container;

  public HistoryListEmptyData mEmptyData;

  public ItemHistoryListEmptyBinding(Object _bindingComponent, View _root,
      LayoutResultEmptyBinding emptyLayout, View container) {
    // One local field slot is reserved for an observed object.
    super(_bindingComponent, _root, 1);
    this.emptyLayout = emptyLayout;
    this.container = container;
  }

  public static final int DEFAULT = 0;
}
