/*
 * Binds a BannerListItem into an image view and a title text view. setItem or setVariable stores
 * the item, sets a dirty bit and requests a rebind; executeBindings later snapshots and clears the
 * bits under the lock and writes both views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.BannerListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemTradeItemsBannerSpan3BindingImpl extends ItemTradeItemsBannerSpan3Binding {

    /**
     * Bit 0x1 records a new item and bit 0x2 a full refresh; either one makes the next pass
     * rewrite both views.
     */
    public long dirtyFlags;

    public ItemTradeItemsBannerSpan3BindingImpl(Object bindingComponent, View root, AppCompatImageView image,
            AppCompatTextView title) {
        super(bindingComponent, root, image, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // ID 7 is the only variable this binding takes; any other ID returns false.
        if (7 == variableId) {
            setItem((BannerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(BannerListItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerListItem item = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        String itemImagePath;
        String itemTitle;

        // A null item, or a pass with neither bit set, leaves path and title null; those nulls are
        // written only when a bit was set, so a null item clears the title text and passes a null
        // path to the image loader.
        if (itemChanged != 0L && item != null) {
            // read item.imagePath
            itemImagePath = item.getImagePath();
            // read item.title
            itemTitle = item.getTitle();
        } else {
            itemImagePath = null;
            itemTitle = null;
        }
        if (itemChanged != 0L) {
            BindingAdaptersKt.loadResizedImage(image, itemImagePath, null, null, null);
            TextViewBindingAdapter.setText(title, itemTitle);
        }
    }
}
