/*
 * Binds one preowned search-result row: twelve views get text, images, visibility and padding
 * computed from fourteen boxed variables. Each setter except setLiked stores its value, sets that
 * variable's own dirty bit and requests a rebind, and setVariable routes numeric ids to those
 * setters. executeBindings later takes and clears the dirty bits under the object's lock. It
 * derives a view value only when a bit that value depends on is set, then applies it under the
 * same mask, so views whose inputs did not change keep their current state. Bit 0x4000, set by
 * invalidateAll, is in every mask and forces a full pass.
 */
package com.syralor.soldout.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutSearchResultPreownedBindingImpl extends LayoutSearchResultPreownedBinding {

    /**
     * Maps two layout view ids to slots 13 and 14 of the 15-slot array that mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_padding_bottom, 13);
        sViewsWithIds.put(R.id.iv_badge_thumbnail, 14);
    }

    public LayoutSearchResultPreownedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 15 is the root at slot 0, the twelve bound views at slots 1 to 12, and the
        // two id-mapped views at 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * The superclass takes the views in its own parameter order, not slot order, so each cast must
     * match the view type found at that slot in the layout.
     */
    private LayoutSearchResultPreownedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view once the views are in
        // fields.
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        this.thumbnailView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.badgeImage.setTag(null);
        this.titleView.setTag(null);
        this.brandView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.conditionView.setTag(null);
        // The root tag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, which needs every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4000 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter call or invalidateAll until the next executeBindings clears the
        // flags.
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
        // Id 60 (quantity) is stored and flagged inline rather than through a setter method; the
        // other ids go to their setters. An unmatched id returns false, and a value of the wrong
        // type for a matched id fails its cast with ClassCastException.
        if (60 == variableId) {
            this.mQuantity = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(60);
            super.requestRebind();
        }
        else if (28 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setSizeText((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setOriginalPriceText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setDiscounted((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setBrandName((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setPreowned((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setConditionText((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setSoldOut((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (131 == variableId) {
            setShowBrandName((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setSellerName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProductName(java.lang.String ProductName) {
        // Every setter below follows this pattern: store the value, OR in a distinct bit under the
        // lock (0x2 here, up to 0x2000 for sellerName), notify observers of the variable id, and
        // request a rebind. The bit decides which views executeBindings refreshes.
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void setSizeText(java.lang.String SizeText) {
        this.mSizeText = SizeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public final void setOriginalPriceText(java.lang.String OriginalPriceText) {
        this.mOriginalPriceText = OriginalPriceText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public final void setDiscounted(java.lang.Boolean Discounted) {
        this.mDiscounted = Discounted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public final void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final void setBrandName(java.lang.String BrandName) {
        this.mBrandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setPreowned(java.lang.Boolean Preowned) {
        this.mPreowned = Preowned;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public final void setConditionText(java.lang.String ConditionText) {
        this.mConditionText = ConditionText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public final void setSoldOut(java.lang.Boolean SoldOut) {
        this.mSoldOut = SoldOut;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void setPriceText(java.lang.String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setShowBrandName(java.lang.Boolean ShowBrandName) {
        this.mShowBrandName = ShowBrandName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, so a call here on its own never leads to a pass of
     * executeBindings.
     */
    @Override
    public final void setLiked(java.lang.Boolean Liked) {
        // this version of the layout binds no like state; the value is only kept
        this.mLiked = Liked;
    }
    @Override
    public final void setShowBadge(java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setSellerName(java.lang.String SellerName) {
        this.mSellerName = SellerName;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // marks the next pass instead of being lost; the variables themselves are read outside the
        // lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer quantity = mQuantity;
        java.lang.String productName = mProductName;
        java.lang.String sizeText = mSizeText;
        java.lang.String originalPriceText = mOriginalPriceText;
        java.lang.Boolean discounted = mDiscounted;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String brandName = mBrandName;
        java.lang.Boolean preowned = mPreowned;
        java.lang.String conditionText = mConditionText;
        java.lang.Boolean soldOut = mSoldOut;
        java.lang.String priceText = mPriceText;
        java.lang.Boolean showBrandName = mShowBrandName;
        java.lang.Boolean showBadge = mShowBadge;
        java.lang.String sellerName = mSellerName;

        // Bits above 0x4000 record which side of each conditional expression was taken
        long quantityFlags = dirtyFlags & 0x4001L;
        Drawable thumbDrawable;
        // Quantity (bit 0x1) chooses the thumbnail drawable. A quantity of exactly 1 takes the
        // first resource id and any other value takes the second; null unboxes to 0 and so takes
        // the second.
        if (quantityFlags != 0L) {
            boolean isSingleQuantity = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewDataBinding.safeUnbox(quantity) == 1));
            if (quantityFlags != 0L) {
                dirtyFlags |= isSingleQuantity ? 67108864L : 33554432L;
            }
            Context context;
            int drawableId;
            if (isSingleQuantity) {
                context = thumbnailView.getContext();
                drawableId = 2131231251;
            } else {
                context = thumbnailView.getContext();
                drawableId = 2131231250;
            }
            thumbDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            thumbDrawable = null;
        }
        long productNameFlags = dirtyFlags & 0x4402L;
        boolean hasProductName;
        // hasProductName feeds titleView's visibility. When it is true, bit 0x100000 is recorded
        // so that the price check further down is rerun.
        if (productNameFlags != 0L) {
            hasProductName = !TextUtils.isEmpty(productName);
            if (productNameFlags != 0L) {
                if (hasProductName) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            hasProductName = false;
        }
        long sizeTextFlags = dirtyFlags & 0x4104L;
        boolean hasSizeText;
        // An empty or null sizeText records 0x20020000, whose 0x20000 part later allows the
        // conditionText check. A non-empty sizeText records 0x40040000 instead.
        if (sizeTextFlags != 0L) {
            hasSizeText = ViewDataBinding.safeUnbox(Boolean.valueOf(!TextUtils.isEmpty(sizeText)));
            if (sizeTextFlags != 0L) {
                if (hasSizeText) {
                    dirtyFlags |= 0x40040000L;
                } else {
                    dirtyFlags |= 0x20020000L;
                }
            }
        } else {
            hasSizeText = false;
        }
        // A null discounted flag unboxes to false, which hides emptyLayout.
        boolean isDiscounted = (dirtyFlags & 0x4010L) != 0L ? ViewDataBinding.safeUnbox(discounted) : false;
        long preownedFlags = dirtyFlags & 0x6080L;
        boolean isPreowned;
        // When preowned is true, bit 0x1000000 is recorded so that sellerName emptiness is checked
        // again below for badgeImage's visibility. Mask 0x6080 also covers the sellerName bit
        // 0x2000.
        if (preownedFlags != 0L) {
            isPreowned = ViewDataBinding.safeUnbox(preowned);
            if (preownedFlags != 0L) {
                if (isPreowned) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            isPreowned = false;
        }
        long soldOutFlags = dirtyFlags & 0x4200L;
        Drawable soldOutDrawable;
        // soldOut chooses between two drawable resource ids for shareButton. Null unboxes to false
        // and takes the second id.
        if (soldOutFlags != 0L) {
            boolean isSoldOut = ViewDataBinding.safeUnbox(soldOut);
            if (soldOutFlags != 0L) {
                dirtyFlags |= isSoldOut ? 4194304L : 2097152L;
            }
            soldOutDrawable = AppCompatResources.getDrawable(shareButton.getContext(), isSoldOut ? 2131230874 : 2131230875);
        } else {
            soldOutDrawable = null;
        }
        boolean priceTextVisible;
        boolean hasPriceText;
        // priceText (0x400) drives brandView's text and visibility: non-empty means visible, and
        // null or "" means gone.
        if ((dirtyFlags & 0x4400L) != 0L) {
            hasPriceText = !TextUtils.isEmpty(priceText);
            priceTextVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPriceText));
        } else {
            priceTextVisible = false;
            hasPriceText = false;
        }
        boolean useBrandName;
        // showBrandName, imageUrl and brandName (0x800, 0x20, 0x40) all feed priceView. When
        // showBrandName is false under mask 0x4820, bit 0x8000000 is recorded, and that bit is the
        // only case in which hasImageUrl is computed below.
        if ((dirtyFlags & 0x4860L) != 0L) {
            useBrandName = ViewDataBinding.safeUnbox(showBrandName);
            if ((dirtyFlags & 0x4820L) != 0L) {
                if (useBrandName) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x4860L) != 0L) {
                dirtyFlags |= useBrandName ? 4294967296L : 2147483648L;
            }
        } else {
            useBrandName = false;
        }
        long showBadgeFlags = dirtyFlags & 0x5000L;
        boolean isBadgeShown;
        float paddingBottom;
        // showBadge (0x1000) picks one of two dimension resources for contentLayout's bottom
        // padding and also sets recyclerView's visibility. Null behaves as false.
        if (showBadgeFlags != 0L) {
            isBadgeShown = ViewDataBinding.safeUnbox(showBadge);
            if (showBadgeFlags != 0L) {
                dirtyFlags |= isBadgeShown ? 65536L : 32768L;
            }
            paddingBottom = contentLayout.getResources().getDimension(isBadgeShown ? 2131166687 : 2131166686);
        } else {
            paddingBottom = 0.0F;
            isBadgeShown = false;
        }
        long sellerNameFlags = dirtyFlags & 0x6000L;
        boolean hasSellerName;
        boolean sellerNameVisible;
        // sellerName (0x2000) sets originalPriceView's text, and an empty or null value hides that
        // view.
        if (sellerNameFlags != 0L) {
            hasSellerName = !TextUtils.isEmpty(sellerName);
            sellerNameVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSellerName));
        } else {
            hasSellerName = false;
            sellerNameVisible = false;
        }
        // imageUrl emptiness is evaluated only when showBrandName was false in this pass (bit
        // 0x8000000); in every other case it stays false and is not consulted.
        boolean hasImageUrl = (dirtyFlags & 0x88000000L) != 0L && (dirtyFlags & 0x8000000L) != 0L ? !TextUtils.isEmpty(imageUrl) : false;
        // conditionText emptiness is checked only when sizeText was empty or null in this pass
        // (bit 0x20000), the one case in which the condition text is shown.
        boolean hasConditionText = (dirtyFlags & 0x20020000L) != 0L && (dirtyFlags & 0x20000L) != 0L ? !TextUtils.isEmpty(conditionText) : false;
        // The pass may have been started by productName alone (mask 0x4402 without 0x400), which
        // leaves hasPriceText false above. This recomputes it whenever the name is non-empty.
        if ((dirtyFlags & 0x100000L) != 0L) {
            hasPriceText = !TextUtils.isEmpty(priceText);
        }
        // Mask 0x6080 can fire on preowned alone, which leaves hasSellerName false. This
        // recomputes it whenever preowned is true.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            hasSellerName = !TextUtils.isEmpty(sellerName);
        }
        long sizeTextBindingFlags = dirtyFlags & 0x4104L;
        boolean sizeTextVisible;
        String sizeOrConditionText;
        // Example: sizeText "" with conditionText "Good" shows "Good" and is visible. sizeText "M"
        // shows "M" whatever the condition is. If both are empty, conditionView is hidden.
        if (sizeTextBindingFlags != 0L) {
            sizeTextVisible = hasSizeText ? true : hasConditionText;
            sizeOrConditionText = !hasSizeText ? conditionText : sizeText;
        } else {
            sizeTextVisible = false;
            sizeOrConditionText = null;
        }
        long productNameBindingFlags = dirtyFlags & 0x4402L;
        boolean productNameVisible;
        // titleView is visible only when both productName and priceText are non-empty. For
        // example, name "Bag" with an empty price hides it.
        if (productNameBindingFlags != 0L) {
            productNameVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasProductName ? false : hasPriceText));
        } else {
            productNameVisible = false;
        }
        long preownedBindingFlags = dirtyFlags & 0x6080L;
        // badgeImage is visible only when preowned is true and sellerName is non-empty.
        boolean preownedSellerVisible = preownedBindingFlags != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!isPreowned ? false : hasSellerName)) : false;
        long brandVisibilityFlags = dirtyFlags & 0x4820L;
        boolean brandTextVisible;
        // priceView is visible whenever showBrandName is true. Otherwise it is visible only when
        // imageUrl is non-empty.
        if (brandVisibilityFlags != 0L) {
            brandTextVisible = useBrandName ? true : hasImageUrl;
        } else {
            brandTextVisible = false;
        }
        long brandTextFlags = dirtyFlags & 0x4860L;
        // The text is brandName when showBrandName is true and imageUrl otherwise. For example,
        // showBrandName false with imageUrl "x" gives priceView the text "x", shown.
        String brandOrImageText = brandTextFlags != 0L ? !useBrandName ? imageUrl : brandName : null;

        // Each block below applies under the same mask that computed its values, so the false,
        // null or 0.0 defaults from skipped branches never reach a view.
        if ((dirtyFlags & 0x5000L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.contentLayout, paddingBottom);
            BindingAdaptersKt.setVisibleOrGone(this.recyclerView, isBadgeShown);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.emptyLayout, isDiscounted);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // Passes originalPriceText for likeButton to the project's loadResizedImage adapter,
            // with the remaining three arguments null.
            BindingAdaptersKt.loadResizedImage(this.likeButton, originalPriceText, null, null, null);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, soldOutDrawable);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thumbnailView, thumbDrawable);
        }
        if (preownedBindingFlags != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.badgeImage, preownedSellerVisible);
        }
        // titleView's text and its visibility refresh under different masks: the text follows
        // productName alone, while the visibility also follows priceText.
        if ((dirtyFlags & 0x4002L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, productName);
        }
        if (productNameBindingFlags != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.titleView, productNameVisible);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextViewBindingAdapter.setText(this.brandView, priceText);
            BindingAdaptersKt.setVisibleOrGone(this.brandView, priceTextVisible);
        }
        if (brandTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceView, brandOrImageText);
        }
        if (brandVisibilityFlags != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.priceView, brandTextVisible);
        }
        if (sellerNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.originalPriceView, sellerName);
            BindingAdaptersKt.setVisibleOrGone(this.originalPriceView, sellerNameVisible);
        }
        if (sizeTextBindingFlags != 0L) {
            TextViewBindingAdapter.setText(this.conditionView, sizeOrConditionText);
            BindingAdaptersKt.setVisibleOrGone(this.conditionView, sizeTextVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
