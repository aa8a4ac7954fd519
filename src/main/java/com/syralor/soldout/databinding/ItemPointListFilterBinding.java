/*
 * Base holder for a filter row: it keeps an icon view, a text view and the FilterResponse whose
 * value the Impl writes into the text. inflate builds the row from item_point_list_filter.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.FilterResponse;

public abstract class ItemPointListFilterBinding extends ViewDataBinding {
    public static final int STABILITY;
    /**
     * Set through the Impl's setVariable; only its value is displayed.
     */
    public FilterResponse mFilterResponse;
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    static {
        STABILITY = 0;
    }

    public ItemPointListFilterBinding(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatTextView textView) {
        // Registers no observed local fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }

    /**
     * attachToRoot controls whether the inflated view joins root.
     */
    public static ItemPointListFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_list_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
