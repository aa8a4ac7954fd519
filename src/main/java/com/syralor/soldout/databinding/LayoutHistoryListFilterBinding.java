/*
 * Finds the twelve filter-row views under a given root by id and keeps them in final fields, so
 * callers reach each view without repeated lookups. A caller hands the inflated root to bind once.
 * That call runs every lookup and passes the results to the constructor, and getRoot later returns
 * that same root. Nothing is looked up again, so a view replaced in the tree after binding is not
 * picked up by these fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.syralor.soldout.R;

/**
 * View binding of layout_history_list_filter (HistoryListFilterView inflates it into itself): the
 * period, search toggle and option row, the search field and the price-change link.
 */
public final class LayoutHistoryListFilterBinding implements ViewBinding {
    /**
     * The root handed to bind, kept as a plain View and returned unchanged by getRoot.
     */
    public final View rootView;
    public final LinearLayoutCompat llHistoryFilterContainer;
    public final AppCompatTextView tvSearchPeriod;
    public final ConstraintLayout btnToggleSearch;
    public final AppCompatImageView ivExpand;
    public final AppCompatImageView ivHistoryFilterOption;
    public final ConstraintLayout clHistoryFilterSearch;
    public final AppCompatEditText editSearch;
    public final AppCompatImageView btnHistoryFilterSearchClear;
    public final ConstraintLayout clHistoryFilterPriceChangeAll;
    public final AppCompatImageView ivHistoryPriceChange;
    public final AppCompatTextView tvPriceChange;
    /**
     * Declared as a plain View despite its tv prefix, so only View methods are available on it
     * without a cast.
     */
    public final View tvPriceChangeBarChart;

    /**
     * Stores each argument exactly as given, with no null checks; calling this directly instead of
     * bind skips the id lookups altogether.
     */
    public LayoutHistoryListFilterBinding(View rootView, LinearLayoutCompat llHistoryFilterContainer,
            AppCompatTextView tvSearchPeriod, ConstraintLayout btnToggleSearch, AppCompatImageView ivExpand,
            AppCompatImageView ivHistoryFilterOption, ConstraintLayout clHistoryFilterSearch,
            AppCompatEditText editSearch, AppCompatImageView btnHistoryFilterSearchClear,
            ConstraintLayout clHistoryFilterPriceChangeAll, AppCompatImageView ivHistoryPriceChange,
            AppCompatTextView tvPriceChange, View tvPriceChangeBarChart) {
        this.rootView = rootView;
        this.llHistoryFilterContainer = llHistoryFilterContainer;
        this.tvSearchPeriod = tvSearchPeriod;
        this.btnToggleSearch = btnToggleSearch;
        this.ivExpand = ivExpand;
        this.ivHistoryFilterOption = ivHistoryFilterOption;
        this.clHistoryFilterSearch = clHistoryFilterSearch;
        this.editSearch = editSearch;
        this.btnHistoryFilterSearchClear = btnHistoryFilterSearchClear;
        this.clHistoryFilterPriceChangeAll = clHistoryFilterPriceChangeAll;
        this.ivHistoryPriceChange = ivHistoryPriceChange;
        this.tvPriceChange = tvPriceChange;
        this.tvPriceChangeBarChart = tvPriceChangeBarChart;
    }

    public static LayoutHistoryListFilterBinding bind(View rootView) {
        // Fails fast with the parameter name on a null root, before the first findViewById call
        // would throw a less descriptive exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Arguments reach fields by position only, and several share a type (five image views,
        // three ConstraintLayouts), so swapping two same-typed lookups would still compile but
        // bind the wrong views; an id absent from the tree yields null from findViewById and
        // therefore a null field.
        return new LayoutHistoryListFilterBinding(rootView,
                rootView.findViewById(R.id.llHistoryFilterContainer),
                rootView.findViewById(R.id.tvSearchPeriod),
                rootView.findViewById(R.id.btnToggleSearch),
                rootView.findViewById(R.id.ivExpand),
                rootView.findViewById(R.id.ivHistoryFilterOption),
                rootView.findViewById(R.id.clHistoryFilterSearch),
                rootView.findViewById(R.id.editSearch),
                rootView.findViewById(R.id.btnHistoryFilterSearchClear),
                rootView.findViewById(R.id.clHistoryFilterPriceChangeAll),
                rootView.findViewById(R.id.ivHistoryPriceChange),
                rootView.findViewById(R.id.tvPriceChange),
                rootView.findViewById(R.id.tvPriceChangeBarChart));
    }

    /**
     * Satisfies the ViewBinding contract by exposing the root passed to bind.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
