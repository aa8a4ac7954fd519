/*
 * Declares the binding contract for the end variant of the status row. It holds a tint image, left
 * and right icons and a label, all fixed at construction. It also carries public text, remain,
 * count and limit values that a subclass stores through the abstract setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryDetailedStatusItemEndBinding extends ViewDataBinding {
  public final AppCompatImageView tintView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView label;

  public String mText;

  public int mRemain;

  public int mCount;

  public int mLimit;

  public ItemHistoryDetailedStatusItemEndBinding(Object _bindingComponent, View _root,
      AppCompatImageView tintView, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatTextView label) {
    // Passing 0 tracks no observable fields, so values change only through the setters.
    super(_bindingComponent, _root, 0);
    this.tintView = tintView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  public abstract void setText(String text);

  public abstract void setRemain(int remain);

  public abstract void setCount(int count);

  public abstract void setLimit(int limit);
}
