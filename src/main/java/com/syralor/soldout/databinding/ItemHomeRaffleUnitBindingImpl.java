/*
 * Shows a raffle card from a HomeSectionDataItem, sending the image, description, name, price and
 * brand each to its own view. The name is made invisible when empty. The description and brand
 * views get setVisibleOrGone with their non-empty flags. The constructor maps seven views, clears
 * their binding tags and calls invalidateAll, so the first pass runs before an item arrives.
 * Later, setVariable marks bit 0x1 and requests a rebind, and executeBindings snapshots and clears
 * the flags under the lock and updates all views when bit 0x1 or 0x2 is set.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeRaffleUnitBindingImpl extends ItemHomeRaffleUnitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
    }
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView3;

    /**
     * mapBindings returns seven views by slot, with the card view found through its id in
     * sViewsWithIds. The private constructor casts each slot to its view type.
     */
    public ItemHomeRaffleUnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHomeRaffleUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image and description views have no field on the parent binding, so this class keeps
        // them itself.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.brandTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass binds every view.
        invalidateAll();
    }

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
        if (78 == variableId) {
            this.mItem = (HomeSectionDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBrandName = null;
        boolean itemRecommendReasonMsgNotEmpty = false;
        boolean itemBrandNameNotEmpty = false;
        int itemItemNameVisibility = 0;
        java.lang.String itemImgPath = null;
        HomeSectionDataItem item = mItem;
        java.lang.String itemRecommendReasonMsg = null;
        java.lang.String itemItemName = null;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemImgPath = item.getImgPath();
                    itemRecommendReasonMsg = item.getDescription();
                    itemBrandName = item.getBrandName();
                    itemPrice = item.getDisplayPrice();
                    itemItemName = item.getItemName();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing item or an empty
                // description gives the same false flag for the description view.
                itemRecommendReasonMsgNotEmpty = !TextUtils.isEmpty(itemRecommendReasonMsg);
                itemBrandNameNotEmpty = !TextUtils.isEmpty(itemBrandName);
                boolean itemItemNameNotEmpty = !TextUtils.isEmpty(itemItemName);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemNameNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a name of "" gives INVISIBLE, which hides the text but keeps its layout
                // space, and a name of "A" gives VISIBLE.
                itemItemNameVisibility = itemItemNameNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both size arguments read the same dimension resource against the image view.
            BindingAdaptersKt.loadResizedImage(this.mboundView1, itemImgPath, null, DimensionHelper.getDimension(this.mboundView1, 2131165687), DimensionHelper.getDimension(this.mboundView1, 2131165687));
            TextViewBindingAdapter.setText(this.mboundView3, itemRecommendReasonMsg);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView3, itemRecommendReasonMsgNotEmpty);
            TextViewBindingAdapter.setText(this.nameTextView, itemItemName);
            this.nameTextView.setVisibility(itemItemNameVisibility);
            TextViewBindingAdapter.setText(this.priceTextView, itemPrice);
            TextViewBindingAdapter.setText(this.brandTextView, itemBrandName);
            BindingAdaptersKt.setVisibleOrGone(this.brandTextView, itemBrandNameNotEmpty);
        }
    }

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
