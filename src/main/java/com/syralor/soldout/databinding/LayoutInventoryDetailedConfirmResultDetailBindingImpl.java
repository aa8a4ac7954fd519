/*
 * Shows a confirm-result detail. Its list decides whether the item list view is visible, and its
 * title fills the message text. setDetail sets a dirty bit and requests a rebind. executeBindings
 * then reads the title and list, treating a null detail, null title or null list as empty. No
 * observables are registered, so onFieldChange never marks anything.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetail;

import java.util.ArrayList;

public class LayoutInventoryDetailedConfirmResultDetailBindingImpl extends LayoutInventoryDetailedConfirmResultDetailBinding  {

    public LayoutInventoryDetailedConfirmResultDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three entries: the root at 0, the message text at 1 and the item list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutInventoryDetailedConfirmResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is part of mask 0x3, so the next pass rewrites every view.
     */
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

    /**
     * Only id 78, the id setDetail notifies with, is accepted. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setDetail((InventoryDetailedConfirmResultDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of mask 0x3, so a new detail, null included, recomputes both views.
     */
    @Override
    public final void setDetail(@Nullable InventoryDetailedConfirmResultDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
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
        InventoryDetailedConfirmResultDetail detail = mDetail;
        int itemListVISIBLEViewGONE = 0;
        String detailTitle = null;
        boolean detailListSizeBool = false;
        int detailListSize = 0;
        int messageTextVISIBLEViewGONE = 0;
        boolean detailTitleLengthBool = false;
        ArrayList<?> detailList = null;
        boolean detailListSizeBoolDetailTitleLengthBool = false;
        int detailTitleLength = 0;

        // 0x3 is full rebind or a new detail.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.list
                    detailList = detail.getList();
                }

                // The length and size stay 0 when their source is null, so null and empty give the
                // same result.
                if (detailTitle != null) {
                    // read detail.title.length()
                    detailTitleLength = detailTitle.length();
                }
                if (detailList != null) {
                    // read detail.list.size()
                    detailListSize = detailList.size();
                }

                // read (detail.title.length()) > (0)
                detailTitleLengthBool = (detailTitleLength) > (0);
                // read (detail.list.size()) > (0)
                detailListSizeBool = (detailListSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailTitleLengthBool) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailListSizeBool) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The item list is VISIBLE for any non-empty list, even when the title is empty.
            itemListVISIBLEViewGONE = ((detailListSizeBool) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the message is shown only when both the title and the list have content
                detailListSizeBoolDetailTitleLengthBool = (detailTitleLengthBool) && (detailListSizeBool);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailListSizeBoolDetailTitleLengthBool) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: title "Pending" with an empty list leaves both views GONE. "Pending" with a
            // list of 2 makes both VISIBLE. No title with a list of 2 makes only the list VISIBLE.
            messageTextVISIBLEViewGONE = ((detailListSizeBoolDetailTitleLengthBool) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.itemList.setVisibility(itemListVISIBLEViewGONE);
            // The title text is written even when the message view is hidden, so the text is
            // already current whenever the view becomes visible.
            TextViewBindingAdapter.setText(this.messageText, detailTitle);
            this.messageText.setVisibility(messageTextVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: detail
        0x2L: full rebind
        0x4L / 0x8L: detail.list empty / not empty
        0x10L / 0x20L: detail.title and detail.list not both filled / both filled
        0x40L / 0x80L: detail.title empty / not empty
    flag mapping end*/
}
