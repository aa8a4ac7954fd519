/*
 * Binds one BannerListItem into a banner row: an image, two texts, a container shown when there is
 * a title or subtitle, and a text view shown only when the item has a deep link. A caller hands
 * the item in through bind or setVariable, which marks the binding dirty and asks for a rebind.
 * The data binding runtime later calls executeBindings, which takes and clears the dirty bits
 * under the lock and pushes the derived values into the views. The dirty bits are the only state
 * shared between the setter side and the binding pass.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemTradeItemsBannerSpan2BindingImpl extends ItemTradeItemsBannerSpan2Binding {

    /**
     * Maps the user_image view ID to slot 6 in the binding's view array; it is filled once in the
     * static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means a new item was set and bit 0x2 means a full refresh was asked for;
     * executeBindings treats either one as a reason to rewrite every view.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.user_image, 6);
    }

    public ItemTradeItemsBannerSpan2BindingImpl(Object bindingComponent, View root, AppCompatTextView titleText,
            ConstraintLayout containerLayout, AppCompatImageView imageView, AppCompatTextView subtitleText,
            AppCompatTextView priceText) {
        super(bindingComponent, root, titleText, containerLayout, imageView, subtitleText, priceText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier item bit is replaced; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 7 is accepted; any other ID leaves the binding untouched and returns
        // false so the caller can tell it was not set.
        if (7 == variableId) {
            bind((BannerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bind(BannerListItem bannerItem) {
        this.mBannerItem = bannerItem;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed for field changes, so edits inside it show only after bind is
        // called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The field is copied into a local and cleared while holding the lock; bits 0x4 and
            // 0x8 added below live only in this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerListItem bannerItem = mBannerItem;
        long bannerItemChanged = dirtyFlags & 0x3L;
        boolean alwaysVisible = true;
        boolean containerVisible = false;
        String bannerItemSubTitle;
        String bannerItemImagePath;
        boolean hasTitle;
        boolean hasDeepLink;
        String bannerItemTitle;
        if (bannerItemChanged != 0L) {
            String bannerItemDeepLink;
            if (bannerItem != null) {
                // read bannerItem.subTitle
                bannerItemSubTitle = bannerItem.getSubTitle();
                // read bannerItem.imagePath
                bannerItemImagePath = bannerItem.getImagePath();
                // read bannerItem.title
                bannerItemTitle = bannerItem.getTitle();
                // read bannerItem.deepLink
                bannerItemDeepLink = bannerItem.getDeepLink();
            } else {
                bannerItemDeepLink = null;
                bannerItemSubTitle = null;
                bannerItemImagePath = null;
                bannerItemTitle = null;
            }
            boolean bannerItemTitleEmpty = TextUtils.isEmpty(bannerItemTitle);
            boolean bannerItemDeepLinkEmpty = TextUtils.isEmpty(bannerItemDeepLink);
            hasTitle = !bannerItemTitleEmpty;
            hasDeepLink = !bannerItemDeepLinkEmpty;
            if (bannerItemChanged != 0L) {
                if (hasTitle) {
                    dirtyFlags |= 0x8L;
                } else {
                    // 0x4 marks an empty title, the only case in which the subtitle is checked
                    // below; 0x8 marks a title that is present.
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            hasDeepLink = false;
            hasTitle = false;
            bannerItemTitle = null;
            bannerItemSubTitle = null;
            bannerItemImagePath = null;
        }
        // read !TextUtils.isEmpty(bannerItem.subTitle)
        boolean hasSubTitle = (0x4L & dirtyFlags) != 0L ? !TextUtils.isEmpty(bannerItemSubTitle) : false;
        long visibilityChanged = dirtyFlags & 0x3L;
        if (visibilityChanged != 0L) {
            // read !TextUtils.isEmpty(bannerItem.title) ? true : !TextUtils.isEmpty(bannerItem.subTitle)
            containerVisible = !hasTitle ? hasSubTitle : alwaysVisible;
        }
        if (visibilityChanged != 0L) {
            // Writes happen only on a pass with bit 0x1 or 0x2; the subtitle goes to subtitleText
            // and the title to priceText, and a null item passes null paths and texts to every
            // adapter.
            BindingAdaptersKt.setVisibleOrGone(titleText, hasDeepLink);
            BindingAdaptersKt.setVisibleOrGone(containerLayout, containerVisible);
            BindingAdaptersKt.loadResizedImage(imageView, bannerItemImagePath, null, null, null);
            BindingAdaptersKt.setTextOrHide(subtitleText, bannerItemSubTitle);
            BindingAdaptersKt.setTextOrHide(priceText, bannerItemTitle);
        }
    }
}
