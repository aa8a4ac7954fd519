/*
 * Abstract binding for the price change shortcut item, holding a ChangePriceShortcutData in mData
 * and inflating item_change_price_shortcut through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class ItemChangePriceShortcutBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData mData;

    public ItemChangePriceShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is taken from the caller; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemChangePriceShortcutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_change_price_shortcut, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
