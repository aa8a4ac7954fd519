/*
 * Shows the title of a BaseFooterItem in the feature unit's text view. setVariable and
 * invalidateAll mark dirty bits and request a rebind, and executeBindings writes the text only
 * when one of them was set since the last pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.BaseFooterItem;

public class ItemMypageFeatureUnitBindingImpl extends ItemMypageFeatureUnitBinding {

    public ItemMypageFeatureUnitBindingImpl(Object bindingComponent, View root, ConstraintLayout featureUnitLayout,
            AppCompatTextView featureUnitText) {
        super(bindingComponent, root, featureUnitLayout, featureUnitText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 78 is accepted and cast to BaseFooterItem; a null item is kept and later clears the
     * text.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.footerItem = (BaseFooterItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseFooterItem footerItem = this.footerItem;
        // A new item sets 0x1, and 0x1 & 0x3 is nonzero, so the title is written; with a clean
        // snapshot the text view is left as it is.
        long dataDirty = dirtyFlags & 0x3L;
        // The title is read only when a write will follow, and a missing item gives null.
        String footerItemTitle = dataDirty != 0 && footerItem != null ? footerItem.getTitle() : null;

        if (dataDirty != 0) {
                TextViewBindingAdapter.setText(this.featureUnitText, footerItemTitle);
        }
    }
    // dirty flags: 0x1 footer item, 0x2 invalidate all
    public long dirtyFlags;
}
