/*
 * Binds a SearchResultProductInfoItem to a product card in search results. setItem or setVariable
 * sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings reads and clears the flags,
 * then derives texts, visibilities, a bottom padding and image paths in stages whose order
 * matters. The first stage runs emptiness tests and ORs higher bits into a local copy of the flags
 * to record each outcome. Later stages test those bits to pick extra item fields and fallback
 * texts, and a last stage writes every view at once, only when bit 0x1 or 0x2 was pending.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutSearchResultGoodsBindingImpl extends LayoutSearchResultGoodsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 16 and 17 of the eighteen-slot bindings array; slot 16 is
        // passed to the base class as the Flow.
        sViewsWithIds.put(2131363344, 16);
        sViewsWithIds.put(2131363401, 17);
    }

    public LayoutSearchResultGoodsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LayoutSearchResultGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (Flow) bindings[16]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[14]
            );
        // Tags read by mapBindings are cleared before setRootTag attaches this binding to the
        // root.
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.ivBrandLogo.setTag(null);
        this.ivSRGoodsBdg.setTag(null);
        this.ivSRGoodsSoldOut.setTag(null);
        this.ivSRGoodsLike.setTag(null);
        this.ivSRGoodsListCart.setTag(null);
        this.ivSRGoodsBdg2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvLabels.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPriceRed.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit; executeBindings treats bits 0x1
                // and 0x2 alike.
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
        // Only variable id 77 is accepted; any other id returns false, and a value of another type
        // with id 77 throws ClassCastException.
        if (77 == variableId) {
            setItem((SearchResultProductInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SearchResultProductInfoItem Item) {
        // The item is stored before the flag is set, so the scheduled rebind reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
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
        SearchResultProductInfoItem item = mItem;
        // Bits 0x1 and 0x2 together decide whether the item is read at all; the higher bits ORed
        // in below live only in this local copy for the rest of this pass.
        long itemDirty = dirtyFlags & 0x3L;
        java.lang.String brandLogoImage;
        java.lang.String imageBackground;
        java.lang.String itemName;
        java.lang.String brandName;
        boolean brandLogoEmpty;
        int isDeliveryTypeOne;
        boolean hasItemName;
        boolean hasBrandName;
        boolean hasPrice;
        boolean hasDeliveryLabel;
        boolean hasDiscount;
        float paddingBottom;
        int brandLogoPresent;
        int likeVisibility;
        int cartVisibility;
        int productListVisibility;
        int soldOutVisibility;
        java.lang.String imageUrl;
        boolean showBrandLogo;
        java.lang.String discountPercent;
        boolean showLabels;
        java.lang.String price;
        java.lang.String deliveryLabel;

        if (itemDirty != 0L) {
            BadgeItemResponse badge;
            int deliveryType;
            // A null item leaves every string null, deliveryType 0 and showLabels false. The
            // title, discount, brand name and every badge icon are then hidden, the price view
            // shows the fallback string, and the padding uses the dimension for no labels.
            if (item != null) {
                brandLogoImage = item.getBrandLogoImage();
                imageBackground = item.getBgColor();
                imageUrl = item.getImagePath();
                itemName = item.getNameKor();
                brandName = item.getBrandNameKor();
                badge = item.getBadge();
                price = item.getPrice();
                deliveryLabel = item.getDeliveryLabel();
                discountPercent = item.getDisplayDiscountRate();
                showLabels = item.hasBadgeText();
                // isCustody returns an int here; only the value 1 lets the ivSRGoodsBdg badge
                // appear, and then only if a price is present.
                deliveryType = item.isCustody();
            }
            else {
                brandLogoImage = null;
                imageBackground = null;
                imageUrl = null;
                itemName = null;
                brandName = null;
                badge = null;
                price = null;
                deliveryLabel = null;
                discountPercent = null;
                deliveryType = 0;
                showLabels = false;
            }
            brandLogoEmpty = TextUtils.isEmpty(brandLogoImage);
            boolean itemNameEmpty = TextUtils.isEmpty(itemName);
            boolean brandNameEmpty = TextUtils.isEmpty(brandName);
            boolean priceEmpty = TextUtils.isEmpty(price);
            boolean deliveryLabelEmpty = TextUtils.isEmpty(deliveryLabel);
            boolean discountPercentEmpty = TextUtils.isEmpty(discountPercent);
            boolean labelsShown = ViewDataBinding.safeUnbox(Boolean.valueOf(showLabels));
            if (deliveryType == 1) {
                isDeliveryTypeOne = 1;
            }
            else {
                isDeliveryTypeOne = 0;
            }
            // Bit 0x8000 marks an empty brand logo and 0x4000 a present one; 0x8000 is tested
            // again when choosing the brand text.
            if (itemDirty != 0L) {
                if (brandLogoEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= labelsShown ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isDeliveryTypeOne != 0 ? 8388608L : 4194304L;
            }
            // The length test and the isEmpty test agree for any string, including null, so
            // brandLogoPresent is always the inverse of brandLogoEmpty.
            int brandLogoLength = brandLogoImage != null ? brandLogoImage.length() : 0;
            int likeStatus;
            int cartStatus;
            int productListStatus;
            int soldOutStatus;
            // Each badge status shows its icon only when it equals exactly 1; a null badge, 0 or
            // any other value gives GONE. Example: getShowCart() returning 2 hides
            // ivSRGoodsListCart.
            if (badge != null) {
                likeStatus = badge.isFavorite();
                cartStatus = badge.getShowCart();
                productListStatus = badge.getShowBadge();
                soldOutStatus = badge.getShowSoldOut();
            }
            else {
                likeStatus = 0;
                cartStatus = 0;
                productListStatus = 0;
                soldOutStatus = 0;
            }
            showBrandLogo = !brandLogoEmpty;
            hasItemName = !itemNameEmpty;
            hasBrandName = !brandNameEmpty;
            hasPrice = !priceEmpty;
            hasDeliveryLabel = !deliveryLabelEmpty;
            hasDiscount = !discountPercentEmpty;
            // contentLayout's bottom padding uses one dimension resource when hasBadgeText is true
            // and another otherwise; rvLabels is shown under the same condition.
            paddingBottom = labelsShown ? this.contentLayout.getResources().getDimension(2131166289)
                    : this.contentLayout.getResources().getDimension(2131166293);
            if (brandLogoLength > 0) {
                brandLogoPresent = 1;
            }
            else {
                brandLogoPresent = 0;
            }
            boolean isLiked = likeStatus == 1;
            boolean isInCart = cartStatus == 1;
            boolean isInProductList = productListStatus == 1;
            boolean isSoldOut = soldOutStatus == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasItemName ? 512L : 256L;
            }
            // Bit 0x4 is set only when the logo is empty and the getBrandNameKor value is empty,
            // and 0x8 when the logo is empty and that value is present. Bit 0x10 just below marks
            // that value as empty, with or without a logo.
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= hasBrandName ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasBrandName ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasPrice ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Bit 0x100000 marks an empty delivery label, which later makes the code read
                // getSubLabel instead.
                dirtyFlags |= hasDeliveryLabel ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDiscount ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Bit 0x4000000 marks an absent logo; with 0x10 and 0x4 it decides below whether
                // getBrandNameEng is read.
                dirtyFlags |= brandLogoPresent != 0 ? 134217728L : 67108864L;
            }
            boolean likeShown = ViewDataBinding.safeUnbox(Boolean.valueOf(isLiked));
            boolean cartShown = ViewDataBinding.safeUnbox(Boolean.valueOf(isInCart));
            boolean productListShown = ViewDataBinding.safeUnbox(Boolean.valueOf(isInProductList));
            boolean soldOutShown = ViewDataBinding.safeUnbox(Boolean.valueOf(isSoldOut));
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= likeShown ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= cartShown ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= productListShown ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= soldOutShown ? 2048L : 1024L;
            }
            likeVisibility = likeShown ? View.VISIBLE : View.GONE;
            cartVisibility = cartShown ? View.VISIBLE : View.GONE;
            productListVisibility = productListShown ? View.VISIBLE : View.GONE;
            soldOutVisibility = soldOutShown ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never written to views, because the final block is skipped under
            // the same mask.
            paddingBottom = 0.0F;
            brandLogoImage = null;
            imageBackground = null;
            brandName = null;
            price = null;
            deliveryLabel = null;
            itemName = null;
            imageUrl = null;
            discountPercent = null;
            brandLogoPresent = 0;
            likeVisibility = 0;
            cartVisibility = 0;
            productListVisibility = 0;
            soldOutVisibility = 0;
            showBrandLogo = false;
            isDeliveryTypeOne = 0;
            showLabels = false;
            brandLogoEmpty = false;
            hasItemName = false;
            hasBrandName = false;
            hasPrice = false;
            hasDeliveryLabel = false;
            hasDiscount = false;
        }

        boolean hasBrandNameText;
        int brandContentPresent;
        java.lang.String subLabel;
        java.lang.String brandNameText;
        // Mask 0x4100014 covers bits 0x4000000, 0x100000, 0x10 and 0x4. The extra fields below are
        // read only when the logo is absent, the delivery label is empty or the getBrandNameKor
        // value is empty.
        if ((dirtyFlags & 0x4100014L) != 0L) {
            if ((dirtyFlags & 0x4000014L) != 0L) {
                if (item != null) {
                    brandNameText = item.getBrandNameEng();
                }
                else {
                    brandNameText = null;
                }
                // hasBrandNameText comes from getBrandNameEng only under bit 0x4, that is, no logo
                // and no getBrandNameKor value. brandContentPresent is 1 when there is no logo and
                // getBrandNameEng is non-empty.
                hasBrandNameText = (dirtyFlags & 0x4L) != 0L ? !TextUtils.isEmpty(brandNameText) : false;
                if ((dirtyFlags & 0x4000000L) != 0L && (brandNameText != null ? brandNameText.length() : 0) > 0) {
                    brandContentPresent = 1;
                }
                else {
                    brandContentPresent = 0;
                }
            }
            else {
                brandNameText = null;
                brandContentPresent = 0;
                hasBrandNameText = false;
            }
            // Only an empty delivery label loads the sub label; with a null item it stays null.
            if ((dirtyFlags & 0x100000L) != 0L && item != null) {
                subLabel = item.getSubLabel();
            }
            else {
                subLabel = null;
            }
        }
        else {
            subLabel = null;
            brandNameText = null;
            brandContentPresent = 0;
            hasBrandNameText = false;
        }

        long itemDirty2 = dirtyFlags & 0x3L;
        boolean showItemName;
        boolean showDeliveryBadge;
        boolean showDiscount;
        if (itemDirty2 != 0L) {
            // hasPrice was computed from the raw price before the fallback below. An item without
            // a price therefore hides the title, the discount and the delivery badge, even though
            // the price view shows the fallback text.
            showItemName = hasItemName ? hasPrice : false;
            // without a price a default text from resources is shown
            if (!hasPrice) {
                price = this.tvPriceRed.getResources().getString(2132017656);
            }
            showDeliveryBadge = isDeliveryTypeOne != 0 ? hasPrice : false;
            showDiscount = !hasDiscount ? false : hasPrice;
        }
        else {
            price = null;
            showDeliveryBadge = false;
            showDiscount = false;
            showItemName = false;
        }
        // With an empty logo, a present getBrandNameKor value forces hasBrandNameText true;
        // otherwise the value derived from getBrandNameEng stays. With a logo, it is forced false.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (hasBrandName) {
                hasBrandNameText = true;
            }
        }
        else {
            hasBrandNameText = false;
        }
        if (itemDirty2 != 0L) {
            // The getBrandNameKor value wins over getBrandNameEng for the brand text, getSubLabel
            // fills in for an empty delivery label, and a present logo forces brandContentPresent
            // to 1.
            if (hasBrandName) {
                brandNameText = brandName;
            }
            if (!hasDeliveryLabel) {
                deliveryLabel = subLabel;
            }
            if (brandLogoPresent != 0) {
                brandContentPresent = 1;
            }
            if (itemDirty2 != 0L) {
                // Bit 0x40 marks that neither a logo nor a getBrandNameEng value was found, which
                // lets the getBrandNameKor length decide the container below.
                if (brandContentPresent != 0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            deliveryLabel = null;
            brandNameText = null;
            brandContentPresent = 0;
        }

        long itemDirty3 = dirtyFlags & 0x3L;
        boolean showBrandName;
        if (itemDirty3 != 0L) {
            // the brand name text is only shown when there is no brand logo
            showBrandName = !brandLogoEmpty ? false : hasBrandNameText;
        }
        else {
            showBrandName = false;
        }
        boolean brandNamePresent = (dirtyFlags & 0x40L) != 0L && (brandName != null ? brandName.length() : 0) > 0;
        int containerVisibility;
        if (itemDirty3 != 0L) {
            // The brand container is visible when any of the logo, getBrandNameEng or
            // getBrandNameKor is non-empty. Example: no logo, an empty getBrandNameKor and
            // getBrandNameEng "ACME" set bits 0x8000, 0x4, 0x10 and 0x4000000. brandContentPresent
            // becomes 1, tvBrandName shows "ACME" and the container is VISIBLE.
            boolean showContainer = ViewDataBinding.safeUnbox(Boolean.valueOf(brandContentPresent != 0 ? true : brandNamePresent));
            if (itemDirty3 != 0L) {
                dirtyFlags |= showContainer ? 33554432L : 16777216L;
            }
            containerVisibility = showContainer ? View.VISIBLE : View.GONE;
        }
        else {
            containerVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, paddingBottom);
            BindingAdaptersKt.setImageBackground(this.imageView, imageBackground);
            AppCompatImageView imageView = this.imageView;
            // The last two loadImage arguments both come from the same dimension resource.
            BindingAdaptersKt.loadImage(imageView, imageUrl, null, ScreenHelpers.getDimension(imageView, 2131166328), ScreenHelpers.getDimension(this.imageView, 2131166328));
            BindingAdaptersKt.setVisible(this.ivBrandLogo, showBrandLogo);
            BindingAdaptersKt.loadImage(this.ivBrandLogo, brandLogoImage, null, null, null);
            BindingAdaptersKt.setVisible(this.ivSRGoodsBdg, showDeliveryBadge);
            // These four icons take the VISIBLE or GONE ints computed above directly, while the
            // other views go through BindingAdaptersKt.setVisible with booleans.
            this.ivSRGoodsSoldOut.setVisibility(soldOutVisibility);
            this.ivSRGoodsLike.setVisibility(likeVisibility);
            this.ivSRGoodsListCart.setVisibility(cartVisibility);
            this.ivSRGoodsBdg2.setVisibility(productListVisibility);
            BindingAdaptersKt.setVisible(this.rvLabels, showLabels);
            TextViewBindingAdapter.setText(this.tvBrandName, brandNameText);
            BindingAdaptersKt.setVisible(this.tvBrandName, showBrandName);
            TextViewBindingAdapter.setText(this.tvDiscount, discountPercent);
            BindingAdaptersKt.setVisible(this.tvDiscount, showDiscount);
            // tvLabel shows the delivery label or, when that is empty, the sub label; its
            // visibility is not changed here.
            TextViewBindingAdapter.setText(this.tvLabel, deliveryLabel);
            TextViewBindingAdapter.setText(this.tvPriceRed, price);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
            BindingAdaptersKt.setVisible(this.tvTitle, showItemName);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested; higher bits are set while binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
