/*
 * Fills an order-number row from five variables. Each setter stores its value, sets its own dirty
 * bit (status 0x1, label 0x2, info 0x4, value 0x8, title 0x10) and requests a rebind;
 * invalidateAll uses 0x20. executeBindings derives a text color from the status, a fallback title
 * from the info text and a visibility for infoView from the value and label. It then writes each
 * view only when one of the bits that view depends on is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;

public class ItemHistoryDetailedOrderNumberBindingImpl extends ItemHistoryDetailedOrderNumberBinding {

    /**
     * Slot indices for copyView and orderNumberContainer. No binding in this class writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.copyView, 4);
        sViewsWithIds.put(R.id.orderNumberContainer, 5);
    }

    public ItemHistoryDetailedOrderNumberBindingImpl(Object bindingComponent, View root, AppCompatTextView infoView,
            AppCompatTextView titleView, AppCompatTextView valueView) {
        super(bindingComponent, root, infoView, titleView, valueView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to setters as follows: 109 status, 86 label, 107 info, 87 value and 108 title.
        // Status must be a non-null Integer because it is unboxed. Other ids return false.
        if (109 == variableId) {
            setStatus((Integer) variable);
        }
        else if (86 == variableId) {
            setLabelText((String) variable);
        }
        else if (107 == variableId) {
            setInfoText((String) variable);
        }
        else if (87 == variableId) {
            setValueText((String) variable);
        }
        else if (108 == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfoText(String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public final void setLabelText(String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public final void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public final void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public final void setValueText(String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        String labelText = mLabelText;
        String infoText = mInfoText;
        String valueText = mValueText;
        String titleText = mTitleText;
        // 0x21 is the status bit plus the invalidation bit. Status 1 selects the first color
        // resource in the ternary; any other status selects the second.
        long statusDirty = dirtyFlags & 0x21L;
        // Starts true and is cleared below unless bit 0x80 was just set for a non-empty value and
        // the label is non-empty too. It feeds only infoView's visibility.
        boolean labelTextNotEmpty = true;
        int infoViewVisibility = 0;
        int valueViewTextColor;

        if (statusDirty != 0) {
            boolean statusM1 = (status) == (1);
            if (statusDirty != 0) {
                dirtyFlags |= statusM1 ? 0x200L : 0x100L;
            }
            valueViewTextColor = ViewDataBinding.getColorFromResource(valueView, statusM1 ? 2131100792 : 2131100791);
        } else {
            valueViewTextColor = 0;
        }
        long infoTextDirty = dirtyFlags & 0x24L;
        boolean infoTextNotEmpty;
        if (infoTextDirty != 0) {
            // A null or empty info text counts as empty here.
            infoTextNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf((infoText != null ? infoText.length() : 0) > 0));
            if (infoTextDirty != 0) {
                dirtyFlags |= infoTextNotEmpty ? 0x800L : 0x400L;
            }
        } else {
            infoTextNotEmpty = false;
        }
        long valueTextDirty = dirtyFlags & 0x2aL;
        boolean valueTextNotEmpty;
        if (valueTextDirty != 0) {
            // Runs when the value, the label or everything is dirty, since the visibility decided
            // below depends on the value.
            valueTextNotEmpty = (valueText != null ? valueText.length() : 0) > 0;
            if (valueTextDirty != 0) {
                dirtyFlags |= valueTextNotEmpty ? 0x80L : 0x40L;
            }
        } else {
            valueTextNotEmpty = false;
        }
        // the label is only looked at when the value text is not empty
        if ((dirtyFlags & 0x80L) == 0 || (labelText != null ? labelText.length() : 0) <= 0) {
            labelTextNotEmpty = false;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // When the info text is null or empty, titleView falls back to a string resource; a
            // non-empty info text is shown as it is.
            if (!infoTextNotEmpty) {
                infoText = titleView.getResources().getString(2131952158);
            }
        } else {
            infoText = null;
        }
        long visibilityDirty = dirtyFlags & 0x2aL;
        if (visibilityDirty != 0) {
            // Traced: value "A-1" with label "x" keeps infoView at its initial 0, which is
            // VISIBLE. Value "A-1" with an empty label, or an empty value, sets it to GONE.
            boolean infoViewShown = ViewDataBinding.safeUnbox(Boolean.valueOf(valueTextNotEmpty ? labelTextNotEmpty : false));
            if (visibilityDirty != 0) {
                dirtyFlags |= infoViewShown ? 0x2000L : 0x1000L;
            }
            if (!infoViewShown) {
                infoViewVisibility = View.GONE;
            }
        }

        // Text routing: valueText goes to infoView, infoText (or its fallback) to titleView, and
        // titleText to valueView. labelText is never shown; it only decides infoView's visibility.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, valueText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.infoView.setVisibility(infoViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, infoText);
        }
        // valueView's color follows the status, while its text comes from titleText under mask
        // 0x30.
        if ((dirtyFlags & 0x21L) != 0) {
            this.valueView.setTextColor(valueViewTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, titleText);
        }
    }
}
