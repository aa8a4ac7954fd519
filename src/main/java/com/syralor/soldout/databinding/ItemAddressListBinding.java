/*
 * Binds one row of an address list: a SwipeLayout whose content layout shows recipient, address,
 * title and phone texts, and whose nested delete binding sits behind the content. The item field
 * carries the row's AddressListItem. inflate builds the binding from item_address_list through the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.domain.model.common.AddressListItem;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.zerobranch.layout.SwipeLayout;

/**
 * Views and variables of layout ? that ItemAddressListBindingImpl binds.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {
    /**
     * item is a plain mutable field with no setter here, so assigning it neither marks the binding
     * dirty nor triggers a rebind.
     */
    public AddressListItem item;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout itemContent;
    /**
     * itemDelete is the binding of an included layout; its views are reached through it.
     */
    public final LayoutItemDeleteBinding itemDelete;
    public final SwipeLayout swipeLayout;
    public final AppCompatTextView defaultRecipientInfo;
    public final AppCompatTextView itemAddressDetail;
    public final AppCompatTextView titleText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView itemRecipient;
    public final View divider;

    public ItemAddressListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout itemContent, LayoutItemDeleteBinding itemDelete, SwipeLayout swipeLayout, AppCompatTextView defaultRecipientInfo, AppCompatTextView itemAddressDetail, AppCompatTextView titleText, AppCompatTextView phoneText, AppCompatTextView itemRecipient, View divider) {
        // Passing 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.itemContent = itemContent;
        this.itemDelete = itemDelete;
        this.swipeLayout = swipeLayout;
        this.defaultRecipientInfo = defaultRecipientInfo;
        this.itemAddressDetail = itemAddressDetail;
        this.titleText = titleText;
        this.phoneText = phoneText;
        this.itemRecipient = itemRecipient;
        this.divider = divider;
    }

    /**
     * RecyclerView rows need attachToRoot false, because the adapter attaches item views itself.
     * With true, the row is added to root immediately.
     */
    public static ItemAddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_address_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
