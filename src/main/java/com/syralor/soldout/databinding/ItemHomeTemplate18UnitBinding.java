/*
 * Declares the base binding for the item_home_template_18_unit layout. It keeps final references
 * to one container, three image views and five text views. It also holds a mutable item that the
 * subclass turns into text, an image URL, a badge and visibility on each binding pass. Callers get
 * an instance through inflate.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate18UnitBinding extends ViewDataBinding {
    public static final int UNSET;

    public final AppCompatImageView badgeImage;
    public final AppCompatImageView iconImage;

    public final ConstraintLayout layout;
    public final AppCompatTextView brandText;
    public final AppCompatImageView productImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView stockText;

    /**
     * Read whole by each binding pass; while it is null, the pass gives every view null or default
     * values.
     */
    public HomeSectionDataItem item;

    static {
        UNSET = 0;
    }

    public ItemHomeTemplate18UnitBinding(Object _bindingComponent, View _root, ConstraintLayout layout, AppCompatImageView badgeImage, AppCompatImageView iconImage, AppCompatImageView productImage, AppCompatTextView nameText, AppCompatTextView brandText, AppCompatTextView priceText, AppCompatTextView descriptionText, AppCompatTextView stockText) {
        // The 0 is the count of observed local fields, so this layout registers no change
        // listeners of its own.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.productImage = productImage;
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.stockText = stockText;
    }

    public static ItemHomeTemplate18UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component; attachToRoot follows
        // LayoutInflater semantics.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_18_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
