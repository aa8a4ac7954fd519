/*
 * Binds one product unit in the 05 section: three image views, four text views and the
 * HomeSectionDataItem they show. The subclass writes badges, picture, discount, name and price
 * from mItem into these views. inflate builds the unit from item_home_template_05_unit with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate05UnitBinding extends ViewDataBinding {
  public final AppCompatImageView imageViewA;

  public final AppCompatImageView imageViewB;

  public final AppCompatImageView imageViewC;

  public final AppCompatTextView textViewA;

  public final AppCompatTextView textViewB;

  public final AppCompatTextView textViewC;

  public final AppCompatTextView textViewD;

  public HomeSectionDataItem mItem;

  public ItemHomeTemplate05UnitBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageViewA, AppCompatImageView imageViewB, AppCompatImageView imageViewC,
      AppCompatTextView textViewA, AppCompatTextView textViewB, AppCompatTextView textViewC,
      AppCompatTextView textViewD) {
    // Zero observed fields: nothing inside the item is watched, so views refresh only when the
    // item is set again or the binding is invalidated.
    super(_bindingComponent, _root, 0);
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
  }

    public static ItemHomeTemplate05UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_05_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
