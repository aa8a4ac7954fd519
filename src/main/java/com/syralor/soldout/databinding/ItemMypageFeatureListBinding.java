/*
 * Declares the my-page feature list binding and exposes the RecyclerView that holds the features.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMypageFeatureListBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView featureList;

    static {
        NONE = 0;
    }

    public ItemMypageFeatureListBinding(Object bindingComponent, View root, RecyclerView featureList) {
        // Zero observable local fields, so no child or variable reports changes to this binding.
        super(bindingComponent, root, 0);
        this.featureList = featureList;
    }

    /**
     * Inflates item_mypage_feature_list through the default binding component.
     */
    public static ItemMypageFeatureListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_feature_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
