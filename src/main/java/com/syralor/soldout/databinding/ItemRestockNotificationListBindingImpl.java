/*
 * Fills the image, title and subtitle from the item, preferring Korean texts and falling back to
 * English ones. setVariable stores the item and marks bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings works on a local copy of the flags. In that copy, bits 0x4/0x8 record whether
 * the title falls back and bits 0x10/0x20 do the same for the subtitle, so the English getters run
 * only for the side that needs them. recyclerView is not written here.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemRestockNotificationListBindingImpl extends ItemRestockNotificationListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Filled once at class load, pairing two integer keys with slot numbers 4 and 5.
        sViewsWithIds.put(2131362979, 4);
        sViewsWithIds.put(2131364645, 5);
    }

    public ItemRestockNotificationListBindingImpl(Object bindingComponent, View root, AppCompatImageView image,
            RecyclerView recyclerView, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, image, recyclerView, title, subtitle);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.item = (RestockNotificationItem) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestockNotificationItem item = this.item;
        String titleKor = null;
        String subtitleKor = null;
        String itemImagePath = null;
        boolean hasTitleKor = false;
        boolean hasSubtitleKor = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                titleKor = item.getBrandNameKor();
                subtitleKor = item.getItemNameKor();
                itemImagePath = item.getImagePath();
            }
            // TextUtils.isEmpty treats null and a zero-length string alike, so a null item also
            // counts as having no Korean texts.
            hasTitleKor = !TextUtils.isEmpty(titleKor);
            hasSubtitleKor = !TextUtils.isEmpty(subtitleKor);
            if (hasTitleKor) {
                    // These bits live only in the local copy. mDirtyFlags was already cleared, so
                    // nothing carries over to the next pass.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if (hasSubtitleKor) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The English texts are read only when the Korean ones are empty.
        String titleEng = (dirtyFlags & 0x4L) != 0 && item != null ? item.getBrandNameEng() : null;
        // Bits 0x4 and 0x10 are set only inside the 0x3 branch, so neither English getter runs on
        // a pass with nothing dirty. For example, if the Korean brand name is empty, 0x4 is set
        // and getBrandNameEng supplies the title.
        String subtitleEng = (dirtyFlags & 0x10L) != 0 && item != null ? item.getItemNameEng() : null;

        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView image = this.image;
            // The same dimension lookup supplies both of the last two loadImage arguments.
            BindingAdaptersKt.loadImage(image, itemImagePath, null, DimensionHelper.getDimension(image, 2131166547), DimensionHelper.getDimension(this.image, 2131166547));
            TextViewBindingAdapter.setText(this.title, hasTitleKor ? titleKor : titleEng);
            // A null item gives null Korean and English texts, so both views receive null.
            TextViewBindingAdapter.setText(this.subtitle, hasSubtitleKor ? subtitleKor : subtitleEng);
        }
    }

    public long mDirtyFlags;
}
