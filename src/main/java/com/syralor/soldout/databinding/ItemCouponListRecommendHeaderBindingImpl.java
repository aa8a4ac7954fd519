/*
 * Fills the recommended-coupon header from a nickname. The title shows the nickname through
 * setTextOrHide, and the description picks one of two string resources depending on whether a
 * nickname exists. setVariable stores the data and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears both bits under the lock before writing both views.
 */
package com.syralor.soldout.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendHeaderData;

public class ItemCouponListRecommendHeaderBindingImpl extends ItemCouponListRecommendHeaderBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365936, 3);
    }

    public ItemCouponListRecommendHeaderBindingImpl(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView descriptionText) {
        super(bindingComponent, root, titleText, descriptionText);
    }

    /**
     * Overwrites the flags with 0x2 so both texts are rewritten even when the data is unchanged.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 (BR.data, what BaseViewHolder.bind sets) is accepted; other ids return false.
        if (77 == variableId) {
            this.mData = (CouponListRecommendHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No fields are observed, so false is returned for every id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Either bit in 0x3 starts an update; null data leaves the nickname null.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListRecommendHeaderData data = mData;
        String dataNickName = null;
        String descriptionString;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.nickName;
                }
                // TextUtils.isEmpty treats null and "" alike. A nickname "abc" gives true, adds
                // 0x8 to the flags and selects the first description string. Null data, a null
                // nickname or "" give false, add 0x4 and select the second string.
                boolean hasNickName = !TextUtils.isEmpty(dataNickName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasNickName) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the description text depends on whether a nickname is set
                Resources resources;
                int descriptionResId;
                if (hasNickName) {
                    resources = this.descriptionText.getResources();
                    descriptionResId = 2131952421;
                } else {
                    resources = this.descriptionText.getResources();
                    descriptionResId = 2131952422;
                }
                // The string is loaded through the description view's resources, so it follows
                // that view's context and locale.
                descriptionString = resources.getString(descriptionResId);
        } else {
            descriptionString = null;
        }
        // The title gets the raw nickname, possibly null, while the description always gets one of
        // the two strings during a full pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextOrHide(this.titleText, dataNickName);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
        }
    }

    public long mDirtyFlags;
}
