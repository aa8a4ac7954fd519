/*
 * Declares the binding surface for the payment guide row: a description view and a title view set
 * by the constructor, plus a mutable item field that a subclass reads when binding. inflate builds
 * the row from the payment guide layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPaymentComponentItem;

public abstract class ItemHistoryDetailedPaymentGuideBinding extends ViewDataBinding {

    public static final int NONE;

    public HistoryPaymentComponentItem item;

    public final AppCompatTextView descriptionView;

    public final AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    public ItemHistoryDetailedPaymentGuideBinding(Object _bindingComponent, View _root,
            AppCompatTextView descriptionView, AppCompatTextView titleView) {
        // A local field count of zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public static ItemHistoryDetailedPaymentGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_payment_guide, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
