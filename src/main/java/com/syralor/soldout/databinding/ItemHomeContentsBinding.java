/*
 * Abstract binding for a home list row with an included title layout, a RecyclerView for the
 * contents and a container view. The subclass sets their state from mHomeContentsData, and inflate
 * builds the row from the item_home_contents layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeContentsData;

public abstract class ItemHomeContentsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public HomeContentsData mHomeContentsData;

  public final LayoutHomeItemTitleAlignStartBinding titleLayout;

  public final RecyclerView contentsList;

  public final View contentsContainer;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemHomeContentsBinding(Object _bindingComponent, View _root,
      LayoutHomeItemTitleAlignStartBinding titleLayout, RecyclerView contentsList, View contentsContainer) {
    // The count of 1 reserves one observed local field, which the subclass uses as slot 0 to hear
    // changes from titleLayout.
    super(_bindingComponent, _root, 1);
    this.titleLayout = titleLayout;
    this.contentsList = contentsList;
    this.contentsContainer = contentsContainer;
  }

    public static ItemHomeContentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_contents, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
