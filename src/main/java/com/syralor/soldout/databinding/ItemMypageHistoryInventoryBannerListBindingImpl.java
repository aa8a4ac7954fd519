/*
 * Binds no data to its views; the recycler view is left for outside code to fill. setVariable
 * accepts only variable id 78 with a banners data object. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings then just clears the bits.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryBannersData;

/**
 * An additional layer of abstraction around {@link com.syralor.soldout.databinding.ItemMypageHistoryInventoryBannerListBinding} to allow for variable binding.
 */
public class ItemMypageHistoryInventoryBannerListBindingImpl extends ItemMypageHistoryInventoryBannerListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364617, 1);
    }

    public long mDirtyFlags;

    public ItemMypageHistoryInventoryBannerListBindingImpl(Object _bindingComponent, View _root, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, recyclerView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0x0L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // A value of another type under id 78 makes the cast throw ClassCastException, while null
        // passes the cast. Any other id returns false.
        if (78 == variableId) {
            // the data is only type-checked, nothing in this layout is bound to it
            MyPageHistoryInventoryBannersData data = (MyPageHistoryInventoryBannersData) variable;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // setVariable never sets a bit, so this is the only path shown that makes the binding
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int sleepingField) {
        switch (index) {
            default:
                return false;
        }
    }
}
