/*
 * Declares the binding for one my-page feature entry: its layout, its title text view and the
 * BaseFooterItem whose title the implementation shows.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.BaseFooterItem;

public abstract class ItemMypageFeatureUnitBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Assigned in setVariable and read in executeBindings, where only its title is used.
     */
    public BaseFooterItem footerItem;
    public final ConstraintLayout featureUnitLayout;
    public final AppCompatTextView featureUnitText;

    static {
        NONE = 0;
    }

    public ItemMypageFeatureUnitBinding(Object bindingComponent, View root, ConstraintLayout featureUnitLayout,
            AppCompatTextView featureUnitText) {
        // Zero observable local fields, so a change inside the item shows only after setVariable
        // or invalidateAll.
        super(bindingComponent, root, 0);
        this.featureUnitLayout = featureUnitLayout;
        this.featureUnitText = featureUnitText;
    }

    public static ItemMypageFeatureUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_feature_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
