/*
 * Declares the abstract binding for a home "basic plan" section. It holds an included title layout
 * binding, a RecyclerView and the HomeBasicPlanData variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBasicPlanData;

public abstract class ItemHomeBasicPlanBinding extends ViewDataBinding {
    public static final int ZERO;
    public final RecyclerView recyclerView;
    public final LayoutHomeItemTitleBinding titleLayout;

    public HomeBasicPlanData item;

    static {
        ZERO = 0;
    }

    public ItemHomeBasicPlanBinding(Object _bindingComponent, View _root
        , LayoutHomeItemTitleBinding titleLayout, RecyclerView recyclerView
    ) {
        // The 1 passed to super is the single observed local field, the included titleLayout. It
        // matches case 0 in ItemHomeBasicPlanBindingImpl.onFieldChange.
        super(_bindingComponent, _root, 1);
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with DataBindingUtil's default binding component.
     */
    public static ItemHomeBasicPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_basic_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
