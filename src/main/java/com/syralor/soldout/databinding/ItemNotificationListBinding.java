/*
 * Binding for one row of the notification list. It holds a background container, an icon, and text
 * views for the date, message, item name, option and title, plus the NotificationItem being shown.
 * Views arrive through the constructor as final fields, and inflate creates both the view tree and
 * the binding.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.domain.model.common.NotificationItem;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_notification_list that ItemNotificationListBindingImpl binds.
 */
public abstract class ItemNotificationListBinding extends ViewDataBinding {
    /**
     * Named item, without an m prefix, and this class declares no setter to push it into the
     * views.
     */
    public NotificationItem item;

    public final ConstraintLayout backgroundView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView itemNameText;
    public final AppCompatTextView optionText;
    public final AppCompatTextView titleText;

    public ItemNotificationListBinding(Object _bindingComponent, View _root, ConstraintLayout backgroundView, AppCompatImageView iconImage, AppCompatTextView dateText, AppCompatTextView messageText, AppCompatTextView itemNameText, AppCompatTextView optionText, AppCompatTextView titleText) {
        // Registers no observable local fields (0).
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.messageText = messageText;
        this.itemNameText = itemNameText;
        this.optionText = optionText;
        this.titleText = titleText;
    }

    /**
     * Returns the instance created for this layout, typed as this abstract class.
     */
    public static ItemNotificationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_notification_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
