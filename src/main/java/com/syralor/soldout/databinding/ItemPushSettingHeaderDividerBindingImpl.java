/*
 * Paints a push-setting header divider with the colour from a PushSettingHeaderDividerData.
 * setVariable with id 78 stores the item and sets bit 0x1. executeBindings turns the item's
 * divider colour into a drawable and sets it as dividerView's background. The views arrive through
 * the constructor, which requests no initial binding, so the background is first set after
 * setVariable or invalidateAll.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderDividerData;

public class ItemPushSettingHeaderDividerBindingImpl extends ItemPushSettingHeaderDividerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362967, 2);
    }

    public ItemPushSettingHeaderDividerBindingImpl(Object bindingComponent, View root, ConstraintLayout dividerLayout, View dividerView) {
        super(bindingComponent, root, dividerLayout, dividerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so invalidateAll alone reapplies the background.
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
        if (78 == variableId) {
            this.mItem = (PushSettingHeaderDividerData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PushSettingHeaderDividerData item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // A null item gives colour 0, which as an ARGB int is fully transparent; the value is used
        // only when a 0x3 bit is dirty.
        int itemDividerColor = itemDirtyFlags != 0 && item != null ? item.getDividerColor() : 0;
        if (itemDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(itemDividerColor));
        }
    }
    /**
     * Starts at 0; only setVariable (0x1) or invalidateAll (0x2) makes executeBindings write the
     * background.
     */
    public long mDirtyFlags;
}
