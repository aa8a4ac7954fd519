/*
 * Holds the type B home header layout with the same views as type A (root layout, included
 * more-button binding, image, list, label and title), plus the current HomePlanTypeBData.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeBData;

public abstract class ItemHomePlanTypeBBinding extends ViewDataBinding {
  public static final int noneValue = 0;

  /**
   * Set through setVariable in the implementation and read during binding.
   */
  public HomePlanTypeBData planData;

  public final ConstraintLayout rootLayout;

  public final LayoutHomePlanMoreButtonBinding moreButton;

  public final AppCompatImageView image;

  public final RecyclerView recyclerView;

  public final AppCompatTextView labelText;

  public final AppCompatTextView titleText;

  public ItemHomePlanTypeBBinding(Object _bindingComponent, View _root
    , ConstraintLayout root, LayoutHomePlanMoreButtonBinding moreButton
    , AppCompatImageView image, RecyclerView recyclerView
    , AppCompatTextView labelText, AppCompatTextView titleText
  ) {
    // The 1 is the number of local fields this binding observes.
    super(_bindingComponent, _root, 1);
        this.rootLayout = root;
        this.moreButton = moreButton;
        this.image = image;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.titleText = titleText;
  }

    /**
     * Inflates item_home_plan_type_b and returns its binding, using the default component.
     */
    public static ItemHomePlanTypeBBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_b, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
