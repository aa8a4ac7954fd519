/*
 * Binds one home-section item into the template-18 card. setVariable stores the item and marks it
 * dirty, and executeBindings later derives the text, image URL, badge drawable and visibility of
 * every child view. mDirtyFlags is shared between those two paths under a lock: bit 0x1 means the
 * item changed and 0x2 means everything was invalidated. Higher bits are set only inside
 * executeBindings, to record which branch each derived boolean took and to gate lazy reads further
 * down. Two texts fall back to a second field when the first is empty, and each text view's
 * visibility follows the text it ends up showing.
 */
package com.syralor.soldout.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate18UnitBindingImpl extends ItemHomeTemplate18UnitBinding  {

    /**
     * Maps two view ids from the layout to binding slots 10 and 11; mapBindings locates those
     * views but they are not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365284, 10);
        sViewsWithIds.put(2131362825, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeTemplate18UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots cover the root at 0, the nine bound views at 1 to 9 and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemHomeTemplate18UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then ties the root
        // view to this binding.
        this.layout.setTag(null);
        this.badgeImage.setTag(null);
        this.iconImage.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.brandText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so views receive values even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, because a full rebind recomputes every derived bit
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only the 0x1 from setVariable, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not handled by returning false.
        if (77 == variableId) {
            this.item = (HomeSectionDataItem) variable;
            synchronized(this) {
                // Ors the bit in so an invalidateAll that is still pending is not lost.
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
        // No observable fields are registered, so nothing can mark this binding dirty from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step; a setVariable during the pass sets
        // bits afresh and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSectionDataItem item = this.item;
        // Non-zero when the item was replaced or all was invalidated; otherwise the else branch
        // leaves every value null or false and no view is written.
        long itemDirty = dirtyFlags & 0x3L;
        boolean hasBrandsLabels = true;
        String curationTitle;
        String openGoodsDesc;
        String adultImg;
        boolean isGoodsType02;
        boolean hasDiscount;
        boolean inStock;
        boolean hasOpenGoodsDesc;
        Drawable badgeDrawable;
        boolean hasCurationSubTitle;
        boolean hasBrandsLabelsValue;
        boolean hasAdultImg;
        String thumbnail;
        String curationSubTitle;
        String brandsLabels;
        if (itemDirty != 0L) {
            String goodsType;
            float discountRate;
            int goodsStatus;
            int stockStatus;
            if (item != null) {
                curationTitle = item.getCurationTitle();
                openGoodsDesc = item.getOpenGoodsDesc();
                goodsType = item.getGoodsType();
                discountRate = item.getDiscountRate();
                thumbnail = item.getThumbnail();
                goodsStatus = item.getGoodsStatus();
                curationSubTitle = item.getCurationSubTitle();
                stockStatus = item.getStockStatus();
                adultImg = item.getAdultImg();
                brandsLabels = item.getBrandsUsePrependedLabels();
            } else {
                curationSubTitle = null;
                goodsType = null;
                curationTitle = null;
                openGoodsDesc = null;
                thumbnail = null;
                brandsLabels = null;
                discountRate = 0.0F;
                adultImg = null;
                stockStatus = 0;
                goodsStatus = 0;
            }
            boolean openGoodsDescEmpty = TextUtils.isEmpty(openGoodsDesc);
            // TextUtils.equals tolerates null, so a missing goods type just counts as not "02".
            isGoodsType02 = TextUtils.equals(goodsType, "02");
            hasDiscount = discountRate > 0.0F;
            boolean isBadgeStatus = goodsStatus == 1;
            inStock = stockStatus == 1;
            if (itemDirty != 0L) {
                // Bits 0x20 and 0x10 record whether the discount is positive; 0x20 later gates
                // reading the curation title.
                dirtyFlags |= hasDiscount ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= inStock ? 0x800L : 0x400L;
            }
            // Lengths are taken null-safely, so null and empty strings both count as absent.
            int curationSubTitleLength = curationSubTitle != null ? curationSubTitle.length() : 0;
            int adultImgLength = adultImg != null ? adultImg.length() : 0;
            int brandsLabelsLength = brandsLabels != null ? brandsLabels.length() : 0;
            hasOpenGoodsDesc = !openGoodsDescEmpty;
            boolean isBadgeStatusValue = ViewDataBinding.safeUnbox(Boolean.valueOf(isBadgeStatus));
            boolean curationSubTitleNotEmpty = curationSubTitleLength > 0;
            boolean adultImgNotEmpty = adultImgLength > 0;
            if (brandsLabelsLength <= 0) {
                hasBrandsLabels = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isBadgeStatusValue ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasBrandsLabels ? 0x2000L : 0x1000L;
            }
            Context context;
            int drawableId;
            // goodsStatus 1 picks the first drawable resource; every other value, including 0,
            // picks the second.
            if (isBadgeStatusValue) {
                context = badgeImage.getContext();
                drawableId = 2131230867;
            } else {
                context = badgeImage.getContext();
                drawableId = 2131230868;
            }
            badgeDrawable = AppCompatResources.getDrawable(context, drawableId);
            hasCurationSubTitle = ViewDataBinding.safeUnbox(Boolean.valueOf(curationSubTitleNotEmpty));
            hasAdultImg = ViewDataBinding.safeUnbox(Boolean.valueOf(adultImgNotEmpty));
            hasBrandsLabelsValue = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBrandsLabels));
            if ((dirtyFlags & 0x3L) != 0L) {
                // With a subtitle, bits 0x8 and 0x20000 are set; without one, 0x4 and 0x10000,
                // which makes the capture text get read below.
                if (hasCurationSubTitle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Bit 0x40 (no labels) later triggers reading the condition text.
                dirtyFlags |= hasBrandsLabelsValue ? 0x80L : 0x40L;
            }
        } else {
            adultImg = null;
            badgeDrawable = null;
            curationSubTitle = null;
            curationTitle = null;
            brandsLabels = null;
            openGoodsDesc = null;
            thumbnail = null;
            hasCurationSubTitle = false;
            hasBrandsLabels = false;
            inStock = false;
            isGoodsType02 = false;
            hasDiscount = false;
            hasBrandsLabelsValue = false;
            hasOpenGoodsDesc = false;
            hasAdultImg = false;
        }
        long bindingDirty = dirtyFlags & 0x3L;
        // The icon shows only when stockStatus is 1 and the open-goods description is non-empty;
        // for example, stockStatus 2 hides it whatever the description holds.
        boolean showIcon = bindingDirty != 0L && inStock ? hasOpenGoodsDesc : false;
        boolean showCurationTitle;
        // The title is checked only when the discount is positive, so a zero discount leaves
        // showCurationTitle false without reading it.
        if ((0x20L & dirtyFlags) != 0L) {
            showCurationTitle = !TextUtils.isEmpty(curationTitle);
        } else {
            showCurationTitle = false;
        }
        String capture;
        boolean showBrandText;
        // Capture is read only when there is no curation subtitle; for example, subtitle "" and
        // capture "Limited" give showBrandText true.
        if ((dirtyFlags & 0x10004L) != 0L) {
            if (item != null) {
                capture = item.getCapture();
            } else {
                capture = null;
            }
            if ((dirtyFlags & 0x4L) != 0L && (capture != null ? capture.length() : 0) > 0) {
                showBrandText = true;
            } else {
                showBrandText = false;
            }
        } else {
            capture = null;
            showBrandText = false;
        }
        String condition;
        boolean hasCondition;
        // Condition is read only when the prepended labels are empty; it then supplies the price
        // text and decides its visibility.
        if ((dirtyFlags & 0x1040L) != 0L) {
            if (item != null) {
                condition = item.getCondition();
            } else {
                condition = null;
            }
            if ((dirtyFlags & 0x1000L) != 0L && (condition != null ? condition.length() : 0) > 0) {
                hasCondition = true;
            } else {
                hasCondition = false;
            }
        } else {
            condition = null;
            hasCondition = false;
        }
        boolean showPriceText;
        // Merges both sources for the brand and price texts. Labels "" with condition "New" puts
        // "New" in priceText and shows it, while any non-empty label forces priceText visible.
        if (bindingDirty != 0L) {
            if (hasCurationSubTitle) {
                showBrandText = true;
            }
            if (!hasDiscount) {
                showCurationTitle = false;
            }
            // fall back to the condition text when the labels are empty
            if (!hasBrandsLabelsValue) {
                brandsLabels = condition;
            }
            if (hasBrandsLabels) {
                hasCondition = true;
            }
            // fall back to the capture text when the curation subtitle is empty
            if (!hasCurationSubTitle) {
                curationSubTitle = capture;
            }
            if (bindingDirty != 0L) {
                if (showCurationTitle) {
                    // Bit 0x8000 marks a positive discount with a non-empty title, and it gates
                    // the adultImg check below.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            showPriceText = ViewDataBinding.safeUnbox(Boolean.valueOf(hasCondition));
        } else {
            curationSubTitle = null;
            brandsLabels = null;
            showPriceText = false;
            showBrandText = false;
            showCurationTitle = false;
        }
        // adultImg is tested here only under bit 0x8000; otherwise it counts as empty for the name
        // text.
        boolean hasAdultImgText = (dirtyFlags & 0x8000L) != 0L ? !TextUtils.isEmpty(adultImg) : false;
        long viewsDirty = dirtyFlags & 0x3L;
        // nameText needs a positive discount, a non-empty curation title and a non-empty adultImg
        // together; discount 0.1, title "Sale" and adultImg "" keep it hidden.
        boolean showNameText = viewsDirty != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(showCurationTitle ? hasAdultImgText : false)) : false;
        if (viewsDirty != 0L) {
            // Views are written only when 0x1 or 0x2 was set; the container shows for goods type
            // "02" and is hidden otherwise.
            BindingAdaptersKt.setVisible(this.layout, isGoodsType02);
            ImageViewBindingAdapter.setImageDrawable(this.badgeImage, badgeDrawable);
            BindingAdaptersKt.setVisible(this.iconImage, showIcon);
            AppCompatImageView productImage = this.productImage;
            // The thumbnail is requested with width and height both read from the same dimension
            // resource through ScreenHelpers.
            BindingAdaptersKt.loadImage(productImage, thumbnail, null, ScreenHelpers.getDimension(productImage, 2131165618), ScreenHelpers.getDimension(this.productImage, 2131165618));
            TextViewBindingAdapter.setText(this.nameText, curationTitle);
            BindingAdaptersKt.setVisible(this.nameText, showNameText);
            // brandText holds the subtitle or, when that is empty, the capture text chosen above.
            TextViewBindingAdapter.setText(this.brandText, curationSubTitle);
            BindingAdaptersKt.setVisible(this.brandText, showBrandText);
            TextViewBindingAdapter.setText(this.priceText, brandsLabels);
            BindingAdaptersKt.setVisible(this.priceText, showPriceText);
            TextViewBindingAdapter.setText(this.descriptionText, openGoodsDesc);
            BindingAdaptersKt.setVisible(this.descriptionText, hasOpenGoodsDesc);
            // stockText shows the adultImg string as its text and is visible whenever that string
            // is non-empty.
            TextViewBindingAdapter.setText(this.stockText, adultImg);
            BindingAdaptersKt.setVisible(this.stockText, hasAdultImg);
        }
    }
}
