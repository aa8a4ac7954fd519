/*
 * Copies one home display item into the views of the template 22 unit layout and decides which of
 * them are shown. setVariable stores the item, marks bit 0x1 in mDirtyFlags and requests a rebind;
 * invalidateAll does the same with bit 0x2. executeBindings later takes and clears those flags
 * under the object lock, derives texts and visibilities from the item, and writes them to the
 * views. Higher flag bits live only in a local copy and record which branch each derived condition
 * took, so later steps know which values they still need to compute.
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

import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse;
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate22UnitBindingImpl extends ItemHomeTemplate22UnitBinding {

    /**
     * Maps three view ids to binding slots 10, 11 and 12, so mapBindings stores those views at
     * fixed indices of the array the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363335, 10);
        sViewsWithIds.put(2131362831, 11);
        sViewsWithIds.put(2131365293, 12);
    }

    /**
     * Collects the views of root into a 13-slot array; the private constructor then picks its
     * fields out of it by index.
     */
    public ItemHomeTemplate22UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemHomeTemplate22UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, not the parameter order: badgeImage2 comes from slot 4
        // and badgeImage3 from slot 3. Each cast must stay paired with its slot when views are
        // added or moved.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.container.setTag(null);
        this.badgeImage1.setTag(null);
        this.badgeImage2.setTag(null);
        this.badgeImage3.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, so executeBindings fills every view even if no
        // item has been set yet.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2 rather than OR-ing them in, since 0x2 alone already
     * forces every view to be rewritten. The lock keeps this write from interleaving with
     * executeBindings, which reads and clears the same field.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setVariable or invalidateAll call and the
     * executeBindings that clears the flags.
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
     * Accepts only variable id 77, the item; any other id returns false and changes nothing. A
     * value of another type makes the cast throw ClassCastException. Bit 0x1 is set under the lock
     * before the rebind is requested, so the pass it triggers sees the new item as dirty.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (77 == variableId) {
            this.mItem = (HomeDisplayGroupItemListItem) variable;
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
     * No observable fields are registered, so no field change can make the views stale.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags inside the lock means a setVariable arriving during the bind sets fresh
     * bits and triggers another pass instead of being lost. The item is read once into a local, so
     * every derived value comes from the same object.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeDisplayGroupItemListItem item = mItem;
        // bit 0x1 (item set) or 0x2 (invalidate all) means the views must be rebound
        long itemDirty = dirtyFlags & 3L;
        String price;
        int templateType;
        boolean hasDiscount;
        boolean isNotTypeOne;
        boolean hasPrice;
        boolean thirdBadgeVisible;
        boolean secondBadgeVisible;
        boolean firstBadgeVisible;
        boolean hasSubtitle;
        boolean hasSubtitleUnboxed;
        String imageUrl;
        String itemImageUrl;
        String name;
        String discount;
        String subtitle;
        if (itemDirty != 0L) {
            BadgeItemBooleanResponse badge;
            // A null item falls back to null texts, template type 0 and no badge. All badges are
            // then hidden, and the empty price hides the container and name.
            if (item != null) {
                imageUrl = item.getImagePath();
                itemImageUrl = item.getItemImageUrl();
                name = item.getName();
                discount = item.getDisplayDiscountRate();
                templateType = item.getTemplateType();
                badge = item.getBadge();
                price = item.getDisplayPrice();
                subtitle = item.getSubtitle();
            } else {
                templateType = 0;
                imageUrl = null;
                itemImageUrl = null;
                name = null;
                discount = null;
                badge = null;
                price = null;
                subtitle = null;
            }
            boolean discountEmpty = TextUtils.isEmpty(discount);
            boolean notTypeOne = templateType != 1;
            boolean priceEmpty = TextUtils.isEmpty(price);
            if (badge != null) {
                thirdBadgeVisible = badge.isThirdBadgeVisible();
                secondBadgeVisible = badge.isSecondBadgeVisible();
                firstBadgeVisible = badge.isFirstBadgeVisible();
            } else {
                firstBadgeVisible = false;
                thirdBadgeVisible = false;
                secondBadgeVisible = false;
            }
            int subtitleLength = subtitle != null ? subtitle.length() : 0;
            hasDiscount = !discountEmpty;
            isNotTypeOne = ViewDataBinding.safeUnbox(Boolean.valueOf(notTypeOne));
            hasPrice = !priceEmpty;
            if (subtitleLength > 0) {
                hasSubtitle = true;
            } else {
                hasSubtitle = false;
            }
            // Each branch records its outcome as a bit pair in the local copy, e.g. 0x80 for a
            // discount present and 0x40 for none. Later steps test these bits to decide whether a
            // value such as subtitleFallback must be fetched at all.
            if (itemDirty != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isNotTypeOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasPrice ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            hasSubtitleUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSubtitle));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSubtitleUnboxed ? 0x200L : 0x100L;
            }
        } else {
            hasSubtitleUnboxed = false;
            firstBadgeVisible = false;
            thirdBadgeVisible = false;
            secondBadgeVisible = false;
            hasSubtitle = false;
            templateType = 0;
            hasDiscount = false;
            isNotTypeOne = false;
            hasPrice = false;
            name = null;
            price = null;
            subtitle = null;
            imageUrl = null;
            itemImageUrl = null;
            discount = null;
        }
        boolean discountVisible;
        // A discount is shown only for template type 1 with a non-empty rate. Type 1 with 10%
        // gives true; type 2 with 10%, or type 1 with an empty rate, gives false.
        if ((0x80L & dirtyFlags) != 0L) {
            discountVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(templateType == 1));
        } else {
            discountVisible = false;
        }
        // first whether the name is set, later whether the container is shown
        boolean hasName;
        // Name emptiness is checked here only for templates other than type 1. For type 1 it stays
        // false and is recomputed further down if the discount stays hidden.
        if ((0x20L & dirtyFlags) != 0L) {
            hasName = !TextUtils.isEmpty(name);
        } else {
            hasName = false;
        }
        long itemDirty1 = dirtyFlags & 3L;
        // An empty or null price is replaced by a text from the string resources, so the price
        // view is never blank; otherwise the display price is used as given.
        String priceLabel = itemDirty1 != 0L ? !hasPrice ? this.priceText.getResources().getString(2132017656) : price : null;
        String subtitleFallback;
        boolean showSubtitle;
        // The fallback subtitle is fetched only when the item's own subtitle is empty (bit 0x1000
        // or 0x100). It counts as showable only if it is non-empty itself.
        if ((dirtyFlags & 0x1100L) != 0L) {
            if (item != null) {
                subtitleFallback = item.getSubtitleFallback();
            } else {
                subtitleFallback = null;
            }
            showSubtitle = (dirtyFlags & 0x1000L) != 0L && (subtitleFallback != null ? subtitleFallback.length() : 0) > 0;
        } else {
            showSubtitle = false;
            subtitleFallback = null;
        }
        boolean showName;
        int subtitleVisibility;
        // The subtitle view becomes VISIBLE when either the subtitle or its fallback has text.
        // Otherwise it is INVISIBLE, which keeps its layout space.
        if (itemDirty1 != 0L) {
            // The name counts as shown only for non-type-1 templates with a non-empty name.
            if (isNotTypeOne) {
                showName = hasName;
            } else {
                showName = false;
            }
            if (!hasDiscount) {
                discountVisible = false;
            }
            if (!hasSubtitleUnboxed) {
                subtitle = subtitleFallback;
            }
            if (hasSubtitle) {
                showSubtitle = true;
            }
            if (itemDirty1 != 0L) {
                dirtyFlags |= showName ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (discountVisible) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            boolean showSubtitleUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(showSubtitle));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showSubtitleUnboxed ? 0x80000L : 0x40000L;
            }
            subtitleVisibility = showSubtitleUnboxed ? View.VISIBLE : View.INVISIBLE;
        } else {
            subtitleVisibility = 0;
            showName = false;
            discountVisible = false;
            subtitle = null;
        }
        long itemDirty2 = dirtyFlags & 3L;
        // The name view also needs a price. Type 2 with name A and an empty price gives false.
        boolean nameVisible = itemDirty2 != 0L && showName ? hasPrice : false;
        // From here hasName is true when the discount is shown, and otherwise tells whether the
        // name is non-empty, now regardless of template type.
        if ((dirtyFlags & 0x10000L) != 0L) {
            hasName = !TextUtils.isEmpty(name);
        }
        if (itemDirty2 != 0L) {
            if (discountVisible) {
                hasName = true;
            }
            if (itemDirty2 != 0L) {
                dirtyFlags |= hasName ? 0x800L : 0x400L;
            }
        } else {
            hasName = false;
        }
        long itemDirty3 = dirtyFlags & 3L;
        // Example: type 1, empty name, price 1000 and discount 10% give discountVisible true, so
        // hasName is true. The container is then visible while the name view stays hidden.
        boolean containerVisible = itemDirty3 != 0L && hasName ? hasPrice : false;
        if (itemDirty3 != 0L) {
            BindingAdaptersKt.setVisible(this.container, containerVisible);
            BindingAdaptersKt.setVisible(this.badgeImage1, firstBadgeVisible);
            BindingAdaptersKt.setVisible(this.badgeImage2, secondBadgeVisible);
            BindingAdaptersKt.setVisible(this.badgeImage3, thirdBadgeVisible);
            // productImage receives the image path through imgUrl and then the item image url
            // through titleItem; both adapters act on the same view in this order.
            BindingAdaptersKt.imgUrl(this.productImage, imageUrl);
            BindingAdaptersKt.titleItem(this.productImage, itemImageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdaptersKt.setVisible(this.nameText, nameVisible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.discountText, discount);
            BindingAdaptersKt.setVisible(this.discountText, discountVisible);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before the
     * first bind runs. Only bits 0x1 and 0x2 are ever stored here.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
