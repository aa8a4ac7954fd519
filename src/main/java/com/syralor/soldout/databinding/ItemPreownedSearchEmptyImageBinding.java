/*
 * Abstract binding for an empty-image search item: it holds the PreownedSearchEmptyImageData
 * variable and one image view, passes 0 local fields to ViewDataBinding so nothing is observed,
 * and inflate builds it from item_preowned_search_empty_image with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchEmptyImageData;

public abstract class ItemPreownedSearchEmptyImageBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public PreownedSearchEmptyImageData mData;

  public final AppCompatImageView imageView;

  static {
    DEFAULT_ID = 0;
  }

  public ItemPreownedSearchEmptyImageBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

    public static ItemPreownedSearchEmptyImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged; with false the inflated view is not added to root,
        // and the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_search_empty_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
