/*
 * Abstract base binding for one unit inside a restock-notification row, holding an image view and
 * a label view. The constructor stores them and declares no observable local fields, and inflate
 * builds the layout through ViewDataBinding.inflateInternal with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRestockNotificationListUnitBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public ItemRestockNotificationListUnitBinding(Object _bindingComponent, View _root
        , AppCompatImageView image, AppCompatTextView label) {
        // A local field count of 0 means no observable fields are tracked, which matches the
        // subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.label = label;
    }

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView label;

    public static ItemRestockNotificationListUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_restock_notification_list_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
