/*
 * Binds one HomeSectionDataItem to a tile of images and texts, choosing each view's visibility
 * from which strings are empty and from integer flags on the item and its badge. setVariable
 * stores the item, sets dirty bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings snapshots and clears the flags under the lock, derives every value in one pass,
 * and writes all views only when bit 0 or 1 was set. Higher bits are ORed in during that pass, and
 * one of them later decides whether the price counts.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate03UnitBindingImpl extends ItemHomeTemplate03UnitBinding {

    /**
     * Slots 12 and 13 of the fourteen-slot array; slots 0 to 11 are the root and the views tagged
     * in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363327, 12);
        sViewsWithIds.put(2131362804, 13);
    }

    public ItemHomeTemplate03UnitBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemHomeTemplate03UnitBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        // the casts only check the types of the bound views
        ConstraintLayout layout = (ConstraintLayout) bindings[13];
        Flow flow = (Flow) bindings[12];
        this.container.setTag(null);
        this.imageBadge.setTag(null);
        this.imageBlind.setTag(null);
        this.imageIcon.setTag(null);
        this.imageMark.setTag(null);
        this.imageSoldOut.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textDiscount.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTag.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            // A value of another type throws ClassCastException; null is stored as is.
            this.mItem = (HomeSectionDataItem) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before mItem is read means a setVariable that lands during this pass sets
            // bit 0 again and schedules another pass, so the new item is not lost.
            mDirtyFlags = 0;
        }
        HomeSectionDataItem item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // Starts true and is lowered only when the badge flag is not 1, or in the branch where no
        // view is written.
        boolean badgeVisible = true;
        String itemImageStyle;
        String itemDiscount;
        String itemPrice;
        String itemName;
        boolean discountEmpty;
        boolean iconEnabled;
        boolean nameNotEmpty;
        boolean subtitleNotEmpty;
        boolean markNotEmpty;
        boolean blindVisible;
        int markVisibility;
        String itemImageUrl;
        String itemSubtitle;
        String itemTag;
        boolean anyTextEmpty;

        if (itemDirtyFlags != 0) {
            String itemMark;
            BadgeItemResponse itemBadge;
            int itemIconType;
            // A null item falls back to null strings, icon type 0 and no badge, so every flag
            // derived below takes its empty-case value.
            if (item != null) {
                itemImageStyle = item.getImageStyle();
                itemDiscount = item.getDisplayDiscountRate();
                itemPrice = item.getDisplayPrice();
                itemTag = item.getTag();
                itemName = item.getItemName();
                itemMark = item.getMark();
                itemImageUrl = item.getImgPath();
                itemBadge = item.getBadge();
                itemIconType = item.getIconType();
                itemSubtitle = item.getSubTitle();
            } else {
                itemSubtitle = null;
                itemIconType = 0;
                itemImageStyle = null;
                itemDiscount = null;
                itemPrice = null;
                itemTag = null;
                itemName = null;
                itemMark = null;
                itemImageUrl = null;
                itemBadge = null;
            }
            discountEmpty = TextUtils.isEmpty(itemDiscount);
            boolean nameEmpty = TextUtils.isEmpty(itemName);
            iconEnabled = itemIconType == 1;
            // For now this holds whether the subtitle is empty; the discount test further down can
            // also raise it to true before it styles the discount text.
            anyTextEmpty = TextUtils.isEmpty(itemSubtitle);
            // the flag bits record which branch was taken; 0x100L is read again below
            if (itemDirtyFlags != 0) {
                dirtyFlags |= discountEmpty ? 0x80L : 0x40L;
            }
            // Inside this block bit 0 or bit 1 is always set, so every guard of this form is true
            // and exactly one bit of each pair is ORed in.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= iconEnabled ? 0x20L : 0x10L;
            }
            // A null mark counts as length 0, so it behaves like an empty string.
            int markLength = itemMark != null ? itemMark.length() : 0;
            int badgeBlindFlag;
            int badgeFlag;
            if (itemBadge != null) {
                // Only the value 1 counts as set for either badge flag; 0, which a null badge also
                // yields, and any other value hide the matching image.
                badgeBlindFlag = itemBadge.getBlindFlag();
                badgeFlag = itemBadge.getBadgeFlag();
            } else {
                badgeFlag = 0;
                badgeBlindFlag = 0;
            }
            nameNotEmpty = !nameEmpty;
            subtitleNotEmpty = !anyTextEmpty;
            markNotEmpty = markLength > 0;
            blindVisible = badgeBlindFlag == 1;
            if (badgeFlag != 1) {
                badgeVisible = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nameNotEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subtitleNotEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x100 is set exactly when the mark is empty; for example, a mark of length 3
                // sets 0x200 instead.
                dirtyFlags |= markNotEmpty ? 0x200L : 0x100L;
            }
            // Unboxing a freshly boxed value gives back markNotEmpty, so markShown always equals
            // it.
            boolean markShown = ViewDataBinding.safeUnbox(Boolean.valueOf(markNotEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= markShown ? 0x2000L : 0x1000L;
            }
            // An empty mark removes the mark image from the layout (GONE) instead of keeping its
            // space.
            markVisibility = markShown ? View.VISIBLE : View.GONE;
        } else {
            // Reached only when neither bit 0 nor bit 1 is set; the final guard then fails too, so
            // these defaults never reach a view.
            itemImageUrl = null;
            markNotEmpty = false;
            badgeVisible = false;
            nameNotEmpty = false;
            itemPrice = null;
            blindVisible = false;
            iconEnabled = false;
            itemImageStyle = null;
            markVisibility = 0;
            itemSubtitle = null;
            itemTag = null;
            itemName = null;
            subtitleNotEmpty = false;
            discountEmpty = false;
            itemDiscount = null;
            anyTextEmpty = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        boolean nameVisible;
        boolean iconVisible;
        if (bindDirtyFlags != 0) {
            // The name shows only when both the name and the subtitle are non-empty; for example,
            // name "A" with subtitle "" gives false.
            nameVisible = nameNotEmpty ? subtitleNotEmpty : false;
            // The icon needs icon type 1 and a non-empty subtitle; type 2 with any subtitle keeps
            // it hidden.
            if (iconEnabled) {
                iconVisible = subtitleNotEmpty;
            } else {
                iconVisible = false;
            }
            // After this, the discount text state is true when the subtitle or the discount is
            // empty; for example, subtitle "x" with discount "" gives true.
            if (discountEmpty) {
                anyTextEmpty = true;
            }
            if (!subtitleNotEmpty) {
                // An empty or null subtitle is replaced by a string resource looked up through the
                // subtitle view's resources.
                itemSubtitle = textSubtitle.getResources().getString(2132017656);
            }
        } else {
            itemSubtitle = null;
            anyTextEmpty = false;
            nameVisible = false;
            iconVisible = false;
        }
        // The price length counts only when bit 0x100, meaning an empty mark, is set. Example:
        // mark "" and price "1,000" set 0x100, and a length of 5 gives true; with a non-empty mark
        // this stays false, but the mark already shows the container.
        boolean priceNotEmpty = (dirtyFlags & 0x100L) != 0 && (itemPrice != null ? itemPrice.length() : 0) > 0;
        int containerVisibility;
        if (bindDirtyFlags != 0) {
            // The container shows when the mark or the price is non-empty; otherwise it is
            // INVISIBLE and keeps its space, unlike the mark image.
            boolean containerShown = ViewDataBinding.safeUnbox(Boolean.valueOf(markNotEmpty ? true : priceNotEmpty));
            if (bindDirtyFlags != 0) {
                dirtyFlags |= containerShown ? 0x800L : 0x400L;
            }
            containerVisibility = containerShown ? View.VISIBLE : View.INVISIBLE;
        } else {
            containerVisibility = 0;
        }
        // All views are written together, so any change of the item rewrites every text, image and
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(containerVisibility);
            BindingAdaptersKt.setVisible(this.imageBadge, badgeVisible);
            BindingAdaptersKt.setVisible(this.imageBlind, blindVisible);
            BindingAdaptersKt.setVisible(this.imageIcon, iconVisible);
            this.imageMark.setVisibility(markVisibility);
            // The style is applied to the image view before its image load is started, with both
            // size arguments read from the same dimension resource.
            BindingAdaptersKt.applyImageStyle(this.imageSoldOut, itemImageStyle);
            BindingAdaptersKt.loadImage(this.imageSoldOut, itemImageUrl, null, ScreenHelpers.getDimension(imageSoldOut, 2131165624), ScreenHelpers.getDimension(this.imageSoldOut, 2131165624));
            TextViewBindingAdapter.setText(this.textDiscount, itemDiscount);
            // Receives true when the subtitle or the discount is empty, as worked out above.
            BindingAdaptersKt.applyTextState(this.textDiscount, anyTextEmpty);
            TextViewBindingAdapter.setText(this.textName, itemName);
            BindingAdaptersKt.setVisible(this.textName, nameVisible);
            TextViewBindingAdapter.setText(this.textPrice, itemPrice);
            TextViewBindingAdapter.setText(this.textSubtitle, itemSubtitle);
            TextViewBindingAdapter.setText(this.textTag, itemTag);
        }
    }
    // bit 0 (0x1L): item changed, bit 1 (0x2L): rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
