/*
 * Abstract binding for the item_home_blackbox_empty layout. It holds one text view and the
 * blackBoxData variable, and inflate builds it from that layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeBlackBoxData;

public abstract class ItemHomeBlackboxEmptyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView emptyTextView;

  /**
   * Exposed for subclasses to fill; nothing in this class reads it.
   */
  public HomeBlackBoxData mBlackBoxData;

  public ItemHomeBlackboxEmptyBinding(Object _bindingComponent, View _root,
      AppCompatTextView emptyTextView) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.emptyTextView = emptyTextView;
  }

    public static ItemHomeBlackboxEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's usual meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_blackbox_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
