/*
 * Binds a FavoriteRecommendItemData to a product card: brand, name, price, price type, discount
 * rate, image, badge icons, a badge list and the content padding. setVariable or invalidateAll set
 * a low bit and request a rebind. executeBindings reads the recommend item once, and while doing
 * so sets higher branch bits in its local copy of the flags. Later steps test those bits to decide
 * whether to read fallbacks: the Korean brand name, the English name and the custody flag. Every
 * view is written in one final pass whenever either low bit was dirty, so all values are
 * recomputed together.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.favorite.FavoritePersonalRecommendItem;
import com.syralor.soldout.domain.model.favorite.FavoritePersonalRecommendItemBadge;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendItemData;

public class ItemFavoriteNewItemsRecommendBindingImpl extends ItemFavoriteNewItemsRecommendBinding {

    /**
     * Maps flagsLayout and sizeView to slots 14 and 15 of the binding array. These views are found
     * by id rather than by a binding tag, and nothing in executeBindings writes to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flagsLayout, 14);
        sViewsWithIds.put(R.id.sizeView, 15);
    }

    public ItemFavoriteNewItemsRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 slots cover the root at 0, the bound views at 1–13, and the two id-only views at
        // 14–15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemFavoriteNewItemsRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the view's binding tag in the layout. For example, slot 7 is
        // contentLayout and slot 13 is badgeRecyclerView.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            );
        this.contentLayout.setTag(null);
        this.updatedBadgeView.setTag(null);
        this.preownedBadgeView.setTag(null);
        this.secondaryBadgeView.setTag(null);
        this.underRetailBadgeView.setTag(null);
        this.productImageView.setTag(null);
        this.custodyBadgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeRecyclerView.setTag(null);
        this.brandNameView.setTag(null);
        this.discountRateView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.priceTypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Every later mask includes 0x3, so it refreshes the
                // same views as a new data value.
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
        // 78 is the generated BR id of the bound item data
        if (78 == variableId) {
            this.mData = (FavoriteRecommendItemData) variable;
            synchronized(this) {
                // 0x1 marks a new mData. It is cleared only when executeBindings takes the flags.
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
        // The branch bits from 0x4 upward are added only to this local copy and are never stored
        // back into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteRecommendItemData data = mData;
        long dataDirty = dirtyFlags & 0x3L;
        FavoritePersonalRecommendItem item;
        String displayPrice;
        boolean brandNameEngIsShow;
        float paddingBottom;
        boolean priceTypeIsShow;
        boolean nameKorIsShow;
        boolean displayPriceIsShow;
        boolean discountRateIsShow;
        boolean updatedIsShow;
        boolean preownedIsShow;
        boolean underRetailIsShow;
        boolean secondaryIsShow;
        boolean hasBadgeTexts;
        String priceType;
        String imagePath;
        String discountRate;
        String brandName;
        String name;

        if (dataDirty != 0) {
            // A null data value or a null recommend item makes every text null and every flag
            // false, so each text-based visibility and each badge visibility is passed as false.
            if (data != null) {
                item = data.getRecommendItem();
            } else {
                item = null;
            }
            FavoritePersonalRecommendItemBadge badge;
            if (item != null) {
                brandName = item.getBrandNameEng();
                hasBadgeTexts = item.getHasBadgeTexts();
                priceType = item.getPriceType();
                name = item.getNameKor();
                displayPrice = item.getDisplayPrice();
                imagePath = item.getImagePath();
                discountRate = item.getDisplayDiscountRate();
                badge = item.getBadge();
            } else {
                brandName = null;
                hasBadgeTexts = false;
                priceType = null;
                name = null;
                displayPrice = null;
                imagePath = null;
                discountRate = null;
                badge = null;
            }
            boolean brandNameEngIsEmpty = TextUtils.isEmpty(brandName);
            // Boxing and then safeUnbox returns the same primitive value here, because
            // Boolean.valueOf never yields null.
            boolean hasBadgeTextsUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBadgeTexts));
            boolean priceTypeIsEmpty = TextUtils.isEmpty(priceType);
            boolean nameKorIsEmpty = TextUtils.isEmpty(name);
            boolean displayPriceIsEmpty = TextUtils.isEmpty(displayPrice);
            boolean discountRateIsEmpty = TextUtils.isEmpty(discountRate);
            if (dataDirty != 0) {
                dirtyFlags |= hasBadgeTextsUnboxed ? 0x80L : 0x40L;
            }
            int isUpdated;
            int isSecondary;
            int isPreowned;
            int isUnderRetail;
            if (badge != null) {
                isUpdated = badge.isUpdated();
                isPreowned = badge.isPreowned();
                isUnderRetail = badge.isUnderRetail();
                isSecondary = badge.isSecondary();
            } else {
                isUpdated = 0;
                isUnderRetail = 0;
                isPreowned = 0;
                isSecondary = 0;
            }
            brandNameEngIsShow = !brandNameEngIsEmpty;
            // bottom padding differs depending on whether badge texts are shown
            paddingBottom = contentLayout.getResources().getDimension(hasBadgeTextsUnboxed ? 2131166687 : 2131166686);
            priceTypeIsShow = !priceTypeIsEmpty;
            nameKorIsShow = !nameKorIsEmpty;
            displayPriceIsShow = !displayPriceIsEmpty;
            discountRateIsShow = !discountRateIsEmpty;
            // Badge flags are ints and only the value 1 shows a badge. A value of 0 or 2 both hide
            // it, and a null badge counts as 0.
            updatedIsShow = isUpdated == 1;
            preownedIsShow = isPreowned == 1;
            underRetailIsShow = isUnderRetail == 1;
            secondaryIsShow = isSecondary == 1;
            // These bits record which side of each fallback is needed. For example, an empty
            // English brand sets 0x104, which lets the Korean brand name be read below. A present
            // English brand sets 0x208 instead and skips that read.
            if((dirtyFlags & 0x3L) != 0) {
                if(brandNameEngIsShow) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceTypeIsShow) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nameKorIsShow) {
                        dirtyFlags |= 0x28000L;
                }
                else {
                        dirtyFlags |= 0x14000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(displayPriceIsShow) {
                        dirtyFlags |= 0x80020L;
                }
                else {
                        dirtyFlags |= 0x40010L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discountRateIsShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            paddingBottom = 0.0F;
            item = null;
            updatedIsShow = false;
            underRetailIsShow = false;
            brandNameEngIsShow = false;
            priceTypeIsShow = false;
            preownedIsShow = false;
            secondaryIsShow = false;
            brandName = null;
            name = null;
            displayPrice = null;
            nameKorIsShow = false;
            displayPriceIsShow = false;
            discountRateIsShow = false;
            hasBadgeTexts = false;
            priceType = null;
            imagePath = null;
            discountRate = null;
        }
        String nameEng;
        boolean nameEngIsShow;
        // The English name is read only when 0x4000 or 0x10000 is set, which happens only when the
        // Korean name is empty. Both bits are set together there, so nameEngIsShow is always
        // computed when nameEng is read.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (item != null) {
                nameEng = item.getNameEng();
            } else {
                nameEng = null;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                nameEngIsShow = !TextUtils.isEmpty(nameEng);
            } else {
                nameEngIsShow = false;
            }
        } else {
            nameEng = null;
            nameEngIsShow = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        boolean discountRateVisible;
        boolean priceTypeVisible;
        String priceText;
        if (bindDirty != 0) {
            // The discount rate and the price type need a display price as well. For example, a
            // discountRate of "10%" with an empty displayPrice keeps the discount hidden, and the
            // price view shows the resource string instead.
            discountRateVisible = discountRateIsShow && displayPriceIsShow;
            priceTypeVisible = priceTypeIsShow && displayPriceIsShow;
            // without a display price a fixed string resource is shown instead
            priceText = displayPriceIsShow ? displayPrice : this.priceView.getResources().getString(2131952158);
        } else {
            priceText = null;
            discountRateVisible = false;
            priceTypeVisible = false;
        }
        String brandNameKor;
        boolean brandNameVisible;
        // 0x104 and 0x100 are set only when the English brand is empty, so the Korean brand name
        // is fetched only as a fallback.
        if ((dirtyFlags & 0x104L) != 0) {
            if (item != null) {
                brandNameKor = item.getBrandNameKor();
            } else {
                brandNameKor = null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                brandNameVisible = !TextUtils.isEmpty(brandNameKor);
            } else {
                brandNameVisible = false;
            }
        } else {
            brandNameKor = null;
            brandNameVisible = false;
        }
        boolean nameVisible;
        boolean custodyVisible;
        // 0x20 comes only from the display-price branch, so isCustody is read only for priced
        // items. nameVisible starts as true here and is overridden below only when the Korean name
        // is empty.
        if ((dirtyFlags & 0x20L) != 0) {
            int isCustody = item != null ? item.isCustody() : 0;
            nameVisible = true;
            custodyVisible = isCustody == 1;
        } else {
            nameVisible = true;
            custodyVisible = false;
        }
        // This merges the fallbacks. For example, if nameKor is null and nameEng is "Air", the
        // name becomes "Air" and is visible; if both are empty, nameVisible is false. The custody
        // badge also stays hidden whenever there is no display price.
        if (bindDirty != 0) {
            if (!brandNameEngIsShow) {
                brandName = brandNameKor;
            }
            if (!displayPriceIsShow) {
                custodyVisible = false;
            }
            if (brandNameEngIsShow) {
                brandNameVisible = true;
            }
            if (!nameKorIsShow) {
                name = nameEng;
            }
            if (!nameKorIsShow) {
                nameVisible = nameEngIsShow;
            }
        } else {
            custodyVisible = false;
            nameVisible = false;
            brandName = null;
            name = null;
            brandNameVisible = false;
        }
        if (bindDirty != 0) {
            // All views are written in one pass, so changing any single field still rewrites the
            // whole card.
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, paddingBottom);
            BindingAdaptersKt.setVisibleOrGone(this.updatedBadgeView, updatedIsShow);
            BindingAdaptersKt.setVisibleOrGone(this.preownedBadgeView, preownedIsShow);
            BindingAdaptersKt.setVisibleOrGone(this.secondaryBadgeView, secondaryIsShow);
            BindingAdaptersKt.setVisibleOrGone(this.underRetailBadgeView, underRetailIsShow);
            // Only the image path is supplied. The three remaining adapter arguments are passed as
            // null.
            BindingAdaptersKt.loadResizedImage(this.productImageView, imagePath, null, null, null);
            BindingAdaptersKt.setVisibleOrGone(this.custodyBadgeView, custodyVisible);
            // This sets only the visibility of the badge list. Its contents are not bound here.
            BindingAdaptersKt.setVisibleOrGone(this.badgeRecyclerView, hasBadgeTexts);
            TextViewBindingAdapter.setText(this.brandNameView, brandName);
            BindingAdaptersKt.setVisibleOrGone(this.brandNameView, brandNameVisible);
            TextViewBindingAdapter.setText(this.discountRateView, discountRate);
            BindingAdaptersKt.setVisibleOrGone(this.discountRateView, discountRateVisible);
            TextViewBindingAdapter.setText(this.nameView, name);
            BindingAdaptersKt.setVisibleOrGone(this.nameView, nameVisible);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.priceTypeView, priceType);
            BindingAdaptersKt.setVisibleOrGone(this.priceTypeView, priceTypeVisible);
        }
    }
    /**
     * Starts with every bit set so the card counts as pending until the constructor's
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
