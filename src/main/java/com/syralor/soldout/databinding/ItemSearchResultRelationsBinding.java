/*
 * Declares the binding for a relations row that holds one AppCompatTextView; the bound string is
 * kept in mText and applied by the subclass through the abstract setText. The constructor
 * registers 0 observable local fields. inflate builds the item_search_result_relations layout with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultRelationsBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatTextView textView;

  public String mText;

  public ItemSearchResultRelationsBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(String text);

    public static ItemSearchResultRelationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_relations, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
