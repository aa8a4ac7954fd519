/*
 * Abstract binding for the ranking section. It holds a CircleIndicator2, an included title
 * binding, a RecyclerView for the ranking list, a TabLayout and the HomeRankingData that feeds the
 * title. inflate creates it from the item_home_ranking layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ItemHomeRankingBinding extends ViewDataBinding {
    public static final int NONE;

    public final CircleIndicator2 indicator;
    public final LayoutHomeItemTitleBinding titleView;
    public final RecyclerView rankingList;
    public final TabLayout tabLayout;

    public HomeRankingData mRankingData;

    static {
        NONE = 0;
    }

    public ItemHomeRankingBinding(Object _bindingComponent, View _root, CircleIndicator2 indicator,
                                  LayoutHomeItemTitleBinding titleView, RecyclerView rankingList,
                                  TabLayout tabLayout) {
        // Declares one observed local field, which the subclass's onFieldChange handles as the
        // included title binding.
        super(_bindingComponent, _root, 1);
        this.indicator = indicator;
        this.titleView = titleView;
        this.rankingList = rankingList;
        this.tabLayout = tabLayout;
    }

    public static ItemHomeRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_ranking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
