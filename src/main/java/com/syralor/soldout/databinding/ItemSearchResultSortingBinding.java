/*
 * Declares the binding for a sort-option row with an icon and a label, driven by a
 * SearchResultProductSortItem held in mSortItem. The constructor registers no observable local
 * fields. inflate builds the item_search_result_sorting layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem;

public abstract class ItemSearchResultSortingBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelView;

  /**
   * This class declares no setter for this field, so the subclass sets it only through
   * setVariable.
   */
  public SearchResultProductSortItem mSortItem;

  public ItemSearchResultSortingBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

    public static ItemSearchResultSortingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_sorting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
