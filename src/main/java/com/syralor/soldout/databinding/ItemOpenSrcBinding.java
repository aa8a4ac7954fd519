/*
 * Declares the binding for an open-source list row: it holds the row's data item and three text
 * views that the subclass in ItemOpenSrcBindingImpl fills with the title, description and license.
 * The static inflate method creates it from the item_open_src layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.opensource.data.OpenSrcData;

public abstract class ItemOpenSrcBinding extends ViewDataBinding {
  public static final int allIncludeOffset;

  static {
    allIncludeOffset = 0;
  }

  public OpenSrcData openSrcData;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  public final AppCompatTextView primaryText;

  public ItemOpenSrcBinding(Object _bindingComponent, View _root,
      AppCompatTextView secondaryText, AppCompatTextView tertiaryText,
      AppCompatTextView primaryText) {
    // Zero is the count of observed local fields, so this binding never listens to changes inside
    // the data object itself.
    super(_bindingComponent, _root, 0);
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.primaryText = primaryText;
  }

    public static ItemOpenSrcBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_open_src, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
