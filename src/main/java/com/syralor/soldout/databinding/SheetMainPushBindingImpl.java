/*
 * Shows a push banner in a bottom sheet. setPushBanner stores the response and marks it dirty, and
 * executeBindings then reads its title, description, image path and the names of its ok and cancel
 * buttons and writes them to the views. Button names that are null or empty fall back to string
 * resources, while the title and description go through setTextOrHide and the image through
 * loadResizedImage. A new banner (0x1) and invalidateAll (0x2) both trigger the same full update.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.InitPushBannerResponse;
import com.syralor.soldout.domain.model.common.InitPushBannerWidget;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class SheetMainPushBindingImpl extends SheetMainPushBinding  {

    /**
     * Maps four view ids to slots 6 to 9 of the views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362891, 6);
        sViewsWithIds.put(2131365591, 7);
        sViewsWithIds.put(2131362890, 8);
        sViewsWithIds.put(2131364919, 9);
    }

    /**
     * Bit 0x1 marks a new banner and 0x2 a full invalidation; executeBindings reads both through
     * the 0x3 mask.
     */
    public long mDirtyFlags;

    public SheetMainPushBindingImpl(Object bindingComponent, View root, AppCompatButton cancelButton,
            AppCompatButton confirmButton, ConstraintLayout contentLayout, AppCompatImageView bannerImage,
            AppCompatTextView bodyText, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        super(bindingComponent, root, cancelButton, confirmButton, contentLayout, bannerImage, bodyText,
                descriptionText, titleText);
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

    /**
     * Any other id returns false and leaves the banner unchanged; a value that is not an
     * InitPushBannerResponse makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the variable id of the push banner
        if (78 == variableId) {
            setPushBanner((InitPushBannerResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The banner is stored before 0x1 is set under the lock, so the rebind requested afterwards
     * reads the new value.
     */
    @Override
    public final void setPushBanner(InitPushBannerResponse PushBanner) {
        this.mPushBanner = PushBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, then works from a local copy of
     * mPushBanner so that a setter running during the update cannot mix two banners.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InitPushBannerResponse pushBanner = mPushBanner;

        InitPushBannerWidget cancelButtonWidget = null;
        String cancelButtonName = null;
        InitPushBannerWidget okButtonWidget = null;
        String okButtonName = null;
        String imagePath = null;
        String description = null;
        String title = null;
        boolean hasCancelButtonName = false;
        boolean hasOkButtonName = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null banner leaves every value null, so both buttons get their default labels
                // and null goes to the image and text helpers.
                if (pushBanner != null) {
                    cancelButtonWidget = pushBanner.getCancelButton();
                    okButtonWidget = pushBanner.getOkButton();
                    imagePath = pushBanner.getImagePath();
                    title = pushBanner.getTitle();
                    description = pushBanner.getDescription();
                }

                // Each button widget may be null on its own, and a missing widget is treated the
                // same as an empty name.
                if (cancelButtonWidget != null) {
                    cancelButtonName = cancelButtonWidget.getName();
                }

                if (okButtonWidget != null) {
                    okButtonName = okButtonWidget.getName();
                }

                // TextUtils.isEmpty is true for both null and "", so an ok button named "" gives
                // hasOkButtonName false and its label comes from the resource.
                hasCancelButtonName = !TextUtils.isEmpty(cancelButtonName);
                hasOkButtonName = !TextUtils.isEmpty(okButtonName);
            if(hasCancelButtonName) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(hasOkButtonName) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // empty button names fall back to the default strings
            if (!hasOkButtonName) {
                // Each fallback text is read through the resources of the view that will show it.
                okButtonName = confirmButton.getResources().getString(2131952163);
            }
            if (!hasCancelButtonName) {
                cancelButtonName = cancelButton.getResources().getString(2131952226);
            }

            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonName);
            TextViewBindingAdapter.setText(this.confirmButton, okButtonName);
            BindingAdaptersKt.loadResizedImage(this.bannerImage, imagePath, null, null, null);
            BindingAdaptersKt.setTextOrHide(this.descriptionText, description);
            BindingAdaptersKt.setTextOrHide(this.titleText, title);
        }
    }
}
