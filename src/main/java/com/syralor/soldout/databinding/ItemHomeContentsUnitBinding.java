/*
 * Abstract binding for one home contents tile with an image, a title and a subtitle text view,
 * which the subclass renders from mItem. inflate builds the tile from item_home_contents_unit.
 * Unlike the other rows, the constructor takes the root view first and the binding component last.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeContentsUnitBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public HomeSectionDataItem mItem;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemHomeContentsUnitBinding(View _root, AppCompatImageView imageView,
      AppCompatTextView titleView, AppCompatTextView subtitleView, Object _bindingComponent) {
    // With zero observed local fields, no nested binding or observable can mark this tile dirty,
    // so rebinds come only from setVariable and invalidateAll.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    public static ItemHomeContentsUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_contents_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
