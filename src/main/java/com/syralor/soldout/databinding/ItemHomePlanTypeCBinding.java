/*
 * Declares the views of the second kind of plan row, a title, a subtitle, a list and an included
 * more-button layout, plus the plan data variable they show. The implementing subclass maps and
 * binds them; inflate builds one from that row's layout with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePlanTypeCBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * A child binding for the included layout rather than a plain view, so it has its own bind
     * pass.
     */
    public final com.syralor.soldout.databinding.LayoutHomePlanMoreButtonBinding moreButton;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    /**
     * The plan data bound to the row; set through setVariable in the implementing subclass.
     */
    public com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeCData mPlanData;

    static {
        NONE = 0;
    }

    public ItemHomePlanTypeCBinding(Object _bindingComponent, View _root
        , com.syralor.soldout.databinding.LayoutHomePlanMoreButtonBinding moreButton
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        // One observed local field, the included more-button binding that onFieldChange handles in
        // slot 0.
        super(_bindingComponent, _root, 1);
        this.moreButton = moreButton;
        this.recycler = recycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Inflates the row layout and returns its binding, attaching it to root only when attachToRoot
     * is true.
     */
    public static ItemHomePlanTypeCBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_c, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
