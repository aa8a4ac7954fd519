/*
 * Holds the recycler view of a banner row in the popular list; the reference is set once in the
 * constructor. inflate builds an instance from the banner layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSnapPopularListBannerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapPopularListBannerBinding(Object _bindingComponent, View _root,
      RecyclerView bannerList) {
    // The zero count passed up means no observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.bannerList = bannerList;
  }

  public final RecyclerView bannerList;

    public static ItemSnapPopularListBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_popular_list_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
