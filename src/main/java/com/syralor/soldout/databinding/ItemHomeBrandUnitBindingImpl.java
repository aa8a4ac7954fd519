/*
 * Fills the brand unit views from a HomeSectionDataItem. setVariable stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2; either bit makes the next executeBindings run. That pass
 * snapshots and clears the flags under the lock and then reads the item. The logo and English
 * subtitle are shown only when their strings are non-empty, and the whole container stays visible
 * when there is a logo path or, failing that, a non-empty Korean name.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeBrandUnitBindingImpl extends ItemHomeBrandUnitBinding  {

    /**
     * Starts at zero and the constructor does not invalidate, so nothing is bound until
     * setVariable or invalidateAll sets bit 0x1 or 0x2.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable arriving mid-bind sets fresh
            // bits for the next pass rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeSectionDataItem item = this.item;

        String itemImgPath = null;
        boolean itemNameEngNotEmpty = false;
        boolean itemImgPathNotEmpty = false;
        int itemImgLogoVisibility = 0;
        String itemNameEng = null;
        String itemNameKor = null;
        int itemNameEngVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null, which the checks below treat as
                // empty, so every view ends up hidden or blank.
                if (item != null) {
                    itemImgPath = item.getImgPath();
                    itemNameEng = item.getNameEng();
                    itemNameKor = item.getNameKor();
                }

                itemImgPathNotEmpty = (itemImgPath != null ? itemImgPath.length() : 0) > 0;
                itemNameEngNotEmpty = (itemNameEng != null ? itemNameEng.length() : 0) > 0;
            // These branches only set bits on the local copy; of them, only 0x100 (no logo path)
            // is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImgPathNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImgPathNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameEngNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // GONE rather than INVISIBLE, so a missing logo or subtitle takes no space in the
                // layout.
                itemImgLogoVisibility = itemImgPathNotEmpty ? View.VISIBLE : View.GONE;
                itemNameEngVisible = itemNameEngNotEmpty ? View.VISIBLE : View.GONE;
        }

        boolean itemNameKorNotEmpty = false;
        int containerVisibility = 0;
        // the Korean name is only checked when there is no image
        if ((dirtyFlags & 0x100L) != 0) {
                itemNameKorNotEmpty = (itemNameKor != null ? itemNameKor.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with path "" and Kor name "A" the first operand is false, 0x100 was
                // set, the Kor name counts as non-empty and the container is VISIBLE; with the Kor
                // name null as well it is GONE.
                boolean containerVisible = ViewDataBinding.safeUnbox(itemImgPathNotEmpty ? true : itemNameKorNotEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(containerVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                containerVisibility = containerVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.imageView.setVisibility(itemImgLogoVisibility);
            // The path is passed even when empty; in that case the logo's visibility was already
            // set to GONE just above.
            BindingAdaptersKt.loadImage(this.imageView, itemImgPath, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, itemNameKor);
            TextViewBindingAdapter.setText(this.subtitleView, itemNameEng);
            this.subtitleView.setVisibility(itemNameEngVisible);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            this.item = (HomeSectionDataItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Announces the change for variable 78 and schedules executeBindings, which then sees
            // bit 0x1.
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemHomeBrandUnitBindingImpl(View root, AppCompatImageView imgFlagFilter, AppCompatTextView txtBrandNameKor, AppCompatTextView txtBrandNameEng, ConstraintLayout parentLayout, Object bindingComponent) {
        super(root, imgFlagFilter, txtBrandNameKor, txtBrandNameEng, parentLayout, bindingComponent);
    }
}
