/*
 * Declares the binding type for the blackbox footer item. It holds the bound HomeBlackBoxData and
 * the binding of the included home footer layout, and it inflates item_home_blackbox_footer with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeBlackBoxData;

public abstract class ItemHomeBlackboxFooterBinding extends ViewDataBinding {

    public HomeBlackBoxData mBlackBoxData;
        public ItemHomeBlackboxFooterBinding(Object _bindingComponent, View _root
            , LayoutHomeFooterBinding footerBinding
        ) {
            // The count of 1 reserves one local observable slot, and the included footer binding
            // fills it.
            super(_bindingComponent, _root, 1);
            this.footerBinding = footerBinding;
        }
    public final LayoutHomeFooterBinding footerBinding;
    public static final int bindingId = 0;

    public static ItemHomeBlackboxFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_blackbox_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
