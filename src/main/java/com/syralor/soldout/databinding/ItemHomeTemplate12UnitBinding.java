/*
 * Holds the views of one template-12 card (an outer layout, an artwork image, a headline and a
 * description) plus the HomeSectionDataItem that the Impl subclass binds into them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate12UnitBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Stays null until setVariable is called with id 77.
   */
  public HomeSectionDataItem mItem;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView artwork;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView headline;

  /**
   * Unlike the other bindings here, this constructor takes the root first and the binding
   * component last, with the views in between in the order artwork, description, headline,
   * itemLayout.
   */
  public ItemHomeTemplate12UnitBinding(View _root, AppCompatImageView artwork,
      AppCompatTextView description, AppCompatTextView headline, ConstraintLayout itemLayout,
      Object _bindingComponent) {
    // Zero observed fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.artwork = artwork;
    this.description = description;
    this.headline = headline;
  }
}
