/*
 * Holds the rolling-image row's indicator and RecyclerView references and inflates its layout; it
 * declares no bound variables of its own.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ItemHomeCompanyPlanRollingImageBinding extends ViewDataBinding {
    public static final int resourceId = 0;

    public final CircleIndicator2 indicator;
    public final RecyclerView recyclerView;

    public ItemHomeCompanyPlanRollingImageBinding(Object bindingComponent, View root, CircleIndicator2 indicator1, RecyclerView recyclerView1) {
        // The 0 passed up is the count of observed fields; this binding has none.
        super(bindingComponent, root, 0);
        this.indicator = indicator1;
        this.recyclerView = recyclerView1;
    }

    /**
     * Inflates item_home_company_plan_rolling_image through ViewDataBinding with the app-wide
     * default DataBindingComponent; attachToRoot is passed through unchanged.
     */
    public static ItemHomeCompanyPlanRollingImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_plan_rolling_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
