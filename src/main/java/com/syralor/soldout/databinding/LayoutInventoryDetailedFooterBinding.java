/*
 * Declares the footer layout's binding: one text view and a nullable text value, with setText left
 * to the implementation. The base constructor registers no observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedFooterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    public String mText;

    public LayoutInventoryDetailedFooterBinding(Object _bindingComponent, View _root
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String Text);
}
