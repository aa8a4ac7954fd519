/*
 * Declares the binding for the empty state of the collapsed snap list: a title, a description and
 * a button text, all filled from the SnapListEmptyData variable by the concrete subclass. The base
 * constructor registers no observable fields, and inflate builds it from
 * item_snap_main_list_collapse_empty with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData;

public abstract class ItemSnapMainListCollapseEmptyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView buttonView;
    /**
     * Set through setVariable; a null value hides the title and leaves the description and button
     * empty and gone.
     */
    public SnapListEmptyData mData;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSnapMainListCollapseEmptyBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView descriptionView, AppCompatTextView buttonView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.buttonView = buttonView;
    }

    public static ItemSnapMainListCollapseEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_main_list_collapse_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
