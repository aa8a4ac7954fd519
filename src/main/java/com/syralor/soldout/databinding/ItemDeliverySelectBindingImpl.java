/*
 * Turns one DeliverySelectItem into the view state of a single row. executeBindings reads the
 * item's icon, title, description and enabled value and pushes them into the icon and the two text
 * views through binding adapters. setVariable stores the item and sets bit 0x1, invalidateAll
 * replaces the flags with 0x2, and each asks for a rebind. executeBindings later takes the flags
 * under the lock and does all the view work in one pass. Any dirty bit leads to the same full
 * update of every view.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.delivery.DeliverySelectItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

/**
 * Binds one DeliverySelectItem (data) into a card row: icon image, two texts, their visibility
 * and their state colour.
 */
public class ItemDeliverySelectBindingImpl extends ItemDeliverySelectBinding  {

    /**
     * Handed to mapBindings so that the view listed here lands in bindings slot 4, the card passed
     * to the base class; slots 0 to 3 are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1L = data, 0x2L = invalidateAll
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363239, 4);
    }

    public ItemDeliverySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns an array of five slots, which the
        // private constructor then casts by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDeliverySelectBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Tags on the bound views are cleared after mapping and setRootTag attaches this binding
        // to the root; invalidateAll then replaces the initial -1 flags with 0x2 and schedules the
        // first full bind.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setVariable that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: no texts, no icon path, an enabled value of
        // 0, and both visibility values false.
        int javaLangStringIsEnabledItemDataIsEnabled = 0;
        String javaLangStringItemDataTitle = null;
        String javaLangStringItemDataIcon = null;
        DeliverySelectItem itemData = data;
        String javaLangStringItemDataDescription = null;
        boolean javaLangStringIIsEmptyItemDataTitle = false;
        boolean javaLangStringIIsEmptyItemDataDescription = false;

        // The data bit and the invalidate bit lead to the same full read. With itemData null every
        // string stays null, and TextUtils.isEmpty(null) is true, so both visibility values come
        // out false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemData != null) {
                    // read itemData.isEnabled
                    javaLangStringIsEnabledItemDataIsEnabled = itemData.isEnabled();
                    // read itemData.title
                    javaLangStringItemDataTitle = itemData.getTitle();
                    // read itemData.icon
                    javaLangStringItemDataIcon = itemData.getIcon();
                    // read itemData.description
                    javaLangStringItemDataDescription = itemData.getDescription();
                }

                // read !TextUtils.isEmpty(itemData.title)
                javaLangStringIIsEmptyItemDataTitle = !TextUtils.isEmpty(javaLangStringItemDataTitle);
                // read !TextUtils.isEmpty(itemData.description)
                javaLangStringIIsEmptyItemDataDescription = !TextUtils.isEmpty(javaLangStringItemDataDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadResizedImage(this.icon, javaLangStringItemDataIcon, null, null, null);
            // The description goes to labelText and the title to descriptionText, and each view's
            // visibility follows whether its own string is non-empty. For example, a title of
            // "Standard" with an empty description gives descriptionText "Standard" with true,
            // while labelText gets "" with false.
            TextViewBindingAdapter.setText(this.labelText, javaLangStringItemDataDescription);
            BindingAdaptersKt.setVisibleOrGone(this.labelText, javaLangStringIIsEmptyItemDataDescription);
            // Both texts receive the same enabled value; only the last argument differs, false for
            // labelText and true for descriptionText.
            BindingAdaptersKt.setTextColorForState(this.labelText, javaLangStringIsEnabledItemDataIsEnabled, false);
            TextViewBindingAdapter.setText(this.descriptionText, javaLangStringItemDataTitle);
            BindingAdaptersKt.setVisibleOrGone(this.descriptionText, javaLangStringIIsEmptyItemDataTitle);
            BindingAdaptersKt.setTextColorForState(this.descriptionText, javaLangStringIsEnabledItemDataIsEnabled, true);
        }
    }

    /**
     * True while any bit remains, that is from a setVariable or invalidateAll until the next
     * executeBindings clears the flags.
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, so a change inside the item object does not rebind the row; a new item has to
     * be passed through setVariable.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only BR.data is accepted. The value is cast to DeliverySelectItem, so another type throws
     * ClassCastException, while null is allowed and binds the empty defaults. Any other id returns
     * false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (com.syralor.soldout.BR.data == variableId) {
            this.data = (DeliverySelectItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
