/*
 * Declares a binding that exposes one label text view and a String variable, which the subclass
 * writes into the label through setText.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccountInfoBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  /**
   * Holds the latest text passed to setText, possibly null.
   */
  public String mText;

  public LayoutAccountInfoBottomButtonBinding(Object _bindingComponent, View _root,
      AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public abstract void setText(@Nullable String text);
}
