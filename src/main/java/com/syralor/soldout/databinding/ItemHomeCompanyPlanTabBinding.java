/*
 * Base binding for the company-plan tab row: holds the container and TabLayout, carries the tab
 * data in the public TabData field, and inflates the layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanTypeTabData;

public abstract class ItemHomeCompanyPlanTabBinding extends ViewDataBinding {
    public static final int resourceId = 0;

    /**
     * Written by the subclass's setVariable and read in its executeBindings; no setter is declared
     * here.
     */
    public HomeCompanyPlanTypeTabData TabData;
    public final ConstraintLayout container;
    public final TabLayout tabLayout;

    public ItemHomeCompanyPlanTabBinding(Object bindingComponent, View root, ConstraintLayout container1, TabLayout tabLayout1) {
        super(bindingComponent, root, 0);
        this.container = container1;
        this.tabLayout = tabLayout1;
    }

    /**
     * Inflates item_home_company_plan_tab through the default DataBindingComponent.
     */
    public static ItemHomeCompanyPlanTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_plan_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
