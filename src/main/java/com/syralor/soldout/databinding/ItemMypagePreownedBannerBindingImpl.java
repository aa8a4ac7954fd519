/*
 * Binds the preowned banner row from the banner inside its data. It shows the title and
 * description texts and switches the image, title and description views between visible and gone.
 * Each visibility depends only on whether a string is non-empty, and for the image that string is
 * the banner's link. setVariable and invalidateAll set bits 0x1 and 0x2, and executeBindings
 * recomputes everything when either is pending.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.MyPagePreownedBanner;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPagePreownedData;

public class ItemMypagePreownedBannerBindingImpl extends com.syralor.soldout.databinding.ItemMypagePreownedBannerBinding {

    public ItemMypagePreownedBannerBindingImpl(View root, AppCompatImageView image, AppCompatTextView titleText,
            AppCompatTextView subtitleText, Object bindingComponent) {
        super(root, image, titleText, subtitleText, bindingComponent);
    }

    /**
     * Replaces the pending bits with 0x2, so the next pass rebinds every view.
     */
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

    /**
     * Only id 78 is accepted: the data is stored, bit 0x1 is set and a rebind is requested. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mPreownedData = (MyPagePreownedData) variable;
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

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String bannerDescription = null;
        java.lang.String bannerTitle = null;
        boolean bannerDescriptionVisible = false;
        boolean bannerTitleVisible = false;
        boolean bannerImageVisible = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPagePreownedData preownedData = mPreownedData;
        // A null data object and a null banner lead to the same result: all strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                MyPagePreownedBanner banner = null;
                if (preownedData != null) {
                    banner = preownedData.getData();
                }
                java.lang.String bannerLink = null;
                if (banner != null) {
                    bannerDescription = banner.getDescription();
                    bannerTitle = banner.getTitle();
                    bannerLink = banner.getLink();
                }

                // Null counts as length 0. For example, the title "Sale" gives 4 > 0 and is shown,
                // while a null or "" description is hidden.
                int bannerDescriptionLength = (bannerDescription != null) ? bannerDescription.length() : 0;
                int bannerTitleLength = (bannerTitle != null) ? bannerTitle.length() : 0;
                int bannerLinkLength = (bannerLink != null) ? bannerLink.length() : 0;

                // each view is only shown when its value is not empty
                bannerDescriptionVisible = bannerDescriptionLength > 0;
                bannerTitleVisible = bannerTitleLength > 0;
                bannerImageVisible = bannerLinkLength > 0;
        }
        // Text is set even when the matching view will be gone, so each text view always carries
        // the current value, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.image, bannerImageVisible);
            TextViewBindingAdapter.setText(this.titleText, bannerTitle);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, bannerTitleVisible);
            TextViewBindingAdapter.setText(this.subtitleText, bannerDescription);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleText, bannerDescriptionVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
