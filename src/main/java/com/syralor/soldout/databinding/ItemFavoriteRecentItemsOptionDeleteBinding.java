/*
 * Abstract binding for the item_favorite_recent_items_option_delete layout. It holds one text
 * view, deleteTextView, and has no variable field; inflate builds it with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteRecentItemsOptionDeleteBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Set once by the constructor from the view the subclass found.
   */
  public final AppCompatTextView deleteTextView;

  public ItemFavoriteRecentItemsOptionDeleteBinding(Object _bindingComponent, View _root,
      AppCompatTextView deleteTextView) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.deleteTextView = deleteTextView;
  }

    public static ItemFavoriteRecentItemsOptionDeleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's usual meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_recent_items_option_delete, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
