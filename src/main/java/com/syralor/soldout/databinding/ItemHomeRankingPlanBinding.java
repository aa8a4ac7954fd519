/*
 * Abstract binding for a ranking plan section. It holds a root ConstraintLayout, an included more
 * button binding, a RecyclerView of plans, a title text view and the HomeRankingPlanData it shows.
 * inflate creates it from the item_home_ranking_plan layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanData;

public abstract class ItemHomeRankingPlanBinding extends ViewDataBinding {
    public static final int NONE;

    public final ConstraintLayout rootLayout;
    public final LayoutHomePlanMoreButtonBinding moreButtonView;
    public final RecyclerView planList;
    public final AppCompatTextView titleTextView;

    public HomeRankingPlanData mRankingPlanData;

    static {
        NONE = 0;
    }

    public ItemHomeRankingPlanBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                                      LayoutHomePlanMoreButtonBinding moreButtonView, RecyclerView planList,
                                      AppCompatTextView titleTextView) {
        // Declares one observable local field to ViewDataBinding, like the raffle and ranking
        // section bindings and unlike the tile bindings here, which pass zero.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.moreButtonView = moreButtonView;
        this.planList = planList;
        this.titleTextView = titleTextView;
    }

    public static ItemHomeRankingPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_ranking_plan, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
