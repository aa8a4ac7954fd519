/*
 * Fills a daily release row from the ReleaseInfo inside a ReleaseDailyItemData. setVariable with
 * id 78 stores the item and sets bit 0x1. executeBindings passes the brand logo to
 * loadResizedImage for thumbnailImage and the item's path for iconImage, sets the brand name on
 * titleText, and derives two visibilities from string lengths. thumbnailImage is VISIBLE only for
 * a non-empty logo string. contentLayout becomes INVISIBLE only when both the logo and the brand
 * name are empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.ReleaseInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData;

public class ItemReleaseDailyBindingImpl extends ItemReleaseDailyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362973, 5);
        sViewsWithIds.put(2131365724, 6);
        sViewsWithIds.put(2131362971, 7);
        sViewsWithIds.put(2131364068, 8);
        sViewsWithIds.put(2131365722, 9);
    }

    /**
     * The views come in ready-made, and no initial binding is requested here.
     */
    public ItemReleaseDailyBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            ConstraintLayout contentLayout, AppCompatImageView logoImage, AppCompatImageView thumbnailImage,
            AppCompatImageView iconImage, AppCompatTextView labelText, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, containerLayout, contentLayout, logoImage, thumbnailImage, iconImage,
                labelText, titleText, subtitleText);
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
            this.mItem = (ReleaseDailyItemData) variable;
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
        ReleaseDailyItemData item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int contentLayoutVisibility = View.VISIBLE;
        String itemDataBrandLogoImage;
        String itemDataPath;
        String itemDataBrandName;
        boolean itemItemDataBrandLogoImageLengthGt0;
        int logoVisibility;

        if (itemDirtyFlags != 0) {
                ReleaseInfo itemData;
                if (item != null) {
                    itemData = item.getItemData();
                }
                else {
                    itemData = null;
                }
                if (itemData != null) {
                    itemDataBrandLogoImage = itemData.getBrandLogoImage();
                    itemDataPath = itemData.getPath();
                    itemDataBrandName = itemData.getBrandName();
                }
                else {
                    itemDataBrandName = null;
                    itemDataBrandLogoImage = null;
                    itemDataPath = null;
                }

                // A null logo counts as length 0, so null and "" both make this false.
                itemItemDataBrandLogoImageLengthGt0 = ((itemDataBrandLogoImage != null) ? (itemDataBrandLogoImage.length()) : (0)) > 0;
            if (itemDirtyFlags != 0) {
                if (itemItemDataBrandLogoImageLengthGt0) {
                        // Bit 0x80 marks the logo branch and 0x40 the no-logo branch; only 0x40
                        // lets the brand name length be computed below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                boolean logoVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(itemItemDataBrandLogoImageLengthGt0));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= logoVisible ? 32L : 16L;
            }
                // Example: logo "" makes thumbnailImage GONE, while logo "a.png" makes it VISIBLE.
                logoVisibility = logoVisible ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because every view write below is guarded by a 0x3
            // check.
            logoVisibility = View.VISIBLE;
            itemItemDataBrandLogoImageLengthGt0 = false;
            itemDataBrandName = null;
            itemDataBrandLogoImage = null;
            itemDataPath = null;
        }

        // the brand name is only consulted when there is no logo
        boolean itemDataBrandNameLengthGt0 = (dirtyFlags & 0x40L) != 0
                && ((itemDataBrandName != null) ? (itemDataBrandName.length()) : (0)) > 0;
        long bindFlags = dirtyFlags & 0x3L;
        if (bindFlags != 0) {
                // With a logo the content is visible whatever the brand name; without one, it is
                // visible only if the brand name is non-empty. Example: logo null and brand ""
                // give false, so contentLayout goes INVISIBLE and keeps its space instead of
                // collapsing.
                boolean contentVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!itemItemDataBrandLogoImageLengthGt0 ? itemDataBrandNameLengthGt0 : true));
            if (bindFlags != 0) {
                dirtyFlags |= contentVisible ? 8L : 4L;
            }
            if (!contentVisible) {
                contentLayoutVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.thumbnailImage.setVisibility(logoVisibility);
            // The logo and the path are passed as they are, including null, with the three
            // trailing arguments left null.
            BindingAdaptersKt.loadResizedImage(this.thumbnailImage, itemDataBrandLogoImage, null, null, null);
            BindingAdaptersKt.loadResizedImage(this.iconImage, itemDataPath, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, itemDataBrandName);
        }
    }
    /**
     * Starts at 0, so the row stays unbound until setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;
}
