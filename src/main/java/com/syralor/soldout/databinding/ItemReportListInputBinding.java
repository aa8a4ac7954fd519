/*
 * Abstract base binding for a report-list text-input row, holding an input field, a counter view,
 * the ReportListItem and a nullable maximum length. The constructor stores both views and declares
 * no observable local fields. setMaxLength is left to the subclass, and inflate builds the layout
 * through ViewDataBinding.inflateInternal with the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.ReportListItem;

public abstract class ItemReportListInputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReportListInputBinding(Object _bindingComponent, View _root
        , AppCompatEditText inputField, AppCompatTextView counterView) {
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
        this.counterView = counterView;
    }

    public abstract void setMaxLength(@Nullable Integer maxLength);

    /**
     * Boxed so it can be null; the subclass turns null into 0 before applying it.
     */
    public Integer maxLength;
    public ReportListItem item;

    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView counterView;

    public static ItemReportListInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_report_list_input, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
