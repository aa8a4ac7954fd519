/*
 * Forwards the buy history data's four strings to the included header title binding and keeps that
 * child binding in step with this one. Dirty bit 0x1 marks a change reported by the header
 * binding, 0x2 a new data object, and 0x4 a full invalidation. executeBindings copies the strings
 * only when 0x2 or 0x4 is set, but it runs the header binding's own bindings on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each extend to the header binding as
 * well.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryBuyData;

/**
 * An additional layer of abstraction around {@link com.syralor.soldout.databinding.ItemMypageHistoryBuyBinding} to allow for variable binding.
 */
public class ItemMypageHistoryBuyBindingImpl extends ItemMypageHistoryBuyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four view slots in all: the root at 0, the included header at 1, and the two
        // id-only views at 2 and 3. The root, at index 0, holds the single include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_mypage_history_header_title"},
                new int[] {1},
                new int[] {R.layout.layout_mypage_history_header_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366019, 2);
        sViewsWithIds.put(2131364614, 3);
    }

    public long mDirtyFlags;

    public ItemMypageHistoryBuyBindingImpl(Object _bindingComponent, View _root, LayoutMypageHistoryHeaderTitleBinding layoutMypageHistoryHeaderTitleBinding, RecyclerView recyclerView2, View view2) {
        super(_bindingComponent, _root, layoutMypageHistoryHeaderTitleBinding, recyclerView2, view2);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setVariable call during this
            // pass is kept for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subTitleText = null;
        String headerTitleText = null;
        String button = null;
        String deepLink = null;
        MyPageHistoryBuyData data = mData;
        // Mask 6 tests only bits 0x2 and 0x4, so a header-only change (0x1) skips the setters
        // below. With a null data object, all four header texts are set to null.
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
            // The button string goes to the badge text and the deep link goes to the description
            // text.
            headerTitle.setBadgeText(button);
            headerTitle.setDescriptionText(deepLink);
        }
        // This call sits outside the dirty check, so the header binding flushes its own pending
        // changes on every pass.
        ViewDataBinding.executeBindingsOn(headerTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header binding also counts as pending here, because this
        // binding's executeBindings is what flushes it.
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (78 == variableId) {
            this.mData = (MyPageHistoryBuyData) variable;
            synchronized (this) {
                // A new data object uses bit 0x2, which lies inside the mask 6 tested by
                // executeBindings.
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
        // Invalidating the header binding too makes both layers rebind everything on the next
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
        // Only the catch-all field id marks bit 0x1; any other field reported by the header
        // binding is ignored and returns false.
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
        // Passing the owner down lets the header binding observe lifecycle-aware data under the
        // same owner as this binding.
        headerTitle.setLifecycleOwner(lifecycleOwner);
    }
}
