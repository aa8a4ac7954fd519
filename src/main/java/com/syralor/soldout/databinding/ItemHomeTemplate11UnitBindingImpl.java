/*
 * Binds one HomeSectionDataItem to a card with an image, the item name, a badge and two more
 * texts. setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2 to force a
 * full pass. executeBindings reads the image path, name, shipping, promotion and release status
 * name, loads the image, then sets each text along with its visibility. Each method here accesses
 * mDirtyFlags under synchronized(this).
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate11UnitBindingImpl extends ItemHomeTemplate11UnitBinding {

    /**
     * Only the card view is looked up by resource id, and it is placed at slot 6 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363147, 6);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView3;

    public ItemHomeTemplate11UnitBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The seven slots are: 0 root, 1 image, 2 badge, 3 name text, 4 the promotionText view, 5
        // the name view, 6 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHomeTemplate11UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image and the name text are held only in this class, because the base class declares
        // no field for them.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.badge.setTag(null);
        this.name.setTag(null);
        this.promotionText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the views get values even before any item
        // arrives.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 77 is accepted; for any other id nothing changes and false is returned.
        if (77 == variableId) {
            this.mItem = (HomeSectionDataItem) variable;
            synchronized(this) {
                // OR-ing keeps a pending 0x2 bit instead of replacing it.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change during this pass
            // schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean itemNameBoolean = false;
        boolean itemShippingBoolean = false;
        int itemBadgeViewVISIBLEViewINVISIBLE = 0;
        String itemBadge = null;
        String itemPromotion = null;
        String itemName = null;
        String itemImage = null;
        String itemShipping = null;
        HomeSectionDataItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null: loadImage receives a null path, every text
                // is set to null, and the badge becomes INVISIBLE.
                if (item != null) {
                    // read item.imgPath
                    itemImage = item.getImgPath();
                    // read item.itemName
                    itemName = item.getItemName();
                    // read item.shipping
                    itemShipping = item.getShipping();
                    // read item.promotion
                    itemPromotion = item.getPromotion();
                    // read item.releaseStatusName (the status text, shown as the card badge)
                    itemBadge = item.getReleaseStatusName();
                }

                // read !TextUtils.isEmpty(item.name)
                itemNameBoolean = !TextUtils.isEmpty(itemName);
                // read !TextUtils.isEmpty(item.shipping)
                itemShippingBoolean = !TextUtils.isEmpty(itemShipping);
                // read !TextUtils.isEmpty(item.badge)
                boolean itemBadgeBoolean = !TextUtils.isEmpty(itemBadge);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBadgeBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(item.badge) ? View.VISIBLE : View.INVISIBLE
                itemBadgeViewVISIBLEViewINVISIBLE = ((itemBadgeBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same dimension resource, read through mboundView1, is passed as both size
            // arguments to loadImage.
            BindingAdaptersKt.loadImage(this.mboundView1, itemImage, null, androidx.databinding.DimensionHelper.getDimension(this.mboundView1, 2131165632), androidx.databinding.DimensionHelper.getDimension(this.mboundView1, 2131165632));
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            // Example: itemName "Cap", shipping "" and releaseStatusName null give
            // setVisible(mboundView3, true), setVisible(promotionText, false) and a badge set to
            // INVISIBLE.
            BindingAdaptersKt.setVisible(this.mboundView3, itemNameBoolean);
            TextViewBindingAdapter.setText(this.badge, itemBadge);
            // The badge is set with INVISIBLE rather than through setVisible, so its space stays
            // reserved when the status name is empty.
            this.badge.setVisibility(itemBadgeViewVISIBLEViewINVISIBLE);
            // The view named name receives the promotion text, and its visibility is never changed
            // here.
            TextViewBindingAdapter.setText(this.name, itemPromotion);
            // The view named promotionText receives the shipping text and is passed to setVisible
            // with true only when that text is not empty.
            TextViewBindingAdapter.setText(this.promotionText, itemShipping);
            BindingAdaptersKt.setVisible(this.promotionText, itemShippingBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
