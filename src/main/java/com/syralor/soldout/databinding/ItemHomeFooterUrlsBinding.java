/*
 * Abstract binding for one footer link entry: a text view for mUrlText and a divider view, with
 * mSelected as a second input. Values arrive through setUrlText and setSelected, and inflate
 * builds the entry from item_home_footer_urls.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeFooterUrlsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public String mUrlText;

  public Boolean mSelected;

  public final AppCompatTextView linkView;

  public final View divider;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemHomeFooterUrlsBinding(Object _bindingComponent, View _root,
      AppCompatTextView linkView, View divider) {
    // No observed local fields are reserved, so no nested binding can mark this entry dirty
    // through onFieldChange.
    super(_bindingComponent, _root, 0);
    this.linkView = linkView;
    this.divider = divider;
  }

  /**
   * Both setters are left to the subclass, which decides how the text and the selection reach
   * linkView and divider.
   */
  public abstract void setSelected(Boolean selected);

  public abstract void setUrlText(String urlText);

    public static ItemHomeFooterUrlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_footer_urls, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
