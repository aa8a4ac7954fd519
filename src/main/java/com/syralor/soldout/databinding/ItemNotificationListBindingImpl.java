/*
 * Binds a NotificationItem to a notification list row. setVariable stores the item and marks it
 * dirty, and executeBindings later copies the item's title, date, option name, item name, message
 * and image path into the row's views. It also derives each view's visibility from whether that
 * view's text is empty. mDirtyFlags is the state shared between these methods: bit 0x1 records a
 * new item, bit 0x2 a full invalidation, and either bit makes executeBindings rewrite every view.
 * A pass with neither bit set writes nothing, so setVariable or invalidateAll must come first.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.NotificationItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemNotificationListBindingImpl extends ItemNotificationListBinding  {

    /**
     * Static table of view-id to int pairs, shared by all instances and filled once at class load
     * with three entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits, read and written only inside synchronized(this). setVariable sets 0x1,
     * invalidateAll sets 0x2, and executeBindings takes a copy and zeroes them.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363277, 8);
        sViewsWithIds.put(2131362901, 9);
        sViewsWithIds.put(2131362903, 10);
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1. Both bits fall inside the
     * 0x3 mask, so the next pass still rebinds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setVariable or invalidateAll call until the executeBindings pass that clears the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 78 is accepted. The value is cast to NotificationItem, so a value of
     * another type throws ClassCastException before any flag is set. Any other id changes nothing
     * and returns false. A null item is accepted and later binds every text as null.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.item = (NotificationItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers hear about the new item first. requestRebind then schedules
            // executeBindings instead of binding on the spot.
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This binding tracks no observable fields, so a field change never leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock. A setVariable that arrives during this
     * pass therefore sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIconImageUrl = null;
        boolean layoutVisible = false;
        boolean titleIsVisible = false;
        int titleViewVisibility = 0;
        boolean txtDateIsVisible = false;
        boolean optionNameIsVisible = false;
        boolean txtTitleIsEmpty = false;
        boolean itemNameIsVisible = false;
        boolean messageIsVisible = false;
        java.lang.String optionNameTxt = null;
        java.lang.String titleTxt = null;
        java.lang.String itemNameTxt = null;
        java.lang.String date = null;
        java.lang.String message = null;
        NotificationItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all six strings stay null, and the steps below treat each of
                // them as empty.
                if (item != null) {
                    // read item.title
                    titleTxt = item.getTitle();
                    // read item.createdAt
                    date = item.getCreatedAt();
                    // read item.optionName
                    optionNameTxt = item.getOptionName();
                    // read item.itemName
                    itemNameTxt = item.getItemName();
                    // read item.itemImagePath
                    itemIconImageUrl = item.getItemImagePath();
                    // read item.message
                    message = item.getMessage();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing value and a blank value
                // hide their views the same way.
                txtTitleIsEmpty = TextUtils.isEmpty(titleTxt);
                boolean dateIsEmpty = TextUtils.isEmpty(date);
                boolean optionNameIsEmpty = TextUtils.isEmpty(optionNameTxt);
                boolean itemNameIsEmpty = TextUtils.isEmpty(itemNameTxt);
                boolean messageIsEmpty = TextUtils.isEmpty(message);
            // The local bits 0x4/0x8 and 0x10/0x20 record which branch each test took; of these,
            // only 0x10 is read again below.
            if(txtTitleIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // An empty title uses INVISIBLE directly rather than the setVisible adapter.
            titleViewVisibility = txtTitleIsEmpty ? View.INVISIBLE : View.VISIBLE;
            txtDateIsVisible = !dateIsEmpty;
            optionNameIsVisible = !optionNameIsEmpty;
            itemNameIsVisible = !itemNameIsEmpty;
            messageIsVisible = !messageIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(txtDateIsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // titleIsVisible is computed only when the date is empty (bit 0x10 set). When the date has
        // text, the title cannot change layoutVisible.
        if ((dirtyFlags & 0x10L) != 0) {
            titleIsVisible = !txtTitleIsEmpty;
        }
        // the root stays visible when either the date or the title has text
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: date "" and title "Sale" set 0x10, so titleIsVisible is true and
            // layoutVisible is true. Date "" and title "" give false.
            layoutVisible = txtDateIsVisible ? true : titleIsVisible;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisible(this.backgroundView, layoutVisible);
            // The image path is passed even when it is null; the three trailing arguments are
            // always null here.
            BindingAdaptersKt.loadResizedImage(this.iconImage, itemIconImageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.dateText, date);
            BindingAdaptersKt.setVisible(this.dateText, txtDateIsVisible);
            TextViewBindingAdapter.setText(this.messageText, message);
            BindingAdaptersKt.setVisible(this.messageText, messageIsVisible);
            TextViewBindingAdapter.setText(this.itemNameText, itemNameTxt);
            BindingAdaptersKt.setVisible(this.itemNameText, itemNameIsVisible);
            TextViewBindingAdapter.setText(this.optionText, optionNameTxt);
            BindingAdaptersKt.setVisible(this.optionText, optionNameIsVisible);
            TextViewBindingAdapter.setText(this.titleText, titleTxt);
            this.titleText.setVisibility(titleViewVisibility);
        }
    }

    /**
     * Passes every view unchanged to the superclass constructor. mDirtyFlags starts at 0, so
     * nothing is pending until setVariable or invalidateAll runs.
     */
    public ItemNotificationListBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView iconImage, AppCompatTextView dateText, AppCompatTextView messageText,
            AppCompatTextView itemNameText, AppCompatTextView optionText, AppCompatTextView titleText) {
        super(bindingComponent, root, rootLayout, iconImage, dateText, messageText, itemNameText, optionText, titleText);
    }
}
