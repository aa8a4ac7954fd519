/*
 * Abstract binding for the item_home_upcoming layout. It holds an included start-aligned title
 * layout, the upcoming RecyclerView, a divider view and the bound HomeUpcomingData in mData.
 * inflate builds the concrete binding through DataBindingUtil's default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeUpcomingData;

public abstract class ItemHomeUpcomingBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
        /**
         * Null until a value is stored through the concrete setVariable.
         */
        public HomeUpcomingData mData;

        public final View dividerView;
        public final LayoutHomeItemTitleAlignStartBinding titleLayout;
        public final RecyclerView upcomingList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor takes titleLayout, upcomingList, dividerView in that order, which differs
     * from the field order, so callers must follow this parameter list.
     */
    public ItemHomeUpcomingBinding(Object _bindingComponent, View _root,
                                      LayoutHomeItemTitleAlignStartBinding titleLayout,
                                      RecyclerView upcomingList,
                                      View dividerView) {
        // One local field is observed, namely the included title layout, so its changes are
        // reported back to this binding.
        super(_bindingComponent, _root, 1);
        this.titleLayout = titleLayout;
        this.upcomingList = upcomingList;
        this.dividerView = dividerView;
    }

    public static ItemHomeUpcomingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_upcoming, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
