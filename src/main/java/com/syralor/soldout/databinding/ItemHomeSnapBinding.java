/*
 * Abstract binding for the item_home_snap layout. It holds an included title layout, the snap
 * RecyclerView and the bound HomeSnapData in mData. The concrete subclass fills the title from
 * mData and drives the included binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeSnapData;

public abstract class ItemHomeSnapBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
        /**
         * Null until setVariable stores a value; the title then gets a null text and is marked not
         * visible.
         */
        public HomeSnapData mData;

        public final RecyclerView snapList;
        public final LayoutHomeItemTitleBinding titleLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeSnapBinding(Object _bindingComponent, View _root,
                                  LayoutHomeItemTitleBinding titleLayout,
                                  RecyclerView snapList) {
        // One local field is observed, namely the included titleLayout, whose changes reach the
        // subclass's onFieldChange as local field 0.
        super(_bindingComponent, _root, 1);
        this.titleLayout = titleLayout;
        this.snapList = snapList;
    }

    /**
     * The binding component comes from DataBindingUtil's default.
     */
    public static ItemHomeSnapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_snap, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
