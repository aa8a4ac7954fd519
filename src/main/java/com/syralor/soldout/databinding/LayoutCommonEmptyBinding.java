/*
 * Declares the empty-state layout binding, with its ConstraintLayout root and a message value. Two
 * static inflate helpers build it through ViewDataBinding.inflateInternal, using the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.R;

public abstract class LayoutCommonEmptyBinding extends ViewDataBinding {
    public String mMessage;

    public final ConstraintLayout emptyRoot;

    public LayoutCommonEmptyBinding(Object _bindingComponent, View _root, ConstraintLayout emptyRoot) {
        super(_bindingComponent, _root, 0);
        this.emptyRoot = emptyRoot;
    }

    /**
     * Passes false for attachToRoot, so the caller must add the returned view to a parent itself.
     */
    public static LayoutCommonEmptyBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (LayoutCommonEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_empty, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMessage(String message);

    /**
     * Works like the two-argument form, but lets the caller choose whether the inflated view is
     * attached to root.
     */
    public static LayoutCommonEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_common_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
