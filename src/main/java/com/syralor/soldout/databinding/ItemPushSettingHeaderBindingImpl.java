/*
 * Shows a PushSettingHeaderData's title and description in a two-line header. setVariable with id
 * 78 stores the item, sets bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and writes both views through setTextOrHide. When the title is empty, the description
 * moves into titleView and subtitleView gets null.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderData;

public class ItemPushSettingHeaderBindingImpl extends ItemPushSettingHeaderBinding {

    /**
     * The views arrive ready-made, and this constructor does not call invalidateAll, so
     * mDirtyFlags stays 0 and nothing is bound until setVariable or invalidateAll runs.
     */
    public ItemPushSettingHeaderBindingImpl(Object bindingComponent, View root, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(bindingComponent, root, subtitleView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks every binding; the 0x3 masks in executeBindings include it.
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
            this.mItem = (PushSettingHeaderData) variable;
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
        PushSettingHeaderData item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String subtitleText = null;
        String itemTitle;
        boolean isNullItemTitle;

        if (itemDirtyFlags != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
                else {
                    itemTitle = null;
                }

                // True when the title is neither null nor empty.
                isNullItemTitle = !TextUtils.isEmpty(itemTitle);
            if (itemDirtyFlags != 0) {
                // Adds 0x28 or 0x14. Both overlap 0x24, so the description below is read whenever
                // the item bits were set and the item is non-null.
                dirtyFlags |= isNullItemTitle ? 40L : 20L;
            }
        }
        else {
            isNullItemTitle = false;
            itemTitle = null;
        }

        String itemDescription;
        if ((dirtyFlags & 0x24L) != 0 && item != null) {
            itemDescription = item.getDescription();
        }
        else {
            itemDescription = null;
        }

        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            // with a title present the description goes to the subtitle view, otherwise it replaces the title
            if (!isNullItemTitle) {
                itemTitle = itemDescription;
            }
            if (isNullItemTitle) {
                // Example: title "Alerts" with description "Daily" gives titleView "Alerts" and
                // subtitleView "Daily". An empty title gives titleView "Daily" and subtitleView
                // null.
                subtitleText = itemDescription;
            }
        }
        else {
            itemTitle = null;
        }
        if (bindFlags != 0) {
            BindingAdaptersKt.setTextOrHide(this.subtitleView, subtitleText);
            BindingAdaptersKt.setTextOrHide(this.titleView, itemTitle);
        }
    }
    /**
     * Defaults to 0, so hasPendingBindings reports false until a variable is set or invalidateAll
     * is called.
     */
    public long mDirtyFlags;
}
