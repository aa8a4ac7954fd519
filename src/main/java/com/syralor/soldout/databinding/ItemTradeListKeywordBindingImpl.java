/*
 * Fills a keyword entry from a keyword item: the icon loads the item's image path at a fixed
 * square size, and the text view shows the keyword. setVariable stores the item under dirty bit
 * 0x1 and invalidateAll sets bit 0x2, each requesting a rebind. executeBindings takes and clears
 * the flags under the lock and writes both views only when one of those bits was set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.SearchResultProductKeywordItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemTradeListKeywordBindingImpl extends ItemTradeListKeywordBinding {

    public ItemTradeListKeywordBindingImpl(Object bindingComponent, View root, AppCompatImageView keywordIcon,
            AppCompatTextView keywordText) {
        super(bindingComponent, root, keywordIcon, keywordText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 78 is the only variable accepted; any other id returns false without touching the
        // item or the flags.
        if (78 == variableId) {
            this.mKeywordItem = (SearchResultProductKeywordItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        } else {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultProductKeywordItem keywordItem = mKeywordItem;
        long itemDirty = dirtyFlags & 0x3L;
        // Starts as VISIBLE and switches to INVISIBLE for a null or empty keyword, so the text
        // view keeps its space in the layout instead of collapsing.
        int keywordTextVisibility = android.view.View.VISIBLE;
        String keywordItemImageUrl;
        String keywordItemText;

        if (itemDirty != 0) {
            // A null item is bound as a null image path and a null keyword, which clears the text
            // and makes it invisible.
            if (keywordItem != null) {
                keywordItemImageUrl = keywordItem.getImgPath();
                keywordItemText = keywordItem.getKeyword();
            } else {
                keywordItemText = null;
                keywordItemImageUrl = null;
            }
            boolean booleanKeywordItemTextLengthGreaterThan = ViewDataBinding.safeUnbox(
                    Boolean.valueOf((keywordItemText != null ? keywordItemText.length() : 0) > 0));
            if (itemDirty != 0) {
                // In the local flag copy, 0x8 records a non-empty keyword and 0x4 an empty one.
                dirtyFlags |= booleanKeywordItemTextLengthGreaterThan ? 0x8L : 0x4L;
            }
            if (!booleanKeywordItemTextLengthGreaterThan) {
                keywordTextVisibility = android.view.View.INVISIBLE;
            }
        } else {
            keywordItemText = null;
            keywordItemImageUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView keywordIcon = this.keywordIcon;
            // Width and height come from the same dimension resource, and no placeholder drawable
            // is passed.
            BindingAdaptersKt.loadResizedImage(keywordIcon, keywordItemImageUrl,
                    (android.graphics.drawable.Drawable) null, DimensionHelper.getDimension(keywordIcon, 2131166761),
                    DimensionHelper.getDimension(this.keywordIcon, 2131166761));
            TextViewBindingAdapter.setText(this.keywordText, keywordItemText);
            this.keywordText.setVisibility(keywordTextVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
