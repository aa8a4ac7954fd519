/*
 * Fills a push-setting row from a PushSettingItemData. setVariable stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the dirty flags under the lock,
 * reads the item's data and writes the divider visibility, the switch state and two texts. A
 * non-empty text takes titleView with the description beneath it; otherwise titleView gets null
 * and the description takes descriptionView. A null item or null data gives an unchecked switch,
 * divider visibility false and null texts.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.syralor.soldout.domain.model.common.PushSettingItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingItemData;

/**
 * Binds one PushSettingItemData to a row with a switch, a title view, a description view and a
 * divider view in slot 4. Dirty bit 0x1 means mSettingItem changed and 0x2 means everything is invalid.
 */
public class ItemPushSettingBindingImpl extends ItemPushSettingBinding {

    /**
     * Registers two views that mapBindings finds by id rather than by tag, at slots 5 and 6; slot
     * 5 is handed to the base constructor as its ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131362969, 6);
    }
    public final View mboundView4;

    public ItemPushSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 7-slot array from the root. Slots 0 to 4 are the root, the switch,
        // the two text views and the divider view; slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (SwitchCompat) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (View) bindings[4];
        // Each bound view's tag is cleared after mapping, since tags are only used to locate the
        // views.
        this.mboundView4.setTag(null);
        this.switchView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pass writes all four views even
        // if setVariable is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because each check in
                // executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted, and it sets mSettingItem. Any other id returns false and
        // leaves the state unchanged.
        if (78 == variableId) {
            this.mSettingItem = (PushSettingItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The cast above runs before any flag is touched, so a value of another type throws
            // ClassCastException and leaves the dirty state unchanged.
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setVariable and invalidateAll ever set dirty bits.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setVariable that arrives
            // during the pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PushSettingItemData item = mSettingItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemDataGetText = null;
        PushSettingItem itemData;
        boolean itemDividerVisible;
        String itemDataText;
        boolean boolValue;
        boolean lookDataTextNotEmpty;

        if (itemDirtyFlags != 0) {
                if (item != null) {
                    itemData = item.getData();
                    itemDividerVisible = item.isDividerVisible();
                }
                else {
                    itemDividerVisible = false;
                    itemData = null;
                }
                if (itemData != null) {
                    boolValue = itemData.getValue();
                    itemDataText = itemData.getText();
                }
                else {
                    boolValue = false;
                    itemDataText = null;
                }

                lookDataTextNotEmpty = !TextUtils.isEmpty(itemDataText);
            if (itemDirtyFlags != 0) {
                // Records the branch taken: 40 (0x28) for non-empty text, 20 (0x14) for empty
                // text. Both share a bit with 0x24, so the description check below passes whenever
                // the item bits were set.
                dirtyFlags |= lookDataTextNotEmpty ? 40L : 20L;
            }
        }
        else {
            itemDividerVisible = false;
            boolValue = false;
            lookDataTextNotEmpty = false;
            itemData = null;
            itemDataText = null;
        }

        String itemDataGetDescription;
        // Example: with empty text, dirtyFlags gains 0x14, and 0x14 & 0x24 = 0x4 is non-zero, so
        // getDescription is called if data is non-null.
        if ((dirtyFlags & 0x24L) != 0 && itemData != null) {
            itemDataGetDescription = itemData.getDescription();
        }
        else {
            itemDataGetDescription = null;
        }

        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            // with a text present the text goes to the title view and the description below it, otherwise the description replaces the text
            if (!lookDataTextNotEmpty) {
                itemDataText = itemDataGetDescription;
            }
            if (lookDataTextNotEmpty) {
                itemDataGetText = itemDataText;
                itemDataText = itemDataGetDescription;
            }
        }
        else {
            // Only reached with no dirty bits, and then no view is written, so this value is never
            // shown.
            itemDataText = null;
        }
        // With text "A" and description "B", titleView gets "A" and descriptionView gets "B". With
        // empty text, titleView gets null and descriptionView gets "B".
        if (bindFlags != 0) {
            // Each pass rewrites all four views together, whether bit 0x1 or bit 0x2 triggered it.
            BindingAdaptersKt.setVisibleOrGone(this.mboundView4, itemDividerVisible);
            CompoundButtonBindingAdapter.setChecked(this.switchView, boolValue);
            BindingAdaptersKt.setTextOrHide(this.titleView, itemDataGetText);
            BindingAdaptersKt.setTextOrHide(this.descriptionView, itemDataText);
        }
    }
    /**
     * Holds -1 (all bits set) while the constructor runs; the constructor's invalidateAll then
     * replaces it with 0x2 before any binding pass.
     */
    public long mDirtyFlags = -1L;
}
