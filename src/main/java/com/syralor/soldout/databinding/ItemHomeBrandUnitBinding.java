/*
 * Abstract binding for the home brand unit layout that holds the container, logo image and two
 * text views given by a subclass constructor, plus the item the subclass binds from. The static
 * inflate loads item_home_brand_unit with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeBrandUnitBinding extends ViewDataBinding {

    public static final int emptyIndex;

    /**
     * Set through the subclass's setVariable, which also marks it dirty; assigning it directly
     * schedules no rebind.
     */
    public HomeSectionDataItem item;

    public final ConstraintLayout container;

    public final AppCompatImageView imageView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public ItemHomeBrandUnitBinding(View _root, final AppCompatImageView imgFlagFilter,
            final AppCompatTextView txtBrandNameKor, final AppCompatTextView txtBrandNameEng,
            final ConstraintLayout parentLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        // The Kor name view becomes titleView and the Eng name view becomes subtitleView.
        this.container = parentLayout;
        this.imageView = imgFlagFilter;
        this.titleView = txtBrandNameKor;
        this.subtitleView = txtBrandNameEng;
    }

    static {
        emptyIndex = 0;
    }

    public static ItemHomeBrandUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_brand_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
