/*
 * Abstract binding for the contents empty item that wraps an included LayoutCommonEmptyBinding,
 * holds a ContentsEmptyData in mData and inflates item_contents_empty with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class ItemContentsEmptyBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final com.syralor.soldout.databinding.LayoutCommonEmptyBinding emptyLayout;

    public com.syralor.soldout.ui.screen.contents.data.ContentsEmptyData mData;

    public ItemContentsEmptyBinding(Object _bindingComponent, View _root,
        com.syralor.soldout.databinding.LayoutCommonEmptyBinding emptyLayout) {
        // Asks ViewDataBinding for one local field slot rather than the zero that the fixed-count
        // bindings in this package pass.
        super(_bindingComponent, _root, 1);
        this.emptyLayout = emptyLayout;
    }

    public static ItemContentsEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_contents_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
