/*
 * Abstract base binding for a report-list header that shows one string. It declares setText for
 * the subclass to implement and keeps the current string in text, and inflate builds the layout
 * through ViewDataBinding.inflateInternal.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportListHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReportListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    /**
     * Written by the subclass's setText and may hold null.
     */
    public String text;

    public static ItemReportListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_report_list_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
