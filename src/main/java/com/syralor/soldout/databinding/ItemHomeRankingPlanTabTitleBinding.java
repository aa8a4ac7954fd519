/*
 * Declares the single text view and data slot for a ranking-plan tab title row, and inflates
 * item_home_ranking_plan_tab_title with the default binding component;
 * ItemHomeRankingPlanTabTitleBindingImpl writes mData's title into titleText.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanTabTitleData;

abstract public class ItemHomeRankingPlanTabTitleBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatTextView titleText;

    /**
     * Set through setVariable; a null value leaves the title hidden.
     */
    public HomeRankingPlanTabTitleData mData;

    static {
        NONE = 0;
    }

    public ItemHomeRankingPlanTabTitleBinding(Object _bindingComponent, View _root
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public static ItemHomeRankingPlanTabTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_ranking_plan_tab_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
