/*
 * Abstract binding for a selectable footer terms chip: a MaterialCardView with a label.
 * mFooterItem supplies the text and mSelected the colors, both set through the two abstract
 * setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.BaseFooterItem;

public abstract class ItemHomeFooterTermsBinding extends ViewDataBinding {
  public BaseFooterItem mFooterItem;

  /**
   * May be null; the subclass unboxes null as not selected.
   */
  public Boolean mSelected;

  public final MaterialCardView cardView;

  public final AppCompatTextView labelView;

  public ItemHomeFooterTermsBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatTextView labelView) {
    // Zero observed local fields, so only the setters and invalidateAll trigger rebinds.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.labelView = labelView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setFooterItem(BaseFooterItem footerItem);
}
