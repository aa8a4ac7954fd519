/*
 * Declares the binding for one row of the product search pre-list: a thumbnail, a name text and a
 * brand text, plus the item data shown in them. Unlike the sibling bindings, the constructor takes
 * the root first and the binding component last, and the subclass passes arguments in that same
 * order. inflate loads the row layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData;

public abstract class ItemSnapProductSearchPreListBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapProductSearchPreListBinding(View _root, AppCompatImageView thumbnail,
      AppCompatTextView nameText, AppCompatTextView brandText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.brandText = brandText;
  }

  public SnapProductSearchItemData mItemData;

  public final AppCompatImageView thumbnail;

  public final AppCompatTextView nameText;

  public final AppCompatTextView brandText;

    public static ItemSnapProductSearchPreListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_product_search_pre_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
