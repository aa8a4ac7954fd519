/*
 * Abstract base binding for a restock-notification row, holding an image, a RecyclerView, a title
 * view, a subtitle view and the RestockNotificationItem they show. The constructor stores the four
 * views and declares no observable local fields. The subclass fills item and the views from it,
 * and inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItem;

public abstract class ItemRestockNotificationListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public ItemRestockNotificationListBinding(Object _bindingComponent, View _root
        , AppCompatImageView image, RecyclerView recyclerView, AppCompatTextView title, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Assigned by the subclass's setVariable. A null item leaves the row's texts null.
     */
    public RestockNotificationItem item;

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public static ItemRestockNotificationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_restock_notification_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
