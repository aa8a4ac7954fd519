/*
 * Fills a push-setting deep-link row from a PushSettingDeepLinkItemData. setVariable with id 78
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings then copies the item's
 * count text, text, description and divider flag into the views. The count text always goes to
 * descriptionView unchanged. Text and description are split between titleView and valueView
 * depending on whether the text is empty.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.PushSettingItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingDeepLinkItemData;

public class ItemPushSettingDeepLinkBindingImpl extends ItemPushSettingDeepLinkBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Adds one view located by id at slot 5, on top of the tagged slots 0 to 4, giving
        // mapBindings six slots.
        sViewsWithIds.put(2131362966, 5);
    }
    public final View mboundView4;

    public ItemPushSettingDeepLinkBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * bindings[1], [3] and [2] become descriptionView, titleView and valueView in that order.
     * bindings[4] is the divider view driven by isDividerVisible.
     */
    private ItemPushSettingDeepLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets the all-invalid bit 0x2, so the first pass writes every view without waiting for
        // setVariable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            this.mItem = (PushSettingDeepLinkItemData) variable;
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
        PushSettingDeepLinkItemData item = mItem;
        // The 0x3 mask covers both the item bit 0x1 and the all-invalid bit 0x2.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String titleText = null;
        PushSettingItem itemData;
        boolean itemDividerVisible;
        String itemDataGetCountText;
        String itemDataText;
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
                    itemDataGetCountText = itemData.getCountText();
                    itemDataText = itemData.getText();
                }
                else {
                    itemDataGetCountText = null;
                    itemDataText = null;
                }

                lookDataTextNotEmpty = !TextUtils.isEmpty(itemDataText);
            if (itemDirtyFlags != 0) {
                // Adds 0x28 for non-empty text or 0x14 for empty text. Either one overlaps 0x24,
                // so the description is read below whenever the item was dirty and its data is
                // non-null.
                dirtyFlags |= lookDataTextNotEmpty ? 40L : 20L;
            }
        }
        else {
            itemDividerVisible = false;
            lookDataTextNotEmpty = false;
            itemData = null;
            itemDataGetCountText = null;
            itemDataText = null;
        }

        String itemDataGetDescription;
        if ((dirtyFlags & 0x24L) != 0 && itemData != null) {
            itemDataGetDescription = itemData.getDescription();
        }
        else {
            itemDataGetDescription = null;
        }

        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
            // with a text present the description goes to the title view, otherwise it replaces the text
            if (!lookDataTextNotEmpty) {
                itemDataText = itemDataGetDescription;
            }
            // Example: text "On" with description "News" puts "News" in titleView and "On" in
            // valueView. Empty text puts null in titleView and "News" in valueView.
            if (lookDataTextNotEmpty) {
                titleText = itemDataGetDescription;
            }
        }
        else {
            itemDataText = null;
        }
        if (bindFlags != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.mboundView4, itemDividerVisible);
            // The count text goes through the library setText adapter, so it reaches
            // descriptionView whether the text is empty or not.
            TextViewBindingAdapter.setText(this.descriptionView, itemDataGetCountText);
            BindingAdaptersKt.setTextOrHide(this.titleView, titleText);
            BindingAdaptersKt.setTextOrHide(this.valueView, itemDataText);
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;
}
