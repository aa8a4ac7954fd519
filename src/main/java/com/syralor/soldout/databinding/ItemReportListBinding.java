/*
 * Abstract base binding for a report-list row. It holds the ReportListItem that its subclass
 * renders and inflates the layout through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.ReportListItem;

public abstract class ItemReportListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0.
     */
    public ItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ReportListItem item;

    public static ItemReportListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_report_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
