/*
 * Binds one promotion product, reached through the wrapper's getItem(), to the template 23 product
 * layout and decides which views are shown. setVariable stores the wrapper and marks bit 0x1,
 * while invalidateAll marks bit 0x2; each then requests a rebind. executeBindings takes and clears
 * the flags under the lock, derives texts and visibilities, and writes every view when either bit
 * was pending. In this layout the subtitle, not the price, gates the name and the container, and
 * the overlay needs a non-empty subtitle too.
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
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse;
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate23ProductData;

public class ItemHomeTemplate23ProductBindingImpl extends ItemHomeTemplate23ProductBinding {

    /**
     * Maps two view ids to binding slots 11 and 12 of the array mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363336, 11);
        sViewsWithIds.put(2131362833, 12);
    }

    /**
     * Collects the views of root into a 13-slot array that the private constructor indexes.
     */
    public ItemHomeTemplate23ProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemHomeTemplate23ProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // badgeImage3 comes from slot 4 and badgeImage4 from slot 3, so keep each cast paired with
        // its slot when the layout changes.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.container.setTag(null);
        this.badgeImage1.setTag(null);
        this.badgeImage2.setTag(null);
        this.badgeImage3.setTag(null);
        this.badgeImage4.setTag(null);
        this.overlayImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2, so the views are filled even before any product is
        // set.
        invalidateAll();
    }

    /**
     * Assigning 0x2 rather than OR-ing it in is enough, because 0x2 already forces a full rewrite.
     * The lock guards against executeBindings clearing the field at the same moment.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setVariable or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 77 is accepted; other ids return false. A value that is not
     * HomeTemplate23ProductData makes the cast throw. The dirty bit is set before the rebind
     * request, so that pass rebinds the new value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (77 == variableId) {
            this.mItem = (HomeTemplate23ProductData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setVariable during the bind leaves new
     * bits and causes another pass. The wrapper is read once into a local.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeTemplate23ProductData item = mItem;
        // bit 0x1 (item set) or 0x2 (invalidate all) means the views must be rebound
        long itemDirty = dirtyFlags & 3L;
        HomePromotionPlanGroupItem planItem;
        String name;
        String discount;
        String subtitle;
        String imageUrl;
        int templateType;
        String price;
        String itemImageUrl;
        int overlayFlag;
        boolean hasSubtitle;
        boolean isNotTypeOne;
        boolean hasPrice;
        boolean firstBadgeVisible;
        boolean secondBadgeVisible;
        boolean thirdBadgeVisible;
        boolean hasDiscount;
        if (itemDirty != 0L) {
            if (item != null) {
                planItem = item.getItem();
            } else {
                planItem = null;
            }
            boolean overlayShown;
            BadgeItemBooleanResponse badge;
            // A null wrapper or a null inner item gives null texts, template type 0, no overlay
            // and no badge.
            if (planItem != null) {
                name = planItem.getDisplayName();
                discount = planItem.getDisplayDiscountRate();
                subtitle = planItem.getSubtitle();
                imageUrl = planItem.getImagePath();
                templateType = planItem.getTemplateType();
                price = planItem.getDisplayPrice();
                overlayShown = planItem.isOverlayShown();
                itemImageUrl = planItem.getItemImageUrl();
                badge = planItem.getBadge();
            } else {
                overlayShown = false;
                templateType = 0;
                name = null;
                discount = null;
                subtitle = null;
                imageUrl = null;
                price = null;
                itemImageUrl = null;
                badge = null;
            }
            int discountLength = discount != null ? discount.length() : 0;
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            boolean notTypeOne = templateType != 1;
            boolean priceEmpty = TextUtils.isEmpty(price);
            if (overlayShown) {
                overlayFlag = 1;
            } else {
                overlayFlag = 0;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= overlayFlag != 0 ? 0x20000L : 0x10000L;
            }
            if (badge != null) {
                firstBadgeVisible = badge.isFirstBadgeVisible();
                secondBadgeVisible = badge.isSecondBadgeVisible();
                thirdBadgeVisible = badge.isThirdBadgeVisible();
            } else {
                firstBadgeVisible = false;
                thirdBadgeVisible = false;
                secondBadgeVisible = false;
            }
            boolean discountNotEmpty = discountLength > 0;
            hasSubtitle = !subtitleEmpty;
            isNotTypeOne = ViewDataBinding.safeUnbox(Boolean.valueOf(notTypeOne));
            hasPrice = !priceEmpty;
            // Each condition records its branch as a bit pair in the local copy, e.g. 0x8000 for a
            // discount present and 0x4000 for none. That pair decides whether the discount
            // fallback is fetched below.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSubtitle ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isNotTypeOne) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasPrice ? 0x80L : 0x40L;
            }
            hasDiscount = ViewDataBinding.safeUnbox(Boolean.valueOf(discountNotEmpty));
            if ((dirtyFlags & 3L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            planItem = null;
            firstBadgeVisible = false;
            thirdBadgeVisible = false;
            secondBadgeVisible = false;
            overlayFlag = 0;
            templateType = 0;
            name = null;
            discount = null;
            subtitle = null;
            hasDiscount = false;
            hasSubtitle = false;
            isNotTypeOne = false;
            hasPrice = false;
            imageUrl = null;
            price = null;
            itemImageUrl = null;
        }
        // The fallback is fetched only when the discount is empty and an inner item exists. With
        // no inner item it stays null, so the discount view gets no text.
        String discountFallback = (dirtyFlags & 0x4000L) != 0L && planItem != null ? planItem.getDiscountTextFallback() : null;
        boolean priceVisible;
        // Price is shown only for template type 1 with a non-empty price. Type 1 with an empty
        // price, or type 2 with 1000, gives false.
        if ((dirtyFlags & 0x80L) != 0L) {
            priceVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(templateType == 1));
        } else {
            priceVisible = false;
        }
        long itemDirty1 = dirtyFlags & 3L;
        boolean overlayVisible;
        if (itemDirty1 != 0L) {
            // An empty subtitle is replaced by a text from the string resources. hasSubtitle still
            // reflects the item's own subtitle, so the overlay, name and container treat the
            // replacement as absent.
            if (!hasSubtitle) {
                subtitle = this.subtitleText.getResources().getString(2132017656);
            }
            // The overlay needs both the item's overlay flag and a non-empty subtitle;
            // overlayShown true with an empty subtitle gives false.
            if (overlayFlag != 0) {
                overlayVisible = hasSubtitle;
            } else {
                overlayVisible = false;
            }
        } else {
            subtitle = null;
            overlayVisible = false;
        }
        // first whether the name is set, later whether the container is shown
        boolean hasName;
        // Name emptiness is checked here only for non-type-1 templates; type 1 is reconsidered
        // below if the price stays hidden.
        if ((0x800L & dirtyFlags) != 0L) {
            hasName = !TextUtils.isEmpty(name);
        } else {
            hasName = false;
        }
        boolean showName;
        if (itemDirty1 != 0L) {
            if (!hasPrice) {
                priceVisible = false;
            }
            if (isNotTypeOne) {
                showName = hasName;
            } else {
                showName = false;
            }
            // An empty discount falls back to discountFallback, which may itself be null.
            if (!hasDiscount) {
                discount = discountFallback;
            }
            if (itemDirty1 != 0L) {
                if (priceVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showName ? 8L : 4L;
            }
        } else {
            discount = null;
            showName = false;
            priceVisible = false;
        }
        long itemDirty2 = dirtyFlags & 3L;
        boolean nameVisible;
        // The name view needs a non-type-1 template, a non-empty name and a subtitle.
        if (itemDirty2 != 0L && showName) {
            nameVisible = hasSubtitle;
        } else {
            nameVisible = false;
        }
        // From here hasName is true when the price is shown, and otherwise tells whether the name
        // is non-empty, for any template type.
        if ((dirtyFlags & 0x10L) != 0L) {
            hasName = !TextUtils.isEmpty(name);
        }
        if (itemDirty2 != 0L) {
            if (priceVisible) {
                hasName = true;
            }
            if (itemDirty2 != 0L) {
                dirtyFlags |= hasName ? 0x200L : 0x100L;
            }
        } else {
            hasName = false;
        }
        long itemDirty3 = dirtyFlags & 3L;
        // Example: type 1, name A, price 1000 and an empty subtitle give priceVisible true and
        // hasName true. containerVisible is still false because the item itself has no subtitle.
        boolean containerVisible = itemDirty3 == 0L || !hasName ? false : hasSubtitle;
        if (itemDirty3 != 0L) {
            BindingAdaptersKt.setVisible(this.container, containerVisible);
            // badgeImage1 receives the image path through imgUrl and then the item image url
            // through titleItem, with the same dimension resource read for both trailing
            // arguments. badgeImage2 to badgeImage4 carry the first to third badge flags.
            BindingAdaptersKt.imgUrl(this.badgeImage1, imageUrl);
            AppCompatImageView image = this.badgeImage1;
            BindingAdaptersKt.titleItem(image, itemImageUrl, null, ScreenHelpers.getDimension(image, 2131165637), ScreenHelpers.getDimension(this.badgeImage1, 2131165637));
            BindingAdaptersKt.setVisible(this.badgeImage2, firstBadgeVisible);
            BindingAdaptersKt.setVisible(this.badgeImage3, secondBadgeVisible);
            BindingAdaptersKt.setVisible(this.badgeImage4, thirdBadgeVisible);
            BindingAdaptersKt.setVisible(this.overlayImage, overlayVisible);
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdaptersKt.setVisible(this.nameText, nameVisible);
            // subtitleText and discountText only get new text; no visibility is set on them here.
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.priceText, price);
            BindingAdaptersKt.setVisible(this.priceText, priceVisible);
            TextViewBindingAdapter.setText(this.discountText, discount);
        }
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2. Only
     * bits 0x1 and 0x2 are ever stored here.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
