/*
 * Declares the views of a date row (container, start and end dates, left and right labels, value
 * and a date caption) and the position variable that picks the caption's text. Passing 0 to the
 * base constructor means no observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDetailedDateBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatTextView dateTextView;

  public final AppCompatTextView endDateView;

  public final AppCompatTextView leftLabelView;

  public final AppCompatTextView rightLabelView;

  public final AppCompatTextView startDateView;

  public final AppCompatTextView valueView;

  public int mPosition;

  public ItemHistoryDetailedDateBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatTextView startDateView,
      AppCompatTextView endDateView, AppCompatTextView leftLabelView,
      AppCompatTextView rightLabelView, AppCompatTextView valueView,
      AppCompatTextView dateTextView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.leftLabelView = leftLabelView;
    this.rightLabelView = rightLabelView;
    this.valueView = valueView;
    this.dateTextView = dateTextView;
  }

  /**
   * Implementations store the position, mark it dirty and request a rebind.
   */
  public abstract void setPosition(int position);
}
