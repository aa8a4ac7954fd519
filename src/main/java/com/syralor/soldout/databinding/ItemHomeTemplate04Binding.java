/*
 * Declares the header container, the more icon, the list, the title and the divider of the
 * item_home_template_04 layout, plus the HomeTemplate04Data they show. The constructor only stores
 * the views a subclass passes in, and inflate builds the layout through the default binding
 * component. The subclass below sets the header's text and visibility from the data.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate04Data;

public abstract class ItemHomeTemplate04Binding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Written by setVariable for id 77. A null value hides the container, the divider and the more
     * icon (GONE) and makes the title invisible.
     */
    public HomeTemplate04Data mData;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHomeTemplate04Binding(Object _bindingComponent, View _root
        , ConstraintLayout container
        , AppCompatImageView more
        , RecyclerView recyclerView
        , AppCompatTextView title
        , View viewDivider
        ) {
        // No field of the data is observed, so only setVariable or invalidateAll triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.more = more;
        this.recyclerView = recyclerView;
        this.title = title;
        this.viewDivider = viewDivider;
    }

    public final ConstraintLayout container;
    public final AppCompatImageView more;
    public final RecyclerView recyclerView;
    public final AppCompatTextView title;
    public final View viewDivider;
    

    public static ItemHomeTemplate04Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_04, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
