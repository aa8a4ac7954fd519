/*
 * Binds an InventoryDetailedItem, a title string and two Integer values into an item-info layout
 * that embeds three nested bindings: summary, address and price info. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, recomputes only the view groups whose bits are set, then runs each
 * nested binding's pending work. Bits 0x8 to 0x40 stand for the four variables and 0x80 for a full
 * invalidation. Bits 0x1, 0x2 and 0x4 record nested-binding change notifications, and higher bits
 * record which way a computed condition went. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on all three nested bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

public class LayoutInventoryDetailedItemInfoBindingImpl extends LayoutInventoryDetailedItemInfoBinding {

    /**
     * Holds 14 binding slots. The root (slot 0) includes the address layout at slot 8 and the
     * price-info layout at slot 9, and the view in slot 2 includes the summary layout at slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inventory_detailed_item_address", "layout_history_detailed_price_info"},
            new int[] {8, 9},
            new int[] {R.layout.layout_inventory_detailed_item_address, R.layout.layout_history_detailed_price_info});
        sIncludes.setIncludes(2, 
            new String[] {"layout_inventory_detailed_item_summary"},
            new int[] {7},
            new int[] {R.layout.layout_inventory_detailed_item_summary});
        // Gives views that have an id but no bound expression fixed slots 10 to 13, so mapBindings
        // still places them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_inventory_detailed_item, 10);
        sViewsWithIds.put(R.id.image_view_inventory_second_item, 11);
        sViewsWithIds.put(R.id.image_view_warning_with_text, 12);
        sViewsWithIds.put(R.id.card_view_inventory_detailed_item_info, 13);
    }

    /**
     * Starts with every bit set, so any pending check before the constructor finishes sees work;
     * the constructor's invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutInventoryDetailedItemInfoBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and fills a 14-slot array indexed as in
        // the static tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private LayoutInventoryDetailedItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the superclass constructor's parameter order, or
        // views would be cast to the wrong field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (MaterialCardView) bindings[10]
            , (LayoutInventoryDetailedItemAddressBinding) bindings[8]
            , (LayoutInventoryDetailedItemSummaryBinding) bindings[7]
            , (LayoutHistoryDetailedPriceInfoBinding) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[1]
            , (CustomEllipsizeTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to locate each bound view, leaving the
        // views' tags free again.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the three included bindings as children of this one, so their rebind requests
        // are routed through this binding.
        setContainedBinding(this.addressBinding);
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.priceInfoBinding);
        this.secondImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.brandText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone means "everything": every group
                // mask in executeBindings (0x88, 0x90, 0xe0) contains it.
                mDirtyFlags = 0x80L;
        }
        summaryBinding.invalidateAll();
        addressBinding.invalidateAll();
        priceInfoBinding.invalidateAll();
        // The nested bindings are invalidated first, so the single rebind requested here finds all
        // of them dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, since executeBindings ends by
        // running all three.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        if (priceInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the nested bindings so they observe under the same lifecycle as
        // this binding.
        summaryBinding.setLifecycleOwner(owner);
        addressBinding.setLifecycleOwner(owner);
        priceInfoBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters: 78 item, 2 title, 111 price, 148 discountPrice.
        // Any other id returns false, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (78 == variableId) {
            setItem((InventoryDetailedItem) variable);
        }
        else if (2 == variableId) {
            setTitle((String) variable);
        }
        else if (111 == variableId) {
            setPrice((Integer) variable);
        }
        else if (148 == variableId) {
            setDiscountPrice((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(InventoryDetailedItem Item) {
        // Each setter follows the same order: store the field, OR in its own bit (item 0x8, title
        // 0x10, price 0x20, discountPrice 0x40), notify observers, then schedule a rebind; views
        // change only when executeBindings runs.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setPrice(Integer Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public final void setDiscountPrice(Integer DiscountPrice) {
        this.discountPrice = DiscountPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the price-info, summary and address bindings; any other
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCpInventoryDetailedPriceInfoBindingLayout((LayoutHistoryDetailedPriceInfoBinding) object, fieldId);
            case 1 :
                return onChangeCpInventoryDetailedItemSummaryBindingLayout((LayoutInventoryDetailedItemSummaryBinding) object, fieldId);
            case 2 :
                return onChangeCpInventoryDetailedItemAddressBindingLayout((LayoutInventoryDetailedItemAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCpInventoryDetailedPriceInfoBindingLayout(LayoutHistoryDetailedPriceInfoBinding CpInventoryDetailedPriceInfoBindingLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a single-field notification returns
        // false. Once set, the bit makes hasPendingBindings report work until the next pass clears
        // it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpInventoryDetailedItemSummaryBindingLayout(LayoutInventoryDetailedItemSummaryBinding CpInventoryDetailedItemSummaryBindingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCpInventoryDetailedItemAddressBindingLayout(LayoutInventoryDetailedItemAddressBinding CpInventoryDetailedItemAddressBindingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter that fires during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies each field into a local once, so the whole pass uses one consistent set of values
        // even if a setter replaces a field meanwhile.
        InventoryDetailedItem item = this.item;
        String title = mTitle;
        Integer price = this.price;
        Integer discountPrice = this.discountPrice;
        // 0x88 means the item changed or everything was invalidated; this single mask guards both
        // computing and applying the item-derived values.
        long itemFlags = dirtyFlags & 0x88L;
        String optionText = null;
        int optionTextVisibility = 0;
        String option;
        boolean hasOption;
        boolean showOption;
        int brandLogoVisibility;
        String securityMoneyRefundText;
        String brandLogo;
        String brandName;
        String brandNameEng;
        String itemNameEng;
        String itemNameKor;
        int brandNameEngVisibility;
        if (itemFlags != 0L) {
            // With a null item every derived string is null and every length is 0, so the
            // brand-logo and English-name views end up GONE and the option text falls back to the
            // size.
            if (item != null) {
                securityMoneyRefundText = item.getSecurityMoneyRefundText();
                brandLogo = item.getBrandLogo();
                brandName = item.getBrandName();
                brandNameEng = item.getBrandNameEng();
                itemNameEng = item.getItemNameEng();
                itemNameKor = item.getItemNameKor();
                option = item.getOption();
            } else {
                securityMoneyRefundText = null;
                brandLogo = null;
                brandName = null;
                brandNameEng = null;
                itemNameEng = null;
                itemNameKor = null;
                option = null;
            }
            int brandLogoLength = brandLogo != null ? brandLogo.length() : 0;
            int brandNameEngLength = brandNameEng != null ? brandNameEng.length() : 0;
            int optionLength = option != null ? option.length() : 0;
            boolean hasBrandLogo = brandLogoLength > 0;
            boolean hasBrandNameEng = brandNameEngLength > 0;
            if (optionLength > 0) {
                hasOption = true;
            } else {
                hasOption = false;
            }
            // 0x8000 marks a non-empty option and 0x4000 an empty one; the empty case is what
            // later triggers reading the size as a fallback.
            if (itemFlags != 0L) {
                if (hasOption) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            boolean showBrandLogo = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBrandLogo));
            boolean showBrandNameEng = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBrandNameEng));
            showOption = ViewDataBinding.safeUnbox(Boolean.valueOf(hasOption));
            // These bits record which side each ternary took. For example, an empty option sets
            // 4096 (0x1000) here as well as 0x4000 above, and the 0x5000 test below matches
            // either.
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= showBrandLogo ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= showBrandNameEng ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= showOption ? 8192L : 4096L;
            }
            // 0 is VISIBLE and 8 is GONE. An empty or null brandLogo hides
            // contentLayout.
            brandLogoVisibility = showBrandLogo ? View.VISIBLE : View.GONE;
            brandNameEngVisibility = showBrandNameEng ? View.VISIBLE : View.GONE;
        } else {
            securityMoneyRefundText = null;
            brandLogo = null;
            option = null;
            brandName = null;
            brandNameEng = null;
            itemNameEng = null;
            itemNameKor = null;
            // These defaults are never applied: the block that writes to the views is guarded by
            // the same 0x88 mask, so when this branch runs those views are left untouched.
            brandLogoVisibility = 0;
            showOption = false;
            hasOption = false;
            brandNameEngVisibility = 0;
        }
        // 0x90 means the title changed or everything was invalidated.
        long titleFlags = dirtyFlags & 0x90L;
        int addressVisibility;
        if (titleFlags != 0L) {
            // A null or empty title gives length 0, so the included address layout's root becomes
            // GONE.
            boolean hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf((title != null ? title.length() : 0) > 0));
            if (titleFlags != 0L) {
                dirtyFlags |= hasTitle ? 131072L : 65536L;
            }
            addressVisibility = hasTitle ? View.VISIBLE : View.GONE;
        } else {
            addressVisibility = 0;
        }
        // used in place of the option when the option is empty
        String fallbackOption;
        boolean hasFallbackOption;
        // Runs only when the option was empty in this pass. For example, option "" with size "270"
        // gives hasFallbackOption true, so the size is shown; if both are empty, the text view
        // becomes INVISIBLE.
        if ((dirtyFlags & 0x5000L) != 0L) {
            if (item != null) {
                fallbackOption = item.getSize();
            } else {
                fallbackOption = null;
            }
            // Requiring the 0x4000 bit means the size counts only when the option itself is empty;
            // a non-empty option always wins.
            if ((0x4000L & dirtyFlags) != 0L && (fallbackOption != null ? fallbackOption.length() : 0) > 0) {
                hasFallbackOption = true;
            } else {
                hasFallbackOption = false;
            }
        } else {
            fallbackOption = null;
            hasFallbackOption = false;
        }
        long optionTextFlags = dirtyFlags & 0x88L;
        if (optionTextFlags != 0L) {
            // showOption equals hasOption, so a non-empty option is shown and otherwise the size
            // lookup result is used, which may be null.
            optionText = showOption ? option : fallbackOption;
            boolean showOptionText = ViewDataBinding.safeUnbox(Boolean.valueOf(hasOption ? true : hasFallbackOption));
            if (optionTextFlags != 0L) {
                dirtyFlags |= showOptionText ? 512L : 256L;
            }
            // INVISIBLE rather than GONE hides the text but keeps its space in the layout; when
            // text is shown, the initial 0 (VISIBLE) stays.
            if (!showOptionText) {
                optionTextVisibility = View.INVISIBLE;
            }
        }
        // Writes the item-derived values only under the same 0x88 mask that computed them, so the
        // placeholder defaults from the else branch never reach the views.
        if ((0x88L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(brandLogoVisibility);
            this.summaryBinding.setImageUrl(itemNameKor);
            this.summaryBinding.setName(securityMoneyRefundText);
            this.summaryBinding.setBrand(itemNameEng);
            this.summaryBinding.setPrice(brandName);
            TextViewBindingAdapter.setText(this.nameText, optionText);
            this.nameText.setVisibility(optionTextVisibility);
            TextViewBindingAdapter.setText(this.priceText, brandNameEng);
            this.priceText.setVisibility(brandNameEngVisibility);
            TextViewBindingAdapter.setText(this.brandText, brandLogo);
        }
        // The address value and its visibility are applied together, so an empty title clears the
        // text and hides the included layout in the same pass.
        if ((dirtyFlags & 0x90L) != 0L) {
            this.addressBinding.setAddress(title);
            this.addressBinding.getRoot().setVisibility(addressVisibility);
        }
        // 0xe0 covers price, discountPrice or a full invalidation; both Integers may be null when
        // passed to the adapter.
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingAdaptersKt.setGradeIconSmall(this.secondImage, price, discountPrice);
        }
        // Runs each nested binding's pending work right away, after this pass has pushed new
        // values into it, so parent and children update in the same frame.
        ViewDataBinding.executeBindingsOn(summaryBinding);
        ViewDataBinding.executeBindingsOn(addressBinding);
        ViewDataBinding.executeBindingsOn(priceInfoBinding);
    }
}
