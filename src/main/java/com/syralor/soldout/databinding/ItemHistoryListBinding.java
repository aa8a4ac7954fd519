/*
 * Holds direct references to every view of one history list row, handed in once by the concrete
 * binding's constructor, along with the row data and a loading flag that the concrete binding
 * applies to those views. Callers reach views through the final fields without any lookup, and
 * change the loading state only through setLoading, whose behaviour lives in the subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syralor.soldout.ui.screen.history.items.view.HistoryListItemTailLinkView;
import com.zerobranch.layout.SwipeLayout;

/**
 * Views and variables of layout item_history_list that ItemHistoryListBindingImpl binds.
 */
public abstract class ItemHistoryListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout badgeLayout;
    public final CircularProgressIndicator progressIndicator;
    public final HistoryListItemTailLinkView tailLinkView;
    /**
     * A nested binding for the included delete layout, not a view, so the delete views are reached
     * through this object's own fields.
     */
    public final LayoutItemDeleteBinding layoutItemDeleteBinding;
    public final AppCompatImageView productImageView;
    public final SwipeLayout swipeLayout;
    public final AppCompatTextView optionTextView;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView statusMessageTextView;
    public final AppCompatTextView priceTextView;
    public final AppCompatTextView quantityTextView;
    public final View badgeDivider;

    /**
     * Only stores the references; inflating the layout and matching views to parameters happen in
     * the caller, so the argument order must follow this parameter list exactly.
     */
    public ItemHistoryListBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ConstraintLayout badgeLayout, CircularProgressIndicator progressIndicator, HistoryListItemTailLinkView tailLinkView, LayoutItemDeleteBinding layoutItemDeleteBinding, AppCompatImageView productImageView, SwipeLayout swipeLayout, AppCompatTextView optionTextView, AppCompatTextView dateTextView, AppCompatTextView titleTextView, AppCompatTextView statusMessageTextView, AppCompatTextView priceTextView, AppCompatTextView quantityTextView, View badgeDivider) {
        // The 0 tells ViewDataBinding that this binding watches no local observable fields, so no
        // change listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.badgeLayout = badgeLayout;
        this.progressIndicator = progressIndicator;
        this.tailLinkView = tailLinkView;
        this.layoutItemDeleteBinding = layoutItemDeleteBinding;
        this.productImageView = productImageView;
        this.swipeLayout = swipeLayout;
        this.optionTextView = optionTextView;
        this.dateTextView = dateTextView;
        this.titleTextView = titleTextView;
        this.statusMessageTextView = statusMessageTextView;
        this.priceTextView = priceTextView;
        this.quantityTextView = quantityTextView;
        this.badgeDivider = badgeDivider;
    }

    // the row (variable item) and its loading state, as ItemHistoryListBindingImpl binds them
    protected com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData itemData;
    /**
     * Boxed, so it can be null as well as true or false; how each case is drawn is decided by the
     * subclass.
     */
    protected Boolean loading;

    public abstract void setLoading(Boolean loading);
}
