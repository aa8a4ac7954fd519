/*
 * Holds the single image view of a rolling-image page and inflates its layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeCompanyPlanRollingImageUnitBinding extends ViewDataBinding {
    public static final int resourceId = 0;

    public final AppCompatImageView imageView;

    public ItemHomeCompanyPlanRollingImageUnitBinding(Object bindingComponent, View root, AppCompatImageView imageView1) {
        // Zero observed fields are declared to the base binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView1;
    }

    /**
     * Inflates item_home_company_plan_rolling_image_unit with the default DataBindingComponent;
     * the result is attached to root only when attachToRoot is true.
     */
    public static ItemHomeCompanyPlanRollingImageUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_plan_rolling_image_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
