/*
 * Binds a home section made of a title text, an image and a recycler view, together with the
 * HomeTemplate06Data that feeds them. The constructor only stores the views it is given. inflate
 * builds an instance from the item_home_template_06 layout using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate06Data;

public abstract class ItemHomeTemplate06Binding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public HomeTemplate06Data mData;

  public ItemHomeTemplate06Binding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleText) {
    // The zero means no observable fields are registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

    public static ItemHomeTemplate06Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_06, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
