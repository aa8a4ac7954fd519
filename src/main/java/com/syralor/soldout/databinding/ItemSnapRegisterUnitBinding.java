/*
 * Declares the card and label views plus the SnapRegisterUnit field that the unit item
 * implementation binds; inflate builds it from the item_snap_register_unit layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.snap.SnapRegisterUnit;

public abstract class ItemSnapRegisterUnitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialCardView cardView;
    public final AppCompatTextView labelText;
  /**
   * Written by the implementation's setVariable together with dirty bit 0x1.
   */
  public SnapRegisterUnit mUnit;

  public ItemSnapRegisterUnitBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
      AppCompatTextView labelText) {
    // 0 observable local fields: only replacing the unit through setVariable or invalidating marks
    // this binding dirty.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.labelText = labelText;
  }

    public static ItemSnapRegisterUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_register_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
