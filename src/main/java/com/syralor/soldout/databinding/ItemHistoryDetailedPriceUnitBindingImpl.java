/*
 * Turns a HistoryPriceInfoItem into the row's icon visibility, title text, and price text and
 * visibility. setVariable stores the item and raises bit 0, and invalidateAll raises bit 1.
 * executeBindings reads and clears the flags under the lock, derives every value only when one of
 * those bits is set, and writes all four view properties together. The divider view is not touched
 * here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem;

public class ItemHistoryDetailedPriceUnitBindingImpl extends ItemHistoryDetailedPriceUnitBinding {

    /**
     * The array is static and shared. The static block records the two guide lines and the top
     * guide at indexes 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guideLine1, 4);
        sViewsWithIds.put(R.id.guideLine2, 5);
        sViewsWithIds.put(R.id.topGuide, 6);
    }

    public ItemHistoryDetailedPriceUnitBindingImpl(Object bindingComponent,
            View root, AppCompatImageView iconView, AppCompatTextView titleView,
            AppCompatTextView priceView, View dividerView) {
        super(bindingComponent, root, iconView, titleView, priceView, dividerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (78 == variableId) {
            item = (HistoryPriceInfoItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryPriceInfoItem item = this.item;
        long itemDirty = dirtyFlags & 3L;
        String titleText = null;
        boolean descriptionNotEmpty = false;
        String itemPrice;
        String itemDescription;
        int iconVisibility;
        int priceVisibility;
        if (itemDirty != 0L) {
            int itemType;
            if (item != null) {
                // The price view's text comes from getTitle, while the title view's text comes
                // from getDescription.
                itemPrice = item.getTitle();
                itemDescription = item.getDescription();
                // The int returned by isCustody is kept as itemType, and only the value 1 shows
                // the icon.
                itemType = item.isCustody();
            } else {
                itemPrice = null;
                itemDescription = null;
                // A null item gives null strings and type 0, so the icon and the price are hidden
                // and the title shows the string resource.
                itemType = 0;
            }
            int itemPriceLength = itemPrice != null ? itemPrice.length() : 0;
            int itemDescriptionLength = itemDescription != null ? itemDescription.length() : 0;
            boolean hasDescription = true;
            boolean itemTypeEquals1 = itemType == 1;
            boolean priceNotEmpty = itemPriceLength > 0;
            // Empty and null descriptions both count as absent, because the length of null is
            // taken as 0.
            if (itemDescriptionLength <= 0) {
                hasDescription = false;
            }
            boolean showIcon = ViewDataBinding.safeUnbox(Boolean.valueOf(itemTypeEquals1));
            if (itemDirty != 0L) {
                dirtyFlags |= showIcon ? 128L : 64L;
            }
            boolean showPrice = ViewDataBinding.safeUnbox(Boolean.valueOf(priceNotEmpty));
            descriptionNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(hasDescription));
            iconVisibility = showIcon ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showPrice ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= descriptionNotEmpty ? 8L : 4L;
            }
            priceVisibility = showPrice ? View.VISIBLE : View.GONE;
        } else {
            itemPrice = null;
            itemDescription = null;
            // These VISIBLE defaults are never applied. The views are written only when bit 0 or
            // bit 1 is set, and then the values come from the branch above.
            iconVisibility = View.VISIBLE;
            priceVisibility = View.VISIBLE;
        }
        long bindDirty = dirtyFlags & 3L;
        if (bindDirty != 0L) {
            // falls back to a string resource when there is no description
            titleText = descriptionNotEmpty ? itemDescription : this.titleView.getResources().getString(2131952158);
        }
        // Example: type 1, title "12,000" and an empty description give icon VISIBLE, price
        // "12,000" VISIBLE, and the title view showing the fallback string.
        if (bindDirty != 0L) {
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            this.priceView.setVisibility(priceVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
