/*
 * Binds one inventory footer row from a single InventoryFooter value. setVariable stores it, marks
 * it dirty and requests a rebind; executeBindings then copies its title, description,
 * sub-description and sub-description colour into the three text views. Both dirty bits share one
 * mask, so a new footer and a full rebind do the same work.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.InventoryFooter;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

/**
 * Binds one inventory footer row: the title, the description and the coloured sub-description.
 * Dirty bits: 0x1 new footer, 0x2 full rebind.
 */
public class ItemHistoryListItemFooterBindingImpl extends ItemHistoryListItemFooterBinding {

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so nothing is written to
     * the views until setVariable or invalidateAll runs.
     */
    public long dirtyFlags;

    public ItemHistoryListItemFooterBindingImpl(Object bindingComponent, View root, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 77 is the row data that BaseViewHolder.bind hands over
        if (77 == variableId) {
            this.mInventoryFooter = (InventoryFooter) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies the property-change listeners registered on this binding that variable 77
            // changed.
            notifyPropertyChanged(77);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the flags snapshot, so the pass uses the footer that was stored most
        // recently.
        InventoryFooter footer = mInventoryFooter;
        if ((flags & 0x3L) != 0) {
            // A null footer gives null for all four values, so the views receive null instead of
            // the pass throwing a NullPointerException.
            String title = footer != null ? footer.getTitle() : null;
            String description = footer != null ? footer.getDescription() : null;
            String subDescription = footer != null ? footer.getSubDescription() : null;
            String subDescriptionColor = footer != null ? footer.getSubDescriptionColor() : null;
            TextViewBindingAdapter.setText(this.firstText, title);
            BindingAdaptersKt.setTextOrHide(this.secondText, description);
            BindingAdaptersKt.setTextOrHide(this.thirdText, subDescription);
            BindingAdaptersKt.setTextColorHex(this.thirdText, subDescriptionColor, null);
        }
    }
}
