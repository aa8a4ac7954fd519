/*
 * Declares a pair of label and value text views with three variables: the label and value texts,
 * and a nullable Boolean that picks the value's text color in the subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProfileFeatureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * Boxed and nullable; the subclass unboxes null as false.
   */
  public Boolean mHighlighted;

  public String mValue;

  public String mLabel;

  public LayoutProfileFeatureBinding(Object _bindingComponent, View _root,
      AppCompatTextView valueView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, 0);
    this.valueView = valueView;
    this.labelView = labelView;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setValue(@Nullable String value);

  public abstract void setLabel(@Nullable String label);
}
