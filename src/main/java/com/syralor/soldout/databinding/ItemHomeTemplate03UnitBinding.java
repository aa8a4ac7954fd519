/*
 * Declares eleven views of an item layout (a container, five image views and five text views) plus
 * the HomeSectionDataItem they display. The constructor only stores the views a subclass passes
 * in, in a fixed parameter order. inflate builds item_home_template_03_unit through the default
 * binding component, and the subclass below decides each view's text, image and visibility from
 * the item.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate03UnitBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Set by setVariable for id 77 and read once per pass in executeBindings. A null item hides
     * the badge, blind, icon, mark and name views, makes the container invisible and puts a
     * resource string in the subtitle.
     */
    public HomeSectionDataItem mItem;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemHomeTemplate03UnitBinding(Object _bindingComponent, View _root
        , ConstraintLayout container
        , AppCompatImageView imageBadge
        , AppCompatImageView imageBlind
        , AppCompatImageView imageIcon
        , AppCompatImageView imageMark
        , AppCompatImageView imageSoldOut
        , AppCompatTextView textDiscount
        , AppCompatTextView textName
        , AppCompatTextView textPrice
        , AppCompatTextView textSubtitle
        , AppCompatTextView textTag
        ) {
        super(_bindingComponent, _root, 0);
        // The parameter order must match the casts in the subclass constructor, since each
        // argument comes from a fixed bindings slot; swapping two views of the same type would
        // bind the wrong one without any error.
        this.container = container;
        this.imageBadge = imageBadge;
        this.imageBlind = imageBlind;
        this.imageIcon = imageIcon;
        this.imageMark = imageMark;
        this.imageSoldOut = imageSoldOut;
        this.textDiscount = textDiscount;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textSubtitle = textSubtitle;
        this.textTag = textTag;
    }

    public final ConstraintLayout container;
    public final AppCompatImageView imageBadge;
    public final AppCompatImageView imageBlind;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView imageMark;
    public final AppCompatImageView imageSoldOut;
    public final AppCompatTextView textDiscount;
    public final AppCompatTextView textName;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textTag;
    

    public static ItemHomeTemplate03UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_03_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
