/*
 * Holds references to the card and title text of one tag unit inside the recommendation tag list.
 * Both views are stored once in the constructor and stay final; inflate loads the unit layout with
 * the default binding component and returns this type.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemSnapMainListCollapseRecommendationTagListUnitBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapMainListCollapseRecommendationTagListUnitBinding(Object _bindingComponent,
      View _root, MaterialCardView card, AppCompatTextView titleText) {
    // Zero observed local fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.titleText = titleText;
  }

  public final MaterialCardView card;

  public final AppCompatTextView titleText;

    public static ItemSnapMainListCollapseRecommendationTagListUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_main_list_collapse_recommendation_tag_list_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
