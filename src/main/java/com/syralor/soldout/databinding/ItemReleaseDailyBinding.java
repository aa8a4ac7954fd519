/*
 * Abstract binding base for a daily release row. It holds two layouts, three image views and three
 * text views passed in by a subclass, plus the mItem variable the subclass reads. inflate creates
 * the binding from the item_release_daily layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData;

public abstract class ItemReleaseDailyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written through the subclass's setVariable; its ReleaseInfo is read on each binding pass.
     */
    public ReleaseDailyItemData mItem;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReleaseDailyBinding(Object _bindingComponent, View _root
        , ConstraintLayout containerLayout
        , ConstraintLayout contentLayout
        , AppCompatImageView logoImage
        , AppCompatImageView thumbnailImage
        , AppCompatImageView iconImage
        , AppCompatTextView labelText
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        // An observed-field count of 0 means nothing is watched, so the views change only when
        // mItem is set or all bindings are invalidated.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemReleaseDailyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_release_daily, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
