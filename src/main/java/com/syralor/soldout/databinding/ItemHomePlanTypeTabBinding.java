/*
 * Abstract binding for a plan-type tab item. It exposes the tab's list and title views and keeps
 * the tab data, and inflate creates it from its layout using the library's default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData;

public abstract class ItemHomePlanTypeTabBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final RecyclerView recyclerView;

  public final AppCompatTextView tabTitle;

  public HomePlanTypeTabData mData;

  public ItemHomePlanTypeTabBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView tabTitle) {
    // The trailing 0 means no observable local fields are registered, so the implementation never
    // gets field-change callbacks.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.tabTitle = tabTitle;
  }

    public static ItemHomePlanTypeTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout resource and returns the binding the library
        // associates with it; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
