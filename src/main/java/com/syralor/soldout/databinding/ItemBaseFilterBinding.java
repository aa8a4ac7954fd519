/*
 * Declares the views and the FilterResponse slot of the base filter item layout, and inflates that
 * layout through the default binding component; ItemBaseFilterBindingImpl supplies the binding
 * logic.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import com.syralor.soldout.domain.model.common.FilterResponse;

public abstract class ItemBaseFilterBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final androidx.appcompat.widget.AppCompatTextView textView;

    public FilterResponse mFilter;

    public ItemBaseFilterBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView,
        androidx.appcompat.widget.AppCompatTextView textView) {
        // With zero local fields, nothing in this layout is registered for field-change
        // observation, so the subclass has no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ItemBaseFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_base_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
