/*
 * Binds a trend-report tab's label text and icon image. setLabel and setIconUrl each store a
 * value, set their own dirty bit (0x1 or 0x2) and request a rebind. invalidateAll sets bit 0x4.
 * executeBindings updates only the views whose value or the full-rebind bit changed. The icon is
 * shown only when its URL has at least one character, and a null label is shown as an empty
 * string.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemTrendReportTabBindingImpl extends ItemTrendReportTabBinding {

    // 0x1: label, 0x2: iconUrl, 0x4: full rebind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 96 is the label and 43 is the icon URL. The values are cast straight to
        // String, so a non-string value throws.
        if (96 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLabel(java.lang.String Label) {
        // Notifies property 96 and then schedules a rebind. Rebinding happens later, not inside
        // this call.
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public final void setIconUrl(java.lang.String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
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
        java.lang.String Label = label;
        java.lang.String IconUrl = iconUrl;
        boolean labelIsNull = false;
        boolean iconUrlNotEmpty = false;

        // Mask 0x5 means the label bit or the full-rebind bit. Mask 0x6, used below, means the URL
        // bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

                labelIsNull = Label == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(labelIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Null counts as length 0. For example, null or "" gives false and hides the icon,
                // while "a.png" gives true.
                iconUrlNotEmpty = (IconUrl != null ? IconUrl.length() : 0) > 0;
        }

        java.lang.String labelOrEmpty = null;
        if ((dirtyFlags & 0x5L) != 0) {
                labelOrEmpty = ((labelIsNull) ? ("") : (Label));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set before the image load, and the load is still attempted with a null
            // or empty URL.
            BindingAdaptersKt.setVisible(this.iconView, iconUrlNotEmpty);
            BindingAdaptersKt.loadImage(this.iconView, IconUrl, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Changing only the icon URL leaves the label view untouched, because this call sits
            // behind mask 0x5.
            TextViewBindingAdapter.setText(this.labelView, labelOrEmpty);
        }
    }

    public ItemTrendReportTabBindingImpl(Object bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(bindingComponent, root, iconView, labelView);
    }
}
