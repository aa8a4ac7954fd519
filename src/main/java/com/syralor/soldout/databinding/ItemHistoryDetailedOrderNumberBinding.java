/*
 * Declares the three text views and five variables of an order-number row: info, label, title and
 * value strings, and an integer status. Implementations use each abstract setter to record a dirty
 * bit and request a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDetailedOrderNumberBinding extends ViewDataBinding {
  public final AppCompatTextView infoView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  public String mInfoText;

  public String mLabelText;

  public int mStatus;

  public String mTitleText;

  public String mValueText;

  public ItemHistoryDetailedOrderNumberBinding(Object _bindingComponent, View _root,
      AppCompatTextView infoView, AppCompatTextView titleView,
      AppCompatTextView valueView) {
    super(_bindingComponent, _root, 0);
    this.infoView = infoView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setInfoText(String infoText);

  public abstract void setLabelText(String labelText);

  public abstract void setStatus(int status);

  public abstract void setTitleText(String titleText);

  public abstract void setValueText(String valueText);
}
