/*
 * Declares the binding for a selectable image tile: a card, its image and a selection label, plus
 * the SnapImageData variable the subclass reads. The base constructor gets 0, so no observable
 * fields are tracked, and inflate builds the tile from item_snap_image_selection with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData;

public abstract class ItemSnapImageSelectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView selectionLabel;
    /**
     * Set by setVariable in the subclass; only its selection number is read during binding.
     */
    public SnapImageData mData;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSnapImageSelectionBinding(Object _bindingComponent, View _root, MaterialCardView cardView, AppCompatImageView imageView, AppCompatTextView selectionLabel) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.selectionLabel = selectionLabel;
    }

    public static ItemSnapImageSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_image_selection, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
