/*
 * Abstract binding for a notice row that exposes only its root LinearLayoutCompat and keeps no
 * data field. inflate builds it from the notice layout with the default binding component, and the
 * 0 passed to super means no fields are observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInventoryDetailedCenterInfoPaymentNoticeBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    public ItemInventoryDetailedCenterInfoPaymentNoticeBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static ItemInventoryDetailedCenterInfoPaymentNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_notice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
