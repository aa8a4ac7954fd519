/*
 * Declares a binding that only holds the tooltip text view and has no variables of its own.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeTemplate14TooltipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tooltipText;

    public LayoutHomeTemplate14TooltipBinding(Object _bindingComponent, View _root,
            AppCompatTextView tooltipText) {
        super(_bindingComponent, _root, 0);
        this.tooltipText = tooltipText;
    }

    /**
     * Inflates layout_home_template_14_tooltip with no parent and without attaching it, so no
     * parent layout parameters apply and the caller places the returned root itself.
     */
    public static LayoutHomeTemplate14TooltipBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_home_template_14_tooltip, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
