/*
 * Binds one SearchResultProductInfoItem to a product card. The constructor maps the layout's views
 * and calls invalidateAll, and setItem or setVariable stores the item and sets a dirty bit;
 * requestRebind then leads the framework to call executeBindings. That method takes and clears
 * mDirtyFlags under the lock, works out text, visibility and padding from the item and its badge,
 * and writes them to the views in one pass. Bits 0 and 1 of mDirtyFlags start the work, and higher
 * bits only steer which values get computed.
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

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutSearchResultGoodsFor3BindingImpl extends LayoutSearchResultGoodsFor3Binding  {

    /**
     * Views found by resource ID instead of by binding tag: mapBindings stores ghost_content_view
     * in slot 14 and left_guide_line in slot 15 of the array it returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ghost_content_view, 14);
        sViewsWithIds.put(R.id.left_guide_line, 15);
    }

    public LayoutSearchResultGoodsFor3BindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is the array size, so slots 0 through 15 exist, and any view not found leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LayoutSearchResultGoodsFor3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts array slots to the base class's view fields in its parameter order; slot 14
        // becomes the Flow, and slots 0 and 15 are not passed on.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (Flow) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings read to locate each bound view, now that the views are
        // held in fields.
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.productImage.setTag(null);
        this.brandLogo.setTag(null);
        this.badgeIcon.setTag(null);
        this.soldOutIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.cartIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productList.setTag(null);
        this.brandNameView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so the flags become exactly bit 1; executeBindings treats
            // bit 0 and bit 1 alike, so a pending item bit is still covered.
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
        // Only variable id 77 is accepted and routed to setItem; any other id leaves the binding
        // untouched and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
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
        // Stores the item outside the lock, then marks bit 0 inside it; notifyPropertyChanged uses
        // the same id 77 that setVariable accepts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never schedules a rebind through this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together under the lock, so a setItem that arrives during
        // the pass sets bit 0 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultProductInfoItem item = mItem;
        // Nonzero when bit 0 or bit 1 is set; each later test of dirtyFlags & 0x3L gives this same
        // value, because every branch bit lies above bit 1.
        long itemChanged = dirtyFlags & 0x3L;
        boolean originalPriceNotEmpty;
        boolean priceTypeNotOne;
        boolean titleNotEmpty;
        String itemOriginalPrice;
        int displayTypeOne;
        String itemDiscountRate;
        String itemImageUrl;
        String itemImageAttribute;
        int likeIconVisibility;
        int badgeIconVisibility;
        int soldOutIconVisibility;
        int cartIconVisibility;
        float containerPaddingBottom;
        int itemPriceType;
        boolean itemListVisible;
        boolean priceNotEmpty;
        String itemPrice;
        String itemTitle;

        if (itemChanged != 0L) {
            int itemDisplayType;
            BadgeItemResponse itemBadge;
            // A null item gives null strings, zero ints, a false list flag and a null badge, so
            // every icon, the brand logo and the content layout end up hidden.
            if (item != null) {
                itemImageAttribute = item.getImageAttribute();
                itemImageUrl = item.getImagePath();
                itemDiscountRate = item.getDisplayDiscountRate();
                itemOriginalPrice = item.getReleasePrice();
                itemPriceType = item.isPriceType();
                itemListVisible = item.hasBadgeText();
                itemDisplayType = item.isCustody();
                itemBadge = item.getBadge();
                itemPrice = item.getPrice();
                itemTitle = item.getNameKor();
            } else {
                itemDisplayType = 0;
                itemPriceType = 0;
                itemImageAttribute = null;
                itemImageUrl = null;
                itemDiscountRate = null;
                itemOriginalPrice = null;
                itemListVisible = false;
                itemBadge = null;
                itemPrice = null;
                itemTitle = null;
            }
            boolean originalPriceEmpty = TextUtils.isEmpty(itemOriginalPrice);
            boolean priceTypeIsNotOne = itemPriceType != 1;
            boolean listVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(itemListVisible));
            // displayTypeOne is 1 only when isCustody returns exactly 1; any other value,
            // including the 0 used for a null item, gives 0.
            if (itemDisplayType == 1) {
                displayTypeOne = 1;
            } else {
                displayTypeOne = 0;
            }
            boolean priceEmpty = TextUtils.isEmpty(itemPrice);
            boolean titleEmpty = TextUtils.isEmpty(itemTitle);
            if (itemChanged != 0L) {
                // Each condition sets one of two branch bits in the local copy; later steps read
                // 0x8, 0x80, 0x4000 and 0x100000 to decide which values to compute.
                dirtyFlags |= listVisible ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= displayTypeOne != 0 ? 0x20000L : 0x10000L;
            }
            int badgeShowCart;
            int badgeShowSoldOut;
            int badgeShowBadge;
            int badgeShowLike;
            // A null badge leaves all four flags at 0, so the cart, sold-out, badge and like icons
            // are all GONE.
            if (itemBadge != null) {
                badgeShowCart = itemBadge.getShowCart();
                badgeShowSoldOut = itemBadge.getShowSoldOut();
                badgeShowBadge = itemBadge.getShowBadge();
                badgeShowLike = itemBadge.isFavorite();
            } else {
                badgeShowCart = 0;
                badgeShowLike = 0;
                badgeShowSoldOut = 0;
                badgeShowBadge = 0;
            }
            originalPriceNotEmpty = !originalPriceEmpty;
            priceTypeNotOne = ViewDataBinding.safeUnbox(Boolean.valueOf(priceTypeIsNotOne));
            // getDimension returns pixels as a float; the hasBadgeText result picks which of the
            // two dimension resources sets the container's bottom padding.
            containerPaddingBottom = this.containerLayout.getResources().getDimension(listVisible ? 2131166318 : 2131166324);
            priceNotEmpty = !priceEmpty;
            titleNotEmpty = !titleEmpty;
            // Each badge field shows its icon only when it equals 1; for example getShowCart
            // returning 0 or 2 hides the cart icon.
            boolean cartShown = badgeShowCart == 1;
            boolean soldOutShown = badgeShowSoldOut == 1;
            boolean badgeShown = badgeShowBadge == 1;
            boolean likeShown = badgeShowLike == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= originalPriceNotEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= priceTypeNotOne ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= priceNotEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= titleNotEmpty ? 0x8000L : 0x4000L;
            }
            boolean cartVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(cartShown));
            boolean soldOutVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(soldOutShown));
            boolean badgeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(badgeShown));
            boolean likeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(likeShown));
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= cartVisible ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= soldOutVisible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= badgeVisible ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= likeVisible ? 0x80000L : 0x40000L;
            }
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
            likeIconVisibility = likeVisible ? View.VISIBLE : View.GONE;
            badgeIconVisibility = badgeVisible ? View.VISIBLE : View.GONE;
            soldOutIconVisibility = soldOutVisible ? View.VISIBLE : View.GONE;
            cartIconVisibility = cartVisible ? View.VISIBLE : View.GONE;
        } else {
            // With neither low bit set, these defaults are never written, since every view write
            // below sits behind the same low-bit test.
            originalPriceNotEmpty = false;
            priceTypeNotOne = false;
            itemPrice = null;
            itemTitle = null;
            titleNotEmpty = false;
            itemOriginalPrice = null;
            itemDiscountRate = null;
            itemImageUrl = null;
            itemImageAttribute = null;
            priceNotEmpty = false;
            likeIconVisibility = 0;
            containerPaddingBottom = 0.0F;
            displayTypeOne = 0;
            badgeIconVisibility = 0;
            soldOutIconVisibility = 0;
            cartIconVisibility = 0;
            itemPriceType = 0;
            itemListVisible = false;
        }

        long textChanged = dirtyFlags & 0x3L;
        boolean brandLogoVisible;
        if (textChanged != 0L) {
            // An empty price falls back to a string resource
            if (!priceNotEmpty) {
                // priceNotEmpty was taken before this substitution, so the brand logo and content
                // layout still treat the price as empty; an empty price shows the resource text
                // while both stay hidden.
                itemPrice = this.priceView.getResources().getString(2132017656);
            }
            // The brand logo shows only for display type 1 with a non-empty priceView.
            brandLogoVisible = displayTypeOne != 0 ? priceNotEmpty : false;
        } else {
            brandLogoVisible = false;
            itemPrice = null;
        }
        boolean originalPriceVisible;
        // Evaluated only when the release price is non-empty (bit 0x80); it starts as whether
        // isPriceType returned 1.
        if ((dirtyFlags & 0x80L) != 0L) {
            originalPriceVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(itemPriceType == 1));
        } else {
            originalPriceVisible = false;
        }
        boolean hasRateText;
        if ((dirtyFlags & 0x8L) != 0L) {
            // Rate emptiness is checked here only when the price type is not 1 (bit 0x8).
            hasRateText = !TextUtils.isEmpty(itemDiscountRate);
        } else {
            hasRateText = false;
        }
        // An empty title falls back to the sub title
        String itemSubTitle = (dirtyFlags & 0x4000L) != 0L && item != null ? item.getNameEng() : null;
        boolean discountRateVisible;
        if (textChanged != 0L) {
            // The discount rate text shows only when the price type is not 1 and the rate is
            // non-empty.
            discountRateVisible = priceTypeNotOne ? hasRateText : false;
            // From here originalPriceVisible holds only when the price type is 1 and the release
            // price is non-empty.
            if (!originalPriceNotEmpty) {
                originalPriceVisible = false;
            }
            if (!titleNotEmpty) {
                itemTitle = itemSubTitle;
            }
            if (textChanged != 0L) {
                if (originalPriceVisible) {
                    // Bit 0x100000 marks the original price as hidden, which makes the next step
                    // fall back to checking the rate text.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            discountRateVisible = false;
            itemTitle = null;
            originalPriceVisible = false;
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
            hasRateText = !TextUtils.isEmpty(itemDiscountRate);
        }
        long rateChanged = dirtyFlags & 0x3L;
        if (rateChanged != 0L) {
            if (originalPriceVisible) {
                // hasRateText ends as originalPriceVisible OR a non-empty discount rate, whatever
                // the price type.
                hasRateText = true;
            }
            if (rateChanged != 0L) {
                dirtyFlags |= hasRateText ? 0x2000000L : 0x1000000L;
            }
        } else {
            hasRateText = false;
        }
        long viewsChanged = dirtyFlags & 0x3L;
        // The content layout shows when the item price is non-empty and hasRateText holds.
        // Example: price type 1, non-empty release price, empty rate and non-empty price give
        // originalPriceVisible true, hasRateText true and a visible layout; price type 2 with the
        // same values gives both false and hides it.
        boolean contentLayoutVisible = viewsChanged != 0L && hasRateText ? priceNotEmpty : false;
        if (viewsChanged != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.containerLayout, containerPaddingBottom);
            BindingAdaptersKt.setVisible(this.contentLayout, contentLayoutVisible);
            BindingAdaptersKt.applyImageAttribute(this.productImage, itemImageAttribute);
            // applyImageAttribute runs before loadImage on the same view, and one dimension
            // resource is passed for both of the last two arguments.
            BindingAdaptersKt.loadImage(this.productImage, itemImageUrl, null, ScreenHelpers.getDimension(this.productImage, 2131166329), ScreenHelpers.getDimension(this.productImage, 2131166329));
            BindingAdaptersKt.setVisible(this.brandLogo, brandLogoVisible);
            this.badgeIcon.setVisibility(badgeIconVisibility);
            this.soldOutIcon.setVisibility(soldOutIconVisibility);
            this.likeIcon.setVisibility(likeIconVisibility);
            this.cartIcon.setVisibility(cartIconVisibility);
            // productList visibility follows hasBadgeText, the same flag that chose the bottom
            // padding.
            BindingAdaptersKt.setVisible(this.productList, itemListVisible);
            // brandNameView gets the discount rate and discountView the release price, each with
            // the visibility computed above; priceView and labelView get text only.
            TextViewBindingAdapter.setText(this.brandNameView, itemDiscountRate);
            BindingAdaptersKt.setVisible(this.brandNameView, discountRateVisible);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            TextViewBindingAdapter.setText(this.discountView, itemOriginalPrice);
            BindingAdaptersKt.setVisible(this.discountView, originalPriceVisible);
            TextViewBindingAdapter.setText(this.labelView, itemTitle);
        }
    }
    // bit 0: item changed, bit 1: set by invalidateAll; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
