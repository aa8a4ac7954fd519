package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one text view, bound to a single String variable.
 */
public abstract class ItemSearchResultRelationsBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatTextView textView;

  public String mText;

  public ItemSearchResultRelationsBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    // Zero local fields means no observable object is tracked, so onFieldChange never fires.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
