/*
 * Declares the included title layout binding and the item list of a home release row, holds its
 * HomeReleaseData in mData, and inflates item_home_release with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData;

abstract public class ItemHomeReleaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final LayoutHomeItemTitleBinding titleLayout;
    public final RecyclerView itemList;

    public HomeReleaseData mData;

    static {
        NONE = 0;
    }

    public ItemHomeReleaseBinding(Object _bindingComponent, View _root
        , LayoutHomeItemTitleBinding titleLayout
        , RecyclerView itemList
    ) {
        // One observable local field is tracked, unlike the ranking-plan bindings above, which
        // pass 0.
        super(_bindingComponent, _root, 1);
        this.titleLayout = titleLayout;
        this.itemList = itemList;
    }

    public static ItemHomeReleaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_release, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
