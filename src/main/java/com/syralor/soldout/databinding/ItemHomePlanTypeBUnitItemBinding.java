/*
 * Declares the view fields and the item variable for a unit cell in a plan row: an image, a small
 * list and five text views. The implementing subclass fills the fields from the inflated layout,
 * and inflate creates one from the unit-item layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePlanTypeBUnitItemBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    public final androidx.appcompat.widget.AppCompatTextView badgeView;
    /**
     * The item currently bound; the implementing subclass sets it through setVariable and reads it
     * when binding.
     */
    public com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem mItem;

    static {
        NONE = 0;
    }

    public ItemHomePlanTypeBUnitItemBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.appcompat.widget.AppCompatTextView labelView
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView badgeView
    ) {
        // The last argument is the number of observed local fields; zero means no nested
        // observable is watched.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.recycler = recycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.priceView = priceView;
        this.badgeView = badgeView;
    }

    /**
     * Inflates the unit-item layout and returns the binding built for it; attachToRoot behaves as
     * in LayoutInflater.
     */
    public static ItemHomePlanTypeBUnitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_b_unit_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
