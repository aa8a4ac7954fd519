/*
 * Abstract binding for the item_home_rolling_plan layout that exposes its RecyclerView as
 * rollingPlanList. inflate builds the concrete binding through DataBindingUtil's default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeRollingPlanBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
        public final RecyclerView rollingPlanList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeRollingPlanBinding(Object _bindingComponent, View _root,
                                         RecyclerView rollingPlanList) {
        // A local field count of 0 means nothing is observed, so no field-change callbacks reach
        // this binding.
        super(_bindingComponent, _root, 0);
        this.rollingPlanList = rollingPlanList;
    }

    /**
     * The binding component comes from DataBindingUtil's default, not from the caller.
     */
    public static ItemHomeRollingPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_rolling_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
