/*
 * Holds the type A home header layout: it keeps the inflated views, the included more-button
 * binding and the current planData, and inflate builds it through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeAData;

public abstract class ItemHomePlanTypeABinding extends ViewDataBinding {
  public static final int noneValue = 0;

  /**
   * Set through setVariable in the implementation and read there on each binding pass.
   */
  public HomePlanTypeAData planData;

  public final ConstraintLayout rootLayout;

  public final LayoutHomePlanMoreButtonBinding moreButton;

  public final AppCompatImageView image;

  public final RecyclerView recyclerView;

  public final AppCompatTextView labelText;

  public final AppCompatTextView titleText;

  public ItemHomePlanTypeABinding(Object _bindingComponent, View _root
    , ConstraintLayout root, LayoutHomePlanMoreButtonBinding moreButton
    , AppCompatImageView image, RecyclerView recyclerView
    , AppCompatTextView labelText, AppCompatTextView titleText
  ) {
    // The 1 reserves one observed local field, which the implementation uses for the included
    // more-button binding.
    super(_bindingComponent, _root, 1);
        this.rootLayout = root;
        this.moreButton = moreButton;
        this.image = image;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.titleText = titleText;
  }

    /**
     * Inflates item_home_plan_type_a and returns its binding, using the default component.
     */
    public static ItemHomePlanTypeABinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_a, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
