/*
 * Fills one home promotion card from HomePlanGroupData: a product image with background colour, an
 * optional brand logo, brand name, badges, a name, and a price block with discount rate, display
 * price, price type and release price. setVariable stores the data and sets dirty bit 0, and the
 * constructor's invalidateAll sets bit 1. executeBindings snapshots those bits, reads the item,
 * derives text and visibility flags, and writes the views in one pass only when bit 0 or 1 is set.
 * While deriving, it ORs higher bits into its local copy of the flags to mark which fallback
 * values must be fetched, such as the English name when the Korean one is empty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData;

import java.util.ArrayList;

public class ItemHomePlanGroupBindingImpl extends ItemHomePlanGroupBinding {

    /**
     * Maps the ids of the three layouts that have no binding expression to slots 12 to 14 of the
     * array built by mapBindings; the resource ids are used as they stand.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362810, 12);
        sViewsWithIds.put(2131362808, 13);
        sViewsWithIds.put(2131362809, 14);
    }

    // bit 0: planData changed, bit 1: full rebind; higher bits record which lazy branches were evaluated
    public long mDirtyFlags = -1L;

    public ItemHomePlanGroupBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns a 15-slot array: slot 0 is the root,
        // slots 1 to 11 hold the bound views and slots 12 to 14 the id-only layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemHomePlanGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        // views bound only by id; the casts check their types
        ConstraintLayout idLayout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout idLayout14 = (ConstraintLayout) bindings[14];
        ConstraintLayout idLayout12 = (ConstraintLayout) bindings[12];
        // Clears the tags mapBindings used to locate each view, so the views no longer carry
        // binding markers.
        this.brandLayout.setTag(null);
        this.productImage.setTag(null);
        this.productImageBrandLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.topLeft.setTag(null);
        this.topRight.setTag(null);
        this.brandNameText.setTag(null);
        this.discountRateText.setTag(null);
        this.displayPriceText.setTag(null);
        this.priceTypeText.setTag(null);
        this.releasePriceText.setTag(null);
        this.nameText.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because bit 1 alone passes every 0x3
                // check in executeBindings and so covers any bits that were already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's initial one, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not consumed.
        if (78 == variableId) {
            this.planData = (HomePlanGroupData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners hear of the change first; the views themselves are only updated later, in
            // executeBindings.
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
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setVariable that arrives mid-pass
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePlanGroupData planData = this.planData;
        // Bits 0 and 1 together mean new planData or a full rebind; when neither is set, the pass
        // ends without touching any view.
        long planDataDirty = dirtyFlags & 0x3L;
        HomePromotionPlanGroupItem item;
        String nameKor;
        String brandNameEng;
        boolean brandLogoEmpty;
        boolean hasDiscountRate;
        boolean hasNameKor;
        boolean hasDisplayPrice;
        boolean hasBrandNameEng;
        boolean hasTopBadges;
        int priceTypeColor;
        String displayDiscountRate;
        String displayPrice;
        String priceType;
        String bgColor;
        String releasePrice;
        String brandLogoImagePath;
        String imagePath;
        boolean hasBadgeText;
        boolean hasBrandLogo;
        if (planDataDirty != 0) {
            // A null planData or item leaves every string null and every flag false, which clears
            // the texts and feeds false into each visibility call.
            if (planData != null) {
                item = planData.getItem();
            } else {
                item = null;
            }
            ArrayList topBadgeIcon;
            if (item != null) {
                displayDiscountRate = item.getDisplayDiscountRate();
                nameKor = item.getNameKor();
                displayPrice = item.getDisplayPrice();
                bgColor = item.getBgColor();
                brandNameEng = item.getBrandNameEng();
                topBadgeIcon = item.getTopBadgeIcon();
                priceType = item.getPriceType();
                releasePrice = item.getReleasePrice();
                brandLogoImagePath = item.getBrandLogoImagePath();
                imagePath = item.getImagePath();
                hasBadgeText = item.hasBadgeText();
            } else {
                displayDiscountRate = null;
                nameKor = null;
                displayPrice = null;
                bgColor = null;
                brandNameEng = null;
                topBadgeIcon = null;
                priceType = null;
                releasePrice = null;
                brandLogoImagePath = null;
                imagePath = null;
                hasBadgeText = false;
            }
            boolean discountRateEmpty = TextUtils.isEmpty(displayDiscountRate);
            boolean nameKorEmpty = TextUtils.isEmpty(nameKor);
            boolean displayPriceEmpty = TextUtils.isEmpty(displayPrice);
            boolean brandNameEngEmpty = TextUtils.isEmpty(brandNameEng);
            brandLogoEmpty = TextUtils.isEmpty(brandLogoImagePath);
            if (planDataDirty != 0) {
                // Bit 0x80000 marks the no-logo branch, which later allows the brand name text and
                // the Korean brand name fallback to be evaluated; 0x40000 marks the logo branch.
                if (brandLogoEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // A null badge list counts as zero badges, so hasTopBadges is false.
            int topBadgeCount = topBadgeIcon != null ? topBadgeIcon.size() : 0;
            hasDiscountRate = !discountRateEmpty;
            hasNameKor = !nameKorEmpty;
            hasDisplayPrice = !displayPriceEmpty;
            hasBrandNameEng = !brandNameEngEmpty;
            hasBrandLogo = !brandLogoEmpty;
            hasTopBadges = topBadgeCount > 0;
            // These bits record which side of each test was taken; of them, 0x200 (display price
            // present), 0x100000 (Korean name empty) and 0x400 (English brand name empty) are read
            // again below to decide whether a fallback value is needed.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDiscountRate ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasNameKor) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDisplayPrice ? 0x8200L : 0x4100L;
            }
            // The Korean brand name only matters when there is no logo; with no English brand name
            // either, bit 0x10 requests its presence check. Example: an empty logo path and an
            // empty English brand name set 0x80000 and then 0x10.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (hasBrandNameEng) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasBrandNameEng ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasBrandLogo ? 0x2000L : 0x1000L;
            }
            // The price type text takes one colour resource when a discount rate is present and
            // another otherwise, resolved against priceTypeText.
            priceTypeColor = ViewDataBinding.getColorFromResource(this.priceTypeText, hasDiscountRate ? 2131100788 : 2131100070);
        } else {
            hasTopBadges = false;
            priceTypeColor = 0;
            item = null;
            displayDiscountRate = null;
            displayPrice = null;
            priceType = null;
            nameKor = null;
            releasePrice = null;
            brandNameEng = null;
            hasDiscountRate = false;
            hasNameKor = false;
            hasDisplayPrice = false;
            hasBrandNameEng = false;
            brandLogoEmpty = false;
            bgColor = null;
            brandLogoImagePath = null;
            imagePath = null;
            hasBadgeText = false;
            hasBrandLogo = false;
        }
        String nameEng;
        boolean hasBrandNameKor;
        String brandNameKor;
        // 0x100410 combines Korean name empty, English brand name empty, and no logo with no
        // English brand name; only in those cases are the English name or the Korean brand name
        // fetched, and the item is read again from planData for that.
        if ((dirtyFlags & 0x100410L) != 0) {
            if (planData != null) {
                item = planData.getItem();
            }
            // Example: an empty nameKor sets 0x100000, so nameEng is fetched and later shown as
            // the name; when nameKor is present, nameEng stays null.
            nameEng = (dirtyFlags & 0x100000L) != 0 && item != null ? item.getNameEng() : null;
            if ((dirtyFlags & 0x410L) != 0) {
                if (item != null) {
                    brandNameKor = item.getBrandNameKor();
                } else {
                    brandNameKor = null;
                }
                // The Korean brand name's emptiness is checked only on the 0x10 path; on every
                // other path hasBrandNameKor stays false here.
                if ((dirtyFlags & 0x10L) != 0) {
                    hasBrandNameKor = !TextUtils.isEmpty(brandNameKor);
                } else {
                    hasBrandNameKor = false;
                }
            } else {
                brandNameKor = null;
                hasBrandNameKor = false;
            }
        } else {
            nameEng = null;
            brandNameKor = null;
            hasBrandNameKor = false;
        }
        // 0x200 is set only when a display price exists, so priceType is tested only in that case.
        boolean hasPriceType = (dirtyFlags & 0x200L) != 0 ? !TextUtils.isEmpty(priceType) : false;
        long planDataDirty2 = dirtyFlags & 0x3L;
        boolean hasBrandLogoOrName;
        boolean hasPriceAndDiscount;
        if (planDataDirty2 != 0) {
            // The brand row has something to show from the logo or the English brand name; when it
            // has neither, bit 0x4 routes to the Korean brand name check below.
            if (hasBrandLogo) {
                hasBrandLogoOrName = true;
            } else {
                hasBrandLogoOrName = hasBrandNameEng;
            }
            // The release price is considered only when both a display price and a discount rate
            // are present, which is recorded as bit 0x20000.
            hasPriceAndDiscount = hasDisplayPrice && hasDiscountRate;
            if (planDataDirty2 != 0) {
                if (hasBrandLogoOrName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPriceAndDiscount) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            hasPriceAndDiscount = false;
            hasBrandLogoOrName = false;
        }
        // With a logo present (0x80000 clear) this is false, so the brand name text gives way to
        // the logo.
        boolean hasAnyBrandName = (dirtyFlags & 0x80000L) != 0 ? (hasBrandNameEng ? true : hasBrandNameKor) : false;
        long planDataDirty3 = dirtyFlags & 0x3L;
        boolean priceTypeVisible;
        String displayName;
        String displayBrandName;
        if (planDataDirty3 != 0) {
            // Price type is shown only beside a display price, and only if it is non-empty. The
            // name prefers Korean with English as the fallback, while the brand name prefers
            // English with Korean as the fallback.
            priceTypeVisible = !hasDisplayPrice ? false : hasPriceType;
            displayName = !hasNameKor ? nameEng : nameKor;
            displayBrandName = !hasBrandNameEng ? brandNameKor : brandNameEng;
        } else {
            priceTypeVisible = false;
            displayName = null;
            displayBrandName = null;
        }
        boolean brandNameVisible;
        if (planDataDirty3 != 0) {
            // Example: no logo, an empty English brand name and a present Korean brand name give
            // brandNameVisible true; any non-empty logo path makes it false.
            brandNameVisible = !brandLogoEmpty ? false : hasAnyBrandName;
        } else {
            brandNameVisible = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 means there is neither a logo nor an English brand name, so the brand
            // layout's visibility rests on the Korean brand name; its presence is read from the
            // item when there is one.
            hasBrandNameKor = !TextUtils.isEmpty(item != null ? item.getBrandNameKor() : brandNameKor);
        }
        // Example: display price and discount present with a non-empty release price sets 0x20000
        // and makes hasReleasePrice true, so the release price text is set visible.
        boolean hasReleasePrice = (dirtyFlags & 0x20000L) != 0 ? !TextUtils.isEmpty(releasePrice) : false;
        boolean releasePriceVisible;
        boolean brandLayoutVisible;
        if (planDataDirty3 != 0) {
            releasePriceVisible = hasPriceAndDiscount ? hasReleasePrice : false;
            // The brand layout is shown for a logo or an English brand name, or, on the 0x4 path,
            // for a Korean brand name.
            brandLayoutVisible = !hasBrandLogoOrName ? hasBrandNameKor : true;
        } else {
            releasePriceVisible = false;
            brandLayoutVisible = false;
        }
        // Every view is written together; the guard tests the same bits as the first check, so a
        // pass without new data writes nothing.
        if (planDataDirty3 != 0) {
            BindingAdaptersKt.setVisible(this.brandLayout, brandLayoutVisible);

            BindingAdaptersKt.setBgColor(this.productImage, bgColor);

                AppCompatImageView productImage = this.productImage;
                // Width and height come from the same dimension resource, so the product image is
                // requested at a square size.
                BindingAdaptersKt.loadImage(productImage, imagePath, null,
                    DimensionHelper.getDimension(productImage, 2131166736), DimensionHelper.getDimension(this.productImage, 2131166736));

            BindingAdaptersKt.setVisible(this.productImageBrandLogo, hasBrandLogo);

                // The brand logo is loaded with no size arguments; its visibility was set from
                // hasBrandLogo on the line before.
                BindingAdaptersKt.loadImage(this.productImageBrandLogo, brandLogoImagePath, null, null, null);

            BindingAdaptersKt.setVisible(this.topLeft, hasBadgeText);

            BindingAdaptersKt.setVisible(this.topRight, hasTopBadges);

                TextViewBindingAdapter.setText(this.brandNameText, displayBrandName);

            BindingAdaptersKt.setVisible(this.brandNameText, brandNameVisible);

                BindingAdaptersKt.setDiscountRate(this.discountRateText, displayDiscountRate);

                BindingAdaptersKt.setDisplayPrice(this.displayPriceText, displayPrice);

                // The colour was chosen from the discount state at the top of the pass.
                this.priceTypeText.setTextColor(priceTypeColor);

                TextViewBindingAdapter.setText(this.priceTypeText, priceType);

            BindingAdaptersKt.setVisible(this.priceTypeText, priceTypeVisible);

                BindingAdaptersKt.setReleasePrice(this.releasePriceText, releasePrice);

            BindingAdaptersKt.setVisible(this.releasePriceText, releasePriceVisible);

                TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
}
