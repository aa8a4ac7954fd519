/*
 * Holds typed references to the views of a collapsible recommendation-tag row: two constraint
 * layouts, an expandable layout, a toggle image and two recycler lists. The constructor stores
 * each view reference once, so the fields are final and never reassigned, and the subclass
 * supplies the binding behavior. Instances are created through inflate, which loads the layout
 * resource and returns this type.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemSnapMainListCollapseRecommendationTagListBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapMainListCollapseRecommendationTagListBinding(Object _bindingComponent,
      View _root, ConstraintLayout tagContainer,
      ConstraintLayout contentLayout, ExpandableLayout expandableLayout,
      AppCompatImageView toggleImage, RecyclerView tagList, RecyclerView unitList) {
    // A local field count of zero means no observable fields are watched, so there are no field
    // changes to track.
    super(_bindingComponent, _root, 0);
    this.tagContainer = tagContainer;
    this.contentLayout = contentLayout;
    this.expandableLayout = expandableLayout;
    this.toggleImage = toggleImage;
    this.tagList = tagList;
    this.unitList = unitList;
  }

  public final ConstraintLayout tagContainer;

  public final ConstraintLayout contentLayout;

  public final ExpandableLayout expandableLayout;

  public final AppCompatImageView toggleImage;

  public final RecyclerView tagList;

  public final RecyclerView unitList;

    /**
     * Inflates with the default binding component; attachToRoot decides whether the new view is
     * added to root right away.
     */
    public static ItemSnapMainListCollapseRecommendationTagListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_main_list_collapse_recommendation_tag_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
