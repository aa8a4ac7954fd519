/*
 * Holds the views of one template-13 card (an outer layout, a thumbnail and a title) together with
 * the HomeSectionDataItem meant to fill them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate13UnitBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Holds the item for this card and is null until something assigns it.
   */
  public HomeSectionDataItem mItem;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  public ItemHomeTemplate13UnitBinding(Object _bindingComponent, View _root,
      ConstraintLayout itemLayout, AppCompatImageView thumbnail, AppCompatTextView title) {
    // Passes 0 as the number of observed fields, the same value as LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }
}
