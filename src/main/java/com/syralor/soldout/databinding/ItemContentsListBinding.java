/*
 * Defines an abstract binding for a contents list row that keeps the bound ContentsItemData along
 * with the icon and title views. inflate creates it from item_contents_list using the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.contents.data.ContentsItemData;

public abstract class ItemContentsListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ContentsItemData mData;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 0 passed up means no observable fields are watched, so the row changes only when its
     * data is set again or it is invalidated.
     */
    public ItemContentsListBinding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }

    public static ItemContentsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_contents_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
