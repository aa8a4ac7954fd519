/*
 * Base type for the recommended tags row that exposes only tagList; it has no data variable field
 * and no observable local fields, and it is inflated from item_snap_recommendation_tag_list.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapRecommendationTagListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final androidx.recyclerview.widget.RecyclerView tagList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSnapRecommendationTagListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView tagList
    ) {
        super(_bindingComponent, _root, 0);
        this.tagList = tagList;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies the
     * layout parameters.
     */
    public static ItemSnapRecommendationTagListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_recommendation_tag_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
