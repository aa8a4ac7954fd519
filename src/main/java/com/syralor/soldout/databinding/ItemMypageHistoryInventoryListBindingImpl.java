/*
 * Forwards the inventory history data's four strings to the included header title binding and
 * keeps that child binding in step. Bit 0x1 records a change reported by the header binding, 0x2 a
 * new data object, and 0x4 a full invalidation. executeBindings copies the strings only when 0x2
 * or 0x4 is set, but it runs the header's own bindings on every pass. Invalidation, the pending
 * check and the lifecycle owner are all passed down to the header binding.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryData;

/**
 * An additional layer of abstraction around {@link com.syralor.soldout.databinding.ItemMypageHistoryInventoryListBinding} to allow for variable binding.
 */
public class ItemMypageHistoryInventoryListBindingImpl extends ItemMypageHistoryInventoryListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root at 0, the included header at 1, and the id-only views at 2
        // and 3. The root, at index 0, holds the one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_mypage_history_header_title"},
                new int[] {1},
                new int[] {R.layout.layout_mypage_history_header_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366020, 2);
        sViewsWithIds.put(2131364615, 3);
    }

    public long mDirtyFlags;

    public ItemMypageHistoryInventoryListBindingImpl(Object _bindingComponent, View _root, LayoutMypageHistoryHeaderTitleBinding layoutMypageHistoryHeaderTitleBinding, RecyclerView recyclerView2, View view2) {
        super(_bindingComponent, _root, layoutMypageHistoryHeaderTitleBinding, recyclerView2, view2);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a new data object set during this
            // pass is kept for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subTitleText = null;
        MyPageHistoryInventoryData data = mData;
        String headerTitleText = null;
        String button = null;
        String deepLink = null;
        // Mask 6 checks bits 0x2 and 0x4 only, so a header-only change (0x1) does not reapply the
        // strings. A null data object sets all four header texts to null.
        long dataExists = mDirtyFlags & 6L;
        if (dataExists != 0 && data != null) {
            button = data.getButton();
            deepLink = data.getDeepLink();
            headerTitleText = data.getHeaderTitle();
            subTitleText = data.getSubTitle();
        }

        if (dataExists != 0) {
            headerTitle.setTitleText(headerTitleText);
            headerTitle.setSubtitleText(subTitleText);
            // The button string fills the badge text and the deep link fills the description text.
            headerTitle.setBadgeText(button);
            headerTitle.setDescriptionText(deepLink);
        }
        // This call sits outside the dirty check, so the header binding's own pending work is
        // flushed on every pass.
        ViewDataBinding.executeBindingsOn(headerTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts here, because this binding's
        // executeBindings flushes it.
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (78 == variableId) {
            this.mData = (MyPageHistoryInventoryData) variable;
            synchronized (this) {
                // Bit 0x2 falls inside mask 6, so a new data object always reaches the header
                // setters on the next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header binding is invalidated too, so both layers rebind every view on the next
        // pass.
        headerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int sleepingField) {
        switch (index) {
            case 0 :
                return onChangeHeaderTitle((LayoutMypageHistoryHeaderTitleBinding) object, sleepingField);
        }
        return false;
    }
    private boolean onChangeHeaderTitle(LayoutMypageHistoryHeaderTitleBinding HeaderTitle, int fieldId) {
        // Only the catch-all field id sets bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this binding's owner.
        headerTitle.setLifecycleOwner(lifecycleOwner);
    }
}
