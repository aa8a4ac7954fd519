/*
 * Declares the binding contract for the included request info layout: five text views plus four
 * string variables (title, quantity, memo and reason) that an implementation turns into text and
 * visibility.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedRequestInfoBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView textViewMemo;

  public final androidx.appcompat.widget.AppCompatTextView textViewMemoLabel;

  public final androidx.appcompat.widget.AppCompatTextView textViewQuantity;

  public final androidx.appcompat.widget.AppCompatTextView textViewReason;

  public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

  /**
   * Each string field holds the last value passed to its setter. In the implementation, a null or
   * empty value hides the views tied to it.
   */
  public String mTitle;

  public String mQuantity;

  public String mMemo;

  public String mReason;

  public LayoutInventoryDetailedRequestInfoBinding(Object _bindingComponent, View _root,
      AppCompatTextView textViewMemo, AppCompatTextView textViewMemoLabel,
      AppCompatTextView textViewQuantity, AppCompatTextView textViewReason,
      AppCompatTextView textViewTitle) {
    // Zero local observable fields, so changes arrive only through the four setters.
    super(_bindingComponent, _root, 0);
    this.textViewMemo = textViewMemo;
    this.textViewMemoLabel = textViewMemoLabel;
    this.textViewQuantity = textViewQuantity;
    this.textViewReason = textViewReason;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setTitle(String title);

  public abstract void setQuantity(String quantity);

  public abstract void setMemo(String memo);

  public abstract void setReason(String reason);
}
