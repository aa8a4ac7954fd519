/*
 * Base type for one recent-search-word row: it holds an icon view, a text view and the String
 * variable mWord, and inflates item_searching_recent_word_unit with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchingRecentWordUnitBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final AppCompatImageView iconView;
  /**
   * Set through the subclass's setVariable and read in each bind pass.
   */
  public String mWord;
  public final AppCompatTextView wordText;

  public ItemSearchingRecentWordUnitBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView wordText) {
    // No observed local fields; rebinds come only from setVariable or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.wordText = wordText;
    }

  /**
   * Returns the concrete binding for the inflated word row.
   */
  public static ItemSearchingRecentWordUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_recent_word_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
