/*
 * Holds the recycler view of the recommendation tag row in the popular list; it is set once in the
 * constructor and stays final. inflate builds an instance from that row's layout with the default
 * binding component and returns this type.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSnapPopularListRecommendationTagListBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapPopularListRecommendationTagListBinding(Object _bindingComponent, View _root,
      RecyclerView tagList) {
    super(_bindingComponent, _root, 0);
    this.tagList = tagList;
  }

  public final RecyclerView tagList;

    public static ItemSnapPopularListRecommendationTagListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_popular_list_recommendation_tag_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
