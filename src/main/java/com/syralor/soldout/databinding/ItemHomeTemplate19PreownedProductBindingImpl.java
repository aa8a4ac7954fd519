/*
 * Maps one preowned promotion item onto an included search-result layout. setVariable stores the
 * data wrapper and marks bit 0x2, and executeBindings unwraps the item, derives a few flags and
 * pushes thirteen values into the included binding through its setters. The included binding is
 * kept in step with this one: invalidation, pending-binding checks and the lifecycle owner are
 * forwarded to it, and each pass ends by running its bindings. Bit 0x4 means invalidate all, 0x1 a
 * change reported by the included binding, and higher bits record which branch the discount and
 * description checks took.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupPreownedItem;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate19PreownedProductData;

public class ItemHomeTemplate19PreownedProductBindingImpl extends ItemHomeTemplate19PreownedProductBinding  {

    /**
     * Two slots: the root at 0 and the included layout at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        // Declares that the root at index 0 contains one include of layout_search_result_preowned,
        // whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_preowned"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_search_result_preowned});
    }
    public long mDirtyFlags = -1L;

    public ItemHomeTemplate19PreownedProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemHomeTemplate19PreownedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.syralor.soldout.databinding.LayoutSearchResultPreownedBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.searchResultBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its own bindings rerun in the next pass.
        searchResultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's pass
        // is what runs it.
        if (searchResultBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        searchResultBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 is accepted; any other id returns false.
        if (77 == variableId) {
            this.data = (HomeTemplate19PreownedProductData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        boolean changed = false;
        // Only local field 0, the included binding, is watched; field id 0 on it sets bit 0x1 and
        // reports a change, and any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        LayoutSearchResultPreownedBinding searchResult = (LayoutSearchResultPreownedBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTemplate19PreownedProductData data = this.data;
        // Data is reread when the wrapper was replaced (0x2) or all was invalidated (0x4); a pass
        // with only 0x1 skips straight to running the included binding.
        long dataDirty = dirtyFlags & 0x6L;
        HomePromotionPlanGroupPreownedItem rowData;
        boolean soldOut;
        boolean onArrival;
        boolean onSale;
        boolean foreGround;
        boolean nameEmpty;
        boolean hasDiscount;
        String brand;
        String price;
        String name;
        String message;
        String condition;
        String thumbnail;
        String advice;
        if (dataDirty != 0L) {
            if (data != null) {
                // A null wrapper or null item gives null strings and false flags, and these are
                // still pushed to the included layout.
                rowData = data.getItem();
            } else {
                rowData = null;
            }
            float discountRate;
            if (rowData != null) {
                soldOut = rowData.isSaleComplete();
                brand = rowData.getBrandDisplayName();
                price = rowData.getPriceText();
                onArrival = rowData.getOnArrival();
                name = rowData.getDisplayName();
                message = rowData.getMessage();
                condition = rowData.getCondition();
                onSale = rowData.getOnSale();
                discountRate = rowData.getDiscountRate();
                thumbnail = rowData.getImagePath();
                advice = rowData.getAdvice();
                foreGround = rowData.getForeGround();
            } else {
                discountRate = 0.0F;
                soldOut = false;
                brand = null;
                price = null;
                onArrival = false;
                name = null;
                message = null;
                condition = null;
                onSale = false;
                thumbnail = null;
                advice = null;
                foreGround = false;
            }
            nameEmpty = TextUtils.isEmpty(name);
            hasDiscount = discountRate > 0.0F;
            if (dataDirty != 0L) {
                // Bit 0x100 marks a positive discount and is the only case in which the price
                // description is read.
                if (hasDiscount) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            rowData = null;
            brand = null;
            price = null;
            name = null;
            hasDiscount = false;
            soldOut = false;
            onArrival = false;
            onSale = false;
            foreGround = false;
            nameEmpty = false;
            message = null;
            condition = null;
            thumbnail = null;
            advice = null;
        }
        String description;
        boolean showDescription;
        if ((0x100L & dirtyFlags) != 0L) {
            if (rowData != null) {
                description = rowData.getPriceDescription();
            } else {
                description = null;
            }
            showDescription = !TextUtils.isEmpty(description);
        } else {
            description = null;
            showDescription = false;
        }
        long descriptionDirty = dirtyFlags & 0x6L;
        if (descriptionDirty != 0L) {
            // Drops the description when there is no discount; bits 0x10 and 0x8 then record the
            // outcome.
            if (!hasDiscount) {
                showDescription = false;
            }
            if (descriptionDirty != 0L) {
                if (showDescription) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            showDescription = false;
        }
        // Brand emptiness is checked only once a description is to be shown.
        boolean hasBrand = (dirtyFlags & 0x10L) != 0L ? !TextUtils.isEmpty(brand) : false;
        long brandDirty = dirtyFlags & 0x6L;
        boolean useDescription;
        if (brandDirty != 0L) {
            // The description is used only when the discount is positive, the description is
            // non-empty and the brand is non-empty; discount 0.2, description "x" and brand ""
            // fail the last test.
            useDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(showDescription ? hasBrand : false));
            if (brandDirty != 0L) {
                if (useDescription) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            useDescription = false;
        }
        // Under 0x40 the price description is read again from the item; otherwise the value read
        // earlier is used.
        String descriptionValue = (dirtyFlags & 0x40L) != 0L && rowData != null ? rowData.getPriceDescription() : description;
        long viewsDirty = dirtyFlags & 0x6L;
        // When the description is not used, the included layout receives an empty string rather
        // than null; null results only when nothing was dirty, and then no setter runs.
        String boundDescription = viewsDirty != 0L ? useDescription ? descriptionValue : "" : null;
        if (viewsDirty != 0L) {
                // The setters run on every data change, and none of them is skipped when the item
                // is null.
                this.searchResultBinding.setImageUrl(thumbnail);
                this.searchResultBinding.setOnSale(onSale);
                this.searchResultBinding.setOnArrival(onArrival);
                this.searchResultBinding.setForeGround(foreGround);
                this.searchResultBinding.setConditionText(condition);
                this.searchResultBinding.setMessage(message);
                this.searchResultBinding.setPriceText(price);
                this.searchResultBinding.setBrandName(brand);
                this.searchResultBinding.setAdvice(advice);
                this.searchResultBinding.setPriceDescription(boundDescription);
                this.searchResultBinding.setProductName(name);
                this.searchResultBinding.setNameEmpty(nameEmpty);
                this.searchResultBinding.setSoldOut(soldOut);
        }
        // Runs after the setters so the included views take the values just pushed; it runs even
        // when only 0x1 was set.
        ViewDataBinding.executeBindingsOn(searchResultBinding);
    }
}
