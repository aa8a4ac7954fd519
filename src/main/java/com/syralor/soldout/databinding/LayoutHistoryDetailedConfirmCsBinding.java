/*
 * Abstract binding that holds a hint text view, a title text view and the bound text string; the
 * subclass supplies setText.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHistoryDetailedConfirmCsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView hintView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public String mText;

    public LayoutHistoryDetailedConfirmCsBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView hintView,
                                          androidx.appcompat.widget.AppCompatTextView titleView) {
        // 0 tells ViewDataBinding that no observable fields need registering.
        super(_bindingComponent, _root, 0);
        this.hintView = hintView;
        this.titleView = titleView;
    }

    public abstract void setText(String Text);
}
