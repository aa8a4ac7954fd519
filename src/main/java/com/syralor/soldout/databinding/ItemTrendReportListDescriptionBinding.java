/*
 * Declares the binding base for the description row of a trend report list and keeps the list data
 * to bind. It has no view fields of its own, and the static inflate builds the row layout with the
 * default binding component and returns its binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListData;

public abstract class ItemTrendReportListDescriptionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public TrendReportListData mListData;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemTrendReportListDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTrendReportListDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trend_report_list_description, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
