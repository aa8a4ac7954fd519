/*
 * Holds the image, list and title views of the item_home_template_03 layout and the
 * HomeTemplate03Data they belong to. The constructor only stores the views a subclass passes in,
 * inflate builds the layout with the default binding component, and the subclass below sets mData
 * and writes the title.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate03Data;

public abstract class ItemHomeTemplate03Binding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Written by setVariable for id 77; null is allowed and leaves the title empty.
     */
    public HomeTemplate03Data mData;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHomeTemplate03Binding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        ) {
        // No field of the data object is observed, so only setVariable or invalidateAll can start
        // a rebind.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    

    public static ItemHomeTemplate03Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_03, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
