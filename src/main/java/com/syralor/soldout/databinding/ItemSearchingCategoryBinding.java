/*
 * Declares the binding for a searching-category row with one AppCompatTextView and a
 * SearchingCategoryData held in mCategoryData. The constructor registers no observable local
 * fields. inflate builds the item_searching_category layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searching.data.SearchingCategoryData;

public abstract class ItemSearchingCategoryBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatTextView categoryView;

  public SearchingCategoryData mCategoryData;

  public ItemSearchingCategoryBinding(Object _bindingComponent, View _root,
      AppCompatTextView categoryView) {
    // With 0 local fields, nothing inside mCategoryData is observed, so the view changes only when
    // a new value is bound.
    super(_bindingComponent, _root, 0);
    this.categoryView = categoryView;
  }

    public static ItemSearchingCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
