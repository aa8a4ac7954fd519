/*
 * Declares the binding for an empty-state drop item: one message view and a HomeGnbDropEmptyData
 * variable, read by the implementation subclass. The parent is told there are no observable local
 * fields. inflate builds an instance from the item_home_gnb_drop_empty layout using the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropEmptyData;

public abstract class ItemHomeGnbDropEmptyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HomeGnbDropEmptyData mData;

  public final AppCompatTextView messageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHomeGnbDropEmptyBinding(Object _bindingComponent, View _root,
     AppCompatTextView messageView) {
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
  }

    public static ItemHomeGnbDropEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_gnb_drop_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
