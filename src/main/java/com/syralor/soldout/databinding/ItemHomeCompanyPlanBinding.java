/*
 * Abstract binding for the company plan home item that holds two scrollable layouts, their two
 * lists, a shimmer layout and two text views, plus four bound values. The values count, event,
 * linkUrl and planTitle are meant to change through the abstract setters, which a subclass
 * implements to mark them dirty and request a rebind. inflate loads item_home_company_plan with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanHolder;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public abstract class ItemHomeCompanyPlanBinding extends ViewDataBinding {

    public static final int emptyIndex;

    public final NestedScrollableLayout primaryLayout;

    public final RecyclerView primaryList;

    public final NestedScrollableLayout secondaryLayout;

    public final RecyclerView secondaryList;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView actionText;

    public final AppCompatTextView groupText;

    public Integer count;

    /**
     * Read at click time by the subclass, not when views are bound.
     */
    public HomeCompanyPlanHolder.OnEvent event;

    public String linkUrl;

    public String planTitle;

    public ItemHomeCompanyPlanBinding(Object _bindingComponent, View _root,
            final NestedScrollableLayout companyScrollView,
            final NestedScrollableLayout orderScrollView,
            final RecyclerView companyRecyclerView, final RecyclerView orderRecyclerView,
            final ShimmerFrameLayout shimmerLayout, final AppCompatTextView textViewAllItems,
            final AppCompatTextView zoneCategoryText) {
        super(_bindingComponent, _root, 0);
        // The company views become primaryLayout and primaryList, and the order views become
        // secondaryLayout and secondaryList; textViewAllItems becomes actionText and
        // zoneCategoryText becomes groupText.
        this.primaryLayout = companyScrollView;
        this.secondaryLayout = orderScrollView;
        this.primaryList = companyRecyclerView;
        this.secondaryList = orderRecyclerView;
        this.shimmerLayout = shimmerLayout;
        this.actionText = textViewAllItems;
        this.groupText = zoneCategoryText;
    }

    /**
     * Setting the public fields directly bypasses these setters and leaves no pending rebind.
     */
    public abstract void setCount(Integer count);

    public abstract void setEvent(HomeCompanyPlanHolder.OnEvent event);

    public abstract void setLinkUrl(String linkUrl);

    public abstract void setPlanTitle(String planTitle);

    static {
        emptyIndex = 0;
    }

    public static ItemHomeCompanyPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
