/*
 * Base binding for the company ranking-plan section. It holds the container, scroll layout, two
 * product lists, shimmer layout and title view, and keeps the OnEvent, Title, DeepLink and
 * ItemCount values as public fields. It declares one abstract setter per value for the concrete
 * binding to implement.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyRankingPlanHolder;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public abstract class ItemHomeCompanyRankingPlanBinding extends ViewDataBinding {
    public static final int resourceId = 0;

    public final LinearLayoutCompat container;
    public final NestedScrollableLayout scrollLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleView;
    /**
     * These four fields are assigned by the concrete setters and read at bind time; OnEvent, Title
     * and DeepLink are also read when the container is clicked.
     */
    public HomeCompanyRankingPlanHolder.OnEvent OnEvent;
    public String Title;
    public String DeepLink;
    public Integer ItemCount;

    public ItemHomeCompanyRankingPlanBinding(Object bindingComponent, View root, LinearLayoutCompat container1, NestedScrollableLayout scrollLayout1, RecyclerView firstList1, RecyclerView secondList1, ShimmerFrameLayout shimmerLayout1, AppCompatTextView titleView1) {
        // No observed fields are passed to the base binding.
        super(bindingComponent, root, 0);
        this.container = container1;
        this.scrollLayout = scrollLayout1;
        this.firstList = firstList1;
        this.secondList = secondList1;
        this.shimmerLayout = shimmerLayout1;
        this.titleView = titleView1;
    }

    public abstract void setDeepLink(String DeepLinkx);

    public abstract void setOnEvent(HomeCompanyRankingPlanHolder.OnEvent OnEventx);

    public abstract void setItemCount(Integer ItemCountx);

    public abstract void setTitle(String Titlex);

    public static ItemHomeCompanyRankingPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_home_company_ranking_plan with the default DataBindingComponent; the
        // result is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_company_ranking_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
