/*
 * Base type for one type-select row. It exposes two option cards and a title view, and holds the
 * extraVisible, label and selected values that its implementation writes into them. The
 * constructor declares no observed local fields, so values arrive only through the abstract
 * setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutInquiryRegisterTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView firstOption;

  @NonNull
  public final MaterialCardView secondOption;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The boxed Boolean fields may be null; the implementation unboxes null as false.
   */
  public Boolean mExtraVisible;

  public String mLabel;

  public Boolean mSelected;

  public LayoutInquiryRegisterTypeSelectBinding(Object _bindingComponent, View _root,
      MaterialCardView firstOption, MaterialCardView secondOption,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.titleText = titleText;
  }

  public abstract void setExtraVisible(@Nullable Boolean extraVisible);

  public abstract void setLabel(@Nullable String label);

  public abstract void setSelected(@Nullable Boolean selected);
}
