/*
 * Declares the base binding for the template-20 section: a title, a subtitle and a RecyclerView,
 * with no data variable field of its own.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeTemplate20Binding extends ViewDataBinding {
  public static final int UNSET;

  public final RecyclerView recyclerView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  static {
    UNSET = 0;
  }

  public ItemHomeTemplate20Binding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Zero observed local fields, so nothing in this layout requests a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    public static ItemHomeTemplate20Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_home_template_20 with the default binding component; attachToRoot follows
        // LayoutInflater semantics.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_20, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
