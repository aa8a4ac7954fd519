/*
 * Binding for one entry of the point history list. It holds a detail area, a description area, an
 * expandable section containing a nested recycler view, and text views for the point amount,
 * expiry, description, date and display type. The constructor stores each view it receives, and
 * inflate builds the item_point_list layout together with its binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.ui.screen.point.data.PointContentData;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views and variables of layout ? that ItemPointListBindingImpl binds.
 */
public abstract class ItemPointListBinding extends ViewDataBinding {
    public final ConstraintLayout layoutDetail;
    public final ConstraintLayout layoutDescription;
    /**
     * The expanded or collapsed state lives in this widget. If the binding is reused for another
     * entry, that state carries over until the caller resets it.
     */
    public final ExpandableLayout expandableLayout;
    /**
     * Nested list with no adapter set here, so the caller must supply one.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvPoint;
    public final AppCompatTextView tvExpireDate;
    public final AppCompatTextView tvDescriptionValue;
    public final AppCompatTextView tvDescriptionType;
    public final AppCompatTextView tvDateTime;
    public final AppCompatTextView tvDetailLogText;
    public final AppCompatTextView tvDisplayType;

    /**
     * Public field with no setter, so assigning it does not trigger a rebind.
     */
    public PointContentData mData;

    public ItemPointListBinding(Object _bindingComponent, View _root, ConstraintLayout layoutDetail, ConstraintLayout layoutDescription, ExpandableLayout expandableLayout, RecyclerView recyclerView, AppCompatTextView tvPoint, AppCompatTextView tvExpireDate, AppCompatTextView tvDescriptionValue, AppCompatTextView tvDescriptionType, AppCompatTextView tvDateTime, AppCompatTextView tvDetailLogText, AppCompatTextView tvDisplayType) {
        // 0 observable local fields.
        super(_bindingComponent, _root, 0);
        this.layoutDetail = layoutDetail;
        this.layoutDescription = layoutDescription;
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
        this.tvPoint = tvPoint;
        this.tvExpireDate = tvExpireDate;
        this.tvDescriptionValue = tvDescriptionValue;
        this.tvDescriptionType = tvDescriptionType;
        this.tvDateTime = tvDateTime;
        this.tvDetailLogText = tvDetailLogText;
        this.tvDisplayType = tvDisplayType;
    }

    public static ItemPointListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
