/*
 * Abstract binding surface for a preowned search-result layout. It holds twelve final views,
 * fourteen abstract setters for a concrete binding to implement, and a set of variable fields. The
 * remaining setters are concrete and only store their argument in a field. They neither notify a
 * property change nor request a rebind, unlike the generated setters in the binding classes.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSearchResultPreownedBinding extends ViewDataBinding {
    /**
     * Being a boxed Boolean, this is null until setShowBrandName runs.
     */
    public java.lang.Boolean mShowBrandName;
    public abstract void setShowBrandName(Boolean ShowBrandName);
    // variables the all-results row (ItemSearchResultAllPreownedBindingImpl) sets on this include; no view here binds them
    public boolean mQcProduct, mStyleCode02, mTagVisible;
    public String mTagText, mDiscountRateText;
    /**
     * Each of these setters just assigns its field; nothing is marked dirty and no pass is
     * scheduled.
     */
    public void setQcProduct(boolean qcProduct) { mQcProduct = qcProduct; }
    public void setStyleCode02(boolean styleCode02) { mStyleCode02 = styleCode02; }
    public void setTagText(String tagText) { mTagText = tagText; }
    public void setDiscountRateText(String discountRateText) { mDiscountRateText = discountRateText; }
    public void setTagVisible(boolean tagVisible) { mTagVisible = tagVisible; }
    // variables the home template 19 row (ItemHomeTemplate19PreownedProductBindingImpl) sets on this include; no view here binds them
    public boolean mOnSale, mOnArrival, mForeGround, mNameEmpty;
    public String mMessage, mAdvice;
    /**
     * The same store-only pattern applies here: no notifyPropertyChanged and no requestRebind.
     */
    public void setOnSale(boolean onSale) { mOnSale = onSale; }
    public void setOnArrival(boolean onArrival) { mOnArrival = onArrival; }
    public void setForeGround(boolean foreGround) { mForeGround = foreGround; }
    public void setMessage(String message) { mMessage = message; }
    public void setAdvice(String advice) { mAdvice = advice; }
    public void setNameEmpty(boolean nameEmpty) { mNameEmpty = nameEmpty; }

    /**
     * These are boxed types, so each one stays null until its setter assigns it.
     */
    public String mProductName;
    public Boolean mPreowned;
    public Boolean mDiscounted;
    public Boolean mSoldOut;
    public String mBrandName;
    public String mConditionText;
    public String mSizeText;
    public String mSellerName;
    public String mImageUrl;
    public String mPriceText;
    public String mOriginalPriceText;
    public Boolean mShowBadge;
    public Boolean mLiked;
    public Integer mQuantity;
    /**
     * The view references are final and set once by the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final AppCompatImageView likeButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView thumbnailView;
    public final RecyclerView recyclerView;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView brandView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView originalPriceView;
    public final AppCompatTextView conditionView;

    /**
     * The twelve views arrive in a fixed positional order that every caller must match. Many share
     * a type, so a swapped argument would still compile.
     */
    public LayoutSearchResultPreownedBinding(Object _bindingComponent, View _root
        , ConstraintLayout contentLayout, ConstraintLayout emptyLayout
        , AppCompatImageView likeButton, AppCompatImageView shareButton
        , AppCompatImageView thumbnailView, RecyclerView recyclerView
        , AppCompatImageView badgeImage, AppCompatTextView titleView
        , AppCompatTextView brandView, AppCompatTextView priceView
        , AppCompatTextView originalPriceView, AppCompatTextView conditionView) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.thumbnailView = thumbnailView;
        this.recyclerView = recyclerView;
        this.badgeImage = badgeImage;
        this.titleView = titleView;
        this.brandView = brandView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.conditionView = conditionView;
    }
    /**
     * Abstract setters, one per variable, for the concrete binding to implement.
     */
    public abstract void setProductName(String ProductName);
    public abstract void setBrandName(String BrandName);
    public abstract void setPriceText(String PriceText);
    public abstract void setOriginalPriceText(String OriginalPriceText);
    public abstract void setSoldOut(Boolean SoldOut);
    public abstract void setPreowned(Boolean Preowned);
    public abstract void setLiked(Boolean liked);
    public abstract void setDiscounted(Boolean Discounted);
    public abstract void setImageUrl(String ImageUrl);
    public abstract void setConditionText(String ConditionText);
    public abstract void setSizeText(String SizeText);
    public abstract void setSellerName(String SellerName);
    public abstract void setShowBadge(Boolean ShowBadge);
    // The home used-goods plan module (item_home_preowned_plan_group) hands these on as well; this
    // version of the layout draws none of them, so they are only kept.
    public Boolean mIsCare;
    public Boolean mIsCustody;
    public String mNameEng;
    public String mDisplayDiscountRate;
    public String mPriceDescription;
    public Boolean mIsPriceDescriptionEmpty;
    public String mPreownedPriceText;
    /**
     * Primitive booleans are boxed when stored, so after a call these fields are never null,
     * although they start as null.
     */
    public void setIsCare(boolean isCare) { mIsCare = isCare; }
    public void setIsCustody(boolean isCustody) { mIsCustody = isCustody; }
    public void setNameEng(String nameEng) { mNameEng = nameEng; }
    public void setDisplayDiscountRate(String displayDiscountRate) { mDisplayDiscountRate = displayDiscountRate; }
    public void setPriceDescription(String priceDescription) { mPriceDescription = priceDescription; }
    public void setIsPriceDescriptionEmpty(boolean isPriceDescriptionEmpty) { mIsPriceDescriptionEmpty = isPriceDescriptionEmpty; }
    public void setPreownedPriceText(String preownedPriceText) { mPreownedPriceText = preownedPriceText; }
}
