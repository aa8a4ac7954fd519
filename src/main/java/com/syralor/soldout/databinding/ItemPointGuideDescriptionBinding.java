/*
 * Declares the bound description string and the CenterBulletMarkTextView it is shown in, and
 * inflates the item_point_guide_description layout. ItemPointGuideDescriptionBindingImpl assigns
 * description and binds it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

public abstract class ItemPointGuideDescriptionBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    /**
     * Plain String, not observable. It changes only through setVariable, which also schedules the
     * rebind.
     */
    public String description;
    public final CenterBulletMarkTextView descriptionView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPointGuideDescriptionBinding(Object _bindingComponent, View _root
        , CenterBulletMarkTextView descriptionView
    ) {
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
    }

    /**
     * Inflates with the default binding component; attachToRoot has its LayoutInflater meaning.
     */
    public static ItemPointGuideDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_guide_description, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
