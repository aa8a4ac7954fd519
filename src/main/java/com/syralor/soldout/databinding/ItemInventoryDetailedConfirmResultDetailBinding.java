/*
 * Abstract binding for a confirm-result detail row: it holds the detail item, a RecyclerView for
 * images and a bullet text view for the reason. inflate builds it from the detail layout with the
 * default binding component. The 0 passed to super means no fields of the item are observed, so
 * changes inside it show only after setVariable or invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetailItem;
import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

public abstract class ItemInventoryDetailedConfirmResultDetailBinding extends ViewDataBinding {
    public InventoryDetailedConfirmResultDetailItem mDetailItem;
    public final RecyclerView itemList;
    public final CenterBulletMarkTextView bulletText;

    public ItemInventoryDetailedConfirmResultDetailBinding(Object _bindingComponent, View _root
        , RecyclerView itemList
        , CenterBulletMarkTextView bulletText
    ) {
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
        this.bulletText = bulletText;
    }

    public static ItemInventoryDetailedConfirmResultDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_confirm_result_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
