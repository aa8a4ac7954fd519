/*
 * Declares the binding for a sorting row with a primary and a secondary AppCompatTextView whose
 * colors follow a SnapListSortingData held in mSortingData. setSortingData is left to the
 * subclass. inflate builds the item_search_result_snap_sorting layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData;

public abstract class ItemSearchResultSnapSortingBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatTextView primaryTextView;

  public final AppCompatTextView secondaryTextView;

  public SnapListSortingData mSortingData;

  public ItemSearchResultSnapSortingBinding(Object _bindingComponent, View _root,
      AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
    // No observable local fields are registered, so a change inside the sorting data is picked up
    // only when setSortingData is called again.
    super(_bindingComponent, _root, 0);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  public abstract void setSortingData(SnapListSortingData sortingData);

    public static ItemSearchResultSnapSortingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_snap_sorting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
