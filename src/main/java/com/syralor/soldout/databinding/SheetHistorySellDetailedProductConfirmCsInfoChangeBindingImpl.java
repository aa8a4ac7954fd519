/*
 * Binds a confirm sheet whose content is fixed: on a full invalidation it writes string resources
 * into the title, both item bindings and the bottom button, then runs the bindings of all four
 * included layouts. In mDirtyFlags, bits 0x1 to 0x8 record changes reported by the four children
 * and 0x10 a full invalidation; only 0x10 changes what executeBindings writes. The lifecycle
 * owner, invalidation and pending checks are each forwarded to every child, so the sheet and its
 * includes refresh together.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.utils.customviews.CenterBulletMarkTextView;

public class SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl extends SheetHistorySellDetailedProductConfirmCsInfoChangeBinding  {

    /**
     * Sized for 10 views: the view at slot 1 includes the title and bottom button at slots 3 and
     * 4, the view at slot 2 includes the two item layouts at slots 5 and 6, and sViewsWithIds
     * fills slots 7 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title", "layout_common_bottom_button"},
            new int[] {3, 4},
            new int[] {com.syralor.soldout.R.layout.layout_bottom_sheet_title, com.syralor.soldout.R.layout.layout_common_bottom_button});
        sIncludes.setIncludes(2, 
            new String[] {"item_history_sell_detailed_product_confirm_cs_info_change_sheet", "item_history_sell_detailed_product_confirm_cs_info_change_sheet"},
            new int[] {5, 6},
            new int[] {com.syralor.soldout.R.layout.item_history_sell_detailed_product_confirm_cs_info_change_sheet, com.syralor.soldout.R.layout.item_history_sell_detailed_product_confirm_cs_info_change_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364699, 7);
        sViewsWithIds.put(2131365240, 8);
        sViewsWithIds.put(2131365241, 9);
    }

    public long mDirtyFlags;

    public SheetHistorySellDetailedProductConfirmCsInfoChangeBindingImpl(Object bindingComponent, View root,
            ConstraintLayout contentLayout,
            ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding firstSheet,
            LayoutCommonBottomButtonBinding confirmButton,
            ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding second,
            LayoutBottomSheetTitleBinding title, CenterBulletMarkTextView firstInfoText,
            CenterBulletMarkTextView secondInfoText) {
        super(bindingComponent, root, contentLayout, firstSheet, confirmButton, second, title, firstInfoText,
                secondInfoText);
    }

    /**
     * Sets only 0x10, the bit that makes executeBindings rewrite the static texts; each child is
     * invalidated as well so its own bindings rerun.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        confirmButton.invalidateAll();
        firstSheet.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of its four children has work queued; the children are checked
     * in the order they are bound.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        if (firstSheet.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to each of the four includes so they share this sheet's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        confirmButton.setLifecycleOwner(lifecycleOwner);
        firstSheet.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 follow the four includes in constructor order, and each handler sets
     * its own bit from 0x1 to 0x8 when the child reports field 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutBottomSheetTitleBinding) object, fieldId);
            case 1 :
                return onChangeConfirmButton((LayoutCommonBottomButtonBinding) object, fieldId);
            case 2 :
                return onChangeFirstSheet((ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding) object, fieldId);
            case 3 :
                return onChangeSecond((ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutBottomSheetTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmButton(LayoutCommonBottomButtonBinding ConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSheet(ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding FirstSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecond(ItemHistorySellDetailedProductConfirmCsInfoChangeSheetBinding Second, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x8 are cleared but change no text; only 0x10 calls the setters, while the
     * children's bindings run on every pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the static texts of the included layouts are set on the first binding only
        if ((dirtyFlags & 0x10L) != 0) {
            // Values are set on the children before their bindings run below, so the same pass can
            // apply them.
            firstSheet.setTitle(getRoot().getResources().getString(2131952739));
            firstSheet.setSubtitle(getRoot().getResources().getString(2131952741));
            confirmButton.setText(getRoot().getResources().getString(2131952164));
            confirmButton.setEnabled(Boolean.TRUE);
            second.setTitle(getRoot().getResources().getString(2131952744));
            second.setSubtitle(getRoot().getResources().getString(2131952745));
            titleBinding.setTitle(getRoot().getResources().getString(2131952746));
        }
        // Runs each child's pending bindings now rather than on the child's own schedule, which
        // keeps the sheet and its includes in step.
        ViewDataBinding.executeBindingsOn(titleBinding);
        ViewDataBinding.executeBindingsOn(confirmButton);
        ViewDataBinding.executeBindingsOn(firstSheet);
        ViewDataBinding.executeBindingsOn(second);
    }
}
