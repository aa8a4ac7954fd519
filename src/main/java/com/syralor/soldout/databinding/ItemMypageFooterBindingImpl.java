/*
 * Implements the footer binding, which binds no expressions: MyPageFooterData is accepted under id
 * 78 but not kept, and executeBindings only clears the dirty bit that invalidateAll sets.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFooterData;

public class ItemMypageFooterBindingImpl extends ItemMypageFooterBinding {

    /**
     * Maps the footer views to slots 1 through 5; the divider at slot 4 has no field of its own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_label, 1);
        sViewsWithIds.put(R.id.footer_sub_label, 2);
        sViewsWithIds.put(R.id.footer_action_text, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.footer_list, 5);
    }

    public ItemMypageFooterBindingImpl(Object bindingComponent, View root, RecyclerView footerList,
            AppCompatTextView footerLabel, AppCompatTextView footerSubLabel, AppCompatTextView footerActionText) {
        super(bindingComponent, root, footerList, footerLabel, footerSubLabel, footerActionText);
    }

    /**
     * Sets bit 0x2 and requests a rebind, although the pass that follows updates no view.
     */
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
        // For this id no dirty bit is set and no rebind is scheduled; other ids return false.
        if (78 == variableId) {
            // the value is type-checked but not stored
            MyPageFooterData footerData = (MyPageFooterData) variable;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 footer data, 0x2 invalidate all
    public long dirtyFlags;
}
