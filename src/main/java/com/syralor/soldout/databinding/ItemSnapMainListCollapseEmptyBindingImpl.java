/*
 * Fills the empty-state row with a title, a message and a button label, and sets each view's
 * visibility from the text lengths. The description and button are shown when their own text is
 * non-empty; the title is shown only when both the title and the message are non-empty.
 * setVariable sets bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears them
 * under the lock before writing the views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData;

public class ItemSnapMainListCollapseEmptyBindingImpl extends ItemSnapMainListCollapseEmptyBinding  {

    /**
     * Bit 0x1 marks a new data value and 0x2 a full rebind; the higher bits are set only on the
     * local copy inside executeBindings.
     */
    public long dirtyFlags;

    public ItemSnapMainListCollapseEmptyBindingImpl(Object bindingComponent, View root, AppCompatTextView titleView,
            AppCompatTextView descriptionView, AppCompatTextView buttonView) {
        super(bindingComponent, root, titleView, descriptionView, buttonView);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable
        if (78 == variableId) {
            // A cast to the wrong type throws ClassCastException; null binds as three empty texts.
            this.mData = (SnapListEmptyData) variable;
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
        SnapListEmptyData data = this.mData;
        long changed = dirtyFlags & 0x3L;
        // Stays 0 (VISIBLE) unless the title check below runs.
        int titleVisibility = 0;
        String dataButtonName;
        String dataEmptyMsg;
        String dataEmptyTitle;
        int hasEmptyTitle;
        int buttonVisibility;
        int descriptionVisibility;

        if (changed != 0) {
                if (data != null) {
                    dataButtonName = data.getEmptyButtonName();
                    dataEmptyMsg = data.getEmptyMsg();
                    dataEmptyTitle = data.getEmptyTitle();
                } else {
                    dataEmptyMsg = null;
                    dataEmptyTitle = null;
                    dataButtonName = null;
                }

                // Null strings count as length 0, so null and an empty string behave alike.
                int dataButtonNameLength = dataButtonName != null ? dataButtonName.length() : 0;
                int dataEmptyMsgLength = dataEmptyMsg != null ? dataEmptyMsg.length() : 0;
                int dataEmptyTitleLength = dataEmptyTitle != null ? dataEmptyTitle.length() : 0;
                boolean hasButtonName = dataButtonNameLength > 0;
                boolean hasEmptyMsg = dataEmptyMsgLength > 0;
                if (dataEmptyTitleLength > 0) {
                    hasEmptyTitle = 1;
                } else {
                    hasEmptyTitle = 0;
                }
            // Bit 0x8 records a non-empty title in the local copy and gates the second message
            // read further down.
            if (changed != 0) {
                if (hasEmptyTitle != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                boolean showButton = ViewDataBinding.safeUnbox(Boolean.valueOf(hasButtonName));
                boolean showDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(hasEmptyMsg));
            // These bits only record each choice in the local copy; nothing later in the method
            // reads 0x40 to 0x200.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showButton ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showDescription ? 0x80L : 0x40L;
            }
                // 0 is View.VISIBLE, 8 is View.GONE
                buttonVisibility = showButton ? View.VISIBLE : View.GONE;
                // For example a message of "" gives length 0, showDescription false and a GONE
                // description.
                descriptionVisibility = showDescription ? View.VISIBLE : View.GONE;
        } else {
            // Defaults for a pass with no pending bits; the write block below is skipped in that
            // case.
            buttonVisibility = 0;
            descriptionVisibility = 0;
            hasEmptyTitle = 0;
            dataEmptyMsg = null;
            dataEmptyTitle = null;
            dataButtonName = null;
        }
        // the detail text is only read when the title is not empty
        boolean hasEmptyDetail;
        // When bit 0x8 is clear, hasEmptyDetail stays false, which in turn hides the title below.
        if ((dirtyFlags & 0x8L) != 0) {
            String dataEmptyDetail;
            if (data != null) {
                dataEmptyDetail = data.getEmptyMsg();
            } else {
                dataEmptyDetail = null;
            }
            hasEmptyDetail = (dataEmptyDetail != null ? dataEmptyDetail.length() : 0) > 0;
        } else {
            hasEmptyDetail = false;
        }
        long titleChanged = dirtyFlags & 0x3L;
        if (titleChanged != 0) {
            // For example a non-empty title with a message of "" gives false and GONE, while both
            // texts non-empty give VISIBLE.
            boolean showTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(hasEmptyTitle == 0 ? false : hasEmptyDetail));
            if (titleChanged != 0) {
                dirtyFlags |= showTitle ? 0x20L : 0x10L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        }
        // All three texts and visibilities are written together whenever bit 0x1 or 0x2 was set,
        // so null data blanks every text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataEmptyTitle);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, dataEmptyMsg);
            this.descriptionView.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.buttonView, dataButtonName);
            this.buttonView.setVisibility(buttonVisibility);
        }
    }
}
