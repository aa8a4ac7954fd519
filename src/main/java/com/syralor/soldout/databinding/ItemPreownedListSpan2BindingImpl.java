/*
 * Binds one PreownedListInfoItem to a two-column list cell: image, like and select icons, badge
 * list, discount rate, price, market price, name, label, option and status label. setItem (or
 * setVariable with id 78) stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the instance lock,
 * derives every display value from the item and writes them to the views. Bits above 0x2 are only
 * ever set on a local copy during one pass, to record which derived values the later steps must
 * compute.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemPreownedListSpan2BindingImpl extends ItemPreownedListSpan2Binding {

    /**
     * Guideline ids with their view indices 12 and 13; executeBindings never writes to these
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Shared between the setters and executeBindings, so every read and write of it happens inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guideline_top, 12);
        sViewsWithIds.put(R.id.guideline_bottom, 13);
    }

    @Override
    public final void setItem(PreownedListInfoItem item) {
        // The item is stored before the dirty bit is set, so a pass that sees the bit also reads
        // this item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 78, the same id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under one lock, so a setItem racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreownedListInfoItem item = mItem;
        // Either a new item (0x1) or invalidateAll (0x2) means every view is rewritten; with
        // neither bit the pass writes nothing.
        long itemDirty = dirtyFlags & 0x3L;
        String imageUrl;
        String discountRateValue;
        String nameValue;
        String optionValue;
        boolean showStatusLabel;
        boolean hasPrice;
        boolean hasDiscountRate;
        boolean hasName;
        int priceColor;
        Drawable selectDrawable;
        Drawable likeDrawable;
        String labelValue;
        String priceValue;
        boolean badgeVisible;
        String marketPriceValue;
        if (itemDirty != 0L) {
            int priceAmount;
            String status;
            int selectedState;
            int likeState;
            // A null item leaves all texts null, counts zero and flags false, so the price, market
            // price, badge list and status label end up hidden and the name is null.
            if (item != null) {
                imageUrl = item.getImagePath();
                discountRateValue = item.getDisplayDiscountRate();
                labelValue = item.getLabel();
                status = item.getSaleStatusCode();
                priceValue = item.getDisplayPrice();
                selectedState = item.isCare();
                badgeVisible = item.getHasBadgeTextList();
                marketPriceValue = item.getDisplayMinBuyPrice();
                likeState = item.isFavorite();
                optionValue = item.getOptionKorName();
                priceAmount = item.getPrice();
                nameValue = item.getDisplayName();
            } else {
                likeState = 0;
                optionValue = null;
                selectedState = 0;
                status = null;
                imageUrl = null;
                discountRateValue = null;
                labelValue = null;
                priceValue = null;
                badgeVisible = false;
                marketPriceValue = null;
                priceAmount = 0;
                nameValue = null;
            }
            boolean discountRateEmpty = TextUtils.isEmpty(discountRateValue);
            // the status label is shown only for status "02"
            showStatusLabel = TextUtils.equals(status, "02");
            // isCare and isFavorite return ints; only the value 1 counts as selected or liked, and
            // any other value picks the other drawable.
            boolean selected = selectedState == 1;
            boolean liked = likeState == 1;
            hasPrice = priceAmount > 0;
            boolean nameEmpty = TextUtils.isEmpty(nameValue);
            if (itemDirty != 0L) {
                // 0xA000 when the price is positive, else 0x5000; the price-text check below runs
                // only when 0x2000 is set, so a zero or negative price never shows.
                dirtyFlags |= hasPrice ? 0xA000L : 0x5000L;
            }
            hasDiscountRate = !discountRateEmpty;
            boolean selectedValue = ViewDataBinding.safeUnbox(Boolean.valueOf(selected));
            boolean likedValue = ViewDataBinding.safeUnbox(Boolean.valueOf(liked));
            hasName = !nameEmpty;
            // Of the bits set in these branches only 0x10, meaning the display name is empty, is
            // read again below, to decide whether the English name is fetched.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasDiscountRate ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= selectedValue ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= likedValue ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasName) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The colour follows whether a discount rate string exists, taken before a
            // non-positive price clears that flag; in that case the price view is hidden anyway.
            priceColor = ViewDataBinding.getColorFromResource(price, hasDiscountRate ? 2131100788 : 2131100070);
            Context context;
            int drawableId;
            // Both branches use the select icon's own context; only the drawable id depends on the
            // selected state.
            if (selectedValue) {
                context = selectIcon.getContext();
                drawableId = 2131231251;
            } else {
                context = selectIcon.getContext();
                drawableId = 2131231250;
            }
            selectDrawable = AppCompatResources.getDrawable(context, drawableId);
            likeDrawable = AppCompatResources.getDrawable(imageAction.getContext(), likedValue ? 2131230874 : 2131230875);
        } else {
            showStatusLabel = false;
            selectDrawable = null;
            priceColor = 0;
            likeDrawable = null;
            hasDiscountRate = false;
            labelValue = null;
            optionValue = null;
            hasPrice = false;
            hasName = false;
            imageUrl = null;
            discountRateValue = null;
            priceValue = null;
            marketPriceValue = null;
            nameValue = null;
            badgeVisible = false;
        }
        // Emptiness of the price text is only computed for a positive price; otherwise it stays
        // false.
        boolean hasPriceText = (dirtyFlags & 0x2000L) != 0L ? !TextUtils.isEmpty(priceValue) : false;
        // The English name is read only when the display name is empty (bit 0x10), and then
        // becomes the fallback shown in the name view.
        String alternateName = (dirtyFlags & 0x10L) != 0L && item != null ? item.getNameEng() : null;
        long visibilityDirty = dirtyFlags & 0x3L;
        if (visibilityDirty != 0L) {
            // A discount without a positive price is dropped: price 0 with rate "10%" leaves
            // hasDiscountRate false, so 0x4 is set and the market price stays hidden.
            if (!hasPrice) {
                hasDiscountRate = false;
            }
            if (visibilityDirty != 0L) {
                if (hasDiscountRate) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            hasDiscountRate = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        boolean priceVisible;
        String displayName;
        if (bindDirty != 0L) {
            // Price shows only when the amount is above 0 and its display text is non-empty; price
            // 15000 with empty display text stays hidden.
            priceVisible = !hasPrice ? false : hasPriceText;
            displayName = !hasName ? alternateName : nameValue;
        } else {
            priceVisible = false;
            displayName = null;
        }
        // 0x8 is set only when the discount survived the price check, so the market price needs a
        // positive price, a non-empty discount rate and non-empty minimum-buy-price text.
        boolean hasMarketPrice = (dirtyFlags & 0x8L) != 0L ? !TextUtils.isEmpty(marketPriceValue) : false;
        boolean marketPriceVisible = bindDirty != 0L && hasDiscountRate ? hasMarketPrice : false;
        if (bindDirty != 0L) {
            AppCompatImageView image = this.imageView;
            // The same dimension resource is passed for both size arguments.
            BindingAdaptersKt.loadResizedImage(image, imageUrl, null, DimensionHelper.getDimension(image, 2131166479), DimensionHelper.getDimension(this.imageView, 2131166479));
            ImageViewBindingAdapter.setImageDrawable(imageAction, likeDrawable);
            ImageViewBindingAdapter.setImageDrawable(selectIcon, selectDrawable);
            BindingAdaptersKt.setVisibleOrGone(rvBadge, badgeVisible);
            // The discount rate view gets only its text here, through setDiscountRate; no
            // visibility call is made for it.
            BindingAdaptersKt.setDiscountRate(discountRate, discountRateValue);
            // Colour and text are rewritten on every pass, even while the view is hidden.
            price.setTextColor(priceColor);
            TextViewBindingAdapter.setText(price, priceValue);
            BindingAdaptersKt.setVisibleOrGone(price, priceVisible);
            BindingAdaptersKt.setMarketPrice(marketPrice, marketPriceValue);
            BindingAdaptersKt.setVisibleOrGone(marketPrice, marketPriceVisible);
            TextViewBindingAdapter.setText(name, displayName);
            TextViewBindingAdapter.setText(this.label, labelValue);
            BindingAdaptersKt.setOption(option, optionValue);
            BindingAdaptersKt.setVisibleOrGone(statusLabel, showStatusLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use; any nonzero bit means a pass is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1; 0x2 still falls inside the 0x3
            // mask, so the next pass rebinds every view from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any id other than 78 returns false and leaves the item unchanged.
        if (78 == variableId) {
            setItem((PreownedListInfoItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemPreownedListSpan2BindingImpl(Object bindingComponent, View root, AppCompatImageView imageView,
            AppCompatImageView imageAction, AppCompatImageView selectIcon, RecyclerView rvBadge,
            AppCompatTextView discountRate, AppCompatTextView price, AppCompatTextView marketPrice,
            AppCompatTextView name, AppCompatTextView label, AppCompatTextView option,
            AppCompatTextView statusLabel) {
        // Views are passed straight to the superclass; this constructor stores nothing itself.
        super(bindingComponent, root, imageView, imageAction, selectIcon, rvBadge, discountRate, price, marketPrice,
                name, label, option, statusLabel);
    }
}
