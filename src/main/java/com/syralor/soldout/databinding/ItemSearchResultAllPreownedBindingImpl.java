/*
 * Turns a preowned search-result item into twelve setter calls on an included preowned layout
 * binding. setVariable sets bit 0x2 and invalidateAll sets 0x4, and executeBindings reads the item
 * only when one of these is set; a change in the child sets 0x1, which only reruns the child.
 * Inside executeBindings, extra bits on the local copy of the flags carry decisions from one step
 * to the next: 0x100 for a positive discount rate, 0x40 when that rate also has non-empty display
 * text, and 0x10 when the item also has a display price.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllPreownedData;

public class ItemSearchResultAllPreownedBindingImpl extends ItemSearchResultAllPreownedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
      0,
      new String[] {"layout_search_result_preowned"},
      new int[] {1},
      new int[] {R.layout.layout_search_result_preowned});
  }

  public long mDirtyFlags = -1;

  public ItemSearchResultAllPreownedBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ItemSearchResultAllPreownedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 of the mapped bindings is the include declared in sIncludes.
    super(bindingComponent, root, (LayoutSearchResultPreownedBinding) bindings[1]);
    setContainedBinding(this.preownedBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the child is filled from whatever item is set before that bind
    // runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    preownedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (preownedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    preownedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 77 is the id of the bound item variable
    if (77 == variableId) {
      this.preownedData = (SearchResultAllPreownedData) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePreownedBinding((LayoutSearchResultPreownedBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePreownedBinding(LayoutSearchResultPreownedBinding PreownedBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResultAllPreownedData preownedData = this.preownedData;
    // Mask 0x6 covers the variable bit and the invalidate bit; the child-change bit 0x1 is left
    // out.
    long dataDirty = dirtyFlags & 0x6L;
    PreownedListInfoItem preownedDataItem;
    String originDisplayPrice;
    boolean isStyleCode02;
    boolean soldOut;
    boolean hasDiscountRate;
    boolean qcProduct;
    boolean hasTagText;
    String productName;
    String salePriceText;
    String displayPrice;
    String imageUrl;
    String brandName;
    String tagText;
    if (dataDirty != 0) {
        // read preownedData.item
        if (preownedData != null) {
            preownedDataItem = preownedData.getData();
        } else {
            preownedDataItem = null;
        }
        float discountRate;
        String styleCode;
        int soldOutFlag;
        int qcProductFlag;
        // With no item, every string is null, every flag is 0 and the rate is 0.0, so the child
        // gets blank texts and false flags.
        if (preownedDataItem != null) {
            originDisplayPrice = preownedDataItem.getDisplayMinBuyPrice();
            productName = preownedDataItem.getDisplayName();
            salePriceText = preownedDataItem.getDisplayPrice();
            styleCode = preownedDataItem.getSaleStatusCode();
            displayPrice = preownedDataItem.getDisplayPrice();
            imageUrl = preownedDataItem.getImagePath();
            brandName = preownedDataItem.getDisplayBrandName();
            soldOutFlag = preownedDataItem.getSoldOutFlag();
            discountRate = preownedDataItem.getDiscountRate();
            tagText = preownedDataItem.getLabel();
            qcProductFlag = preownedDataItem.isCare();
        } else {
            discountRate = 0.0F;
            qcProductFlag = 0;
            styleCode = null;
            soldOutFlag = 0;
            originDisplayPrice = null;
            productName = null;
            salePriceText = null;
            displayPrice = null;
            imageUrl = null;
            brandName = null;
            tagText = null;
        }
        // TextUtils.equals treats null and "02" as different, so a missing status code gives
        // false.
        isStyleCode02 = TextUtils.equals(styleCode, "02");
        // Only the exact value 1 counts: a flag of 0 or 2 gives false, and the same holds for the
        // care flag below.
        soldOut = soldOutFlag == 1;
        hasDiscountRate = discountRate > 0.0F;
        qcProduct = qcProductFlag == 1;
        if (dataDirty != 0) {
            if (hasDiscountRate) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // A null label counts as length 0, so the tag is hidden for both null and empty labels.
        hasTagText = (tagText != null ? tagText.length() : 0) > 0;
    } else {
        preownedDataItem = null;
        qcProduct = false;
        isStyleCode02 = false;
        hasTagText = false;
        soldOut = false;
        hasDiscountRate = false;
        productName = null;
        originDisplayPrice = null;
        displayPrice = null;
        salePriceText = null;
        imageUrl = null;
        brandName = null;
        tagText = null;
    }

    String discountRateText;
    boolean showDiscountRate;
    // The display discount text is read only when the rate is above zero; otherwise it stays null
    // and is not shown.
    if ((dirtyFlags & 0x100L) != 0) {
        if (preownedDataItem != null) {
            discountRateText = preownedDataItem.getDisplayDiscountRate();
        } else {
            discountRateText = null;
        }
        showDiscountRate = !TextUtils.isEmpty(discountRateText);
    } else {
        discountRateText = null;
        showDiscountRate = false;
    }

    long rateDirty = dirtyFlags & 0x6L;
    if (rateDirty != 0) {
        // Non-empty display text alone is not enough, because the numeric rate must also be
        // positive.
        if (!hasDiscountRate) {
            showDiscountRate = false;
        }
        if (rateDirty != 0) {
            if (showDiscountRate) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
    } else {
        showDiscountRate = false;
    }

    // The price is checked only when bit 0x40 is set, so the discount text appears only if the
    // item also has a display price.
    boolean hasDisplayPrice = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(displayPrice) : false;

    long textDirty = dirtyFlags & 0x6L;
    boolean showDiscountRateText;
    if (textDirty != 0) {
        // Example: rate 15.0, display rate "15%" and a non-empty display price give true; the same
        // item with an empty price, or with rate 0.0, gives false.
        showDiscountRateText = ViewDataBinding.safeUnbox(Boolean.valueOf(showDiscountRate ? hasDisplayPrice : false));
        if (textDirty != 0) {
            if (showDiscountRateText) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
    } else {
        showDiscountRateText = false;
    }

    // When bit 0x10 is set, the display rate is read again from the item; otherwise the text from
    // the earlier step is used.
    String discountRateTextValue = (dirtyFlags & 0x10L) != 0 && preownedDataItem != null
        ? preownedDataItem.getDisplayDiscountRate() : discountRateText;

    long bindDirty = dirtyFlags & 0x6L;
    // Hidden discount text becomes an empty string rather than null; null is kept only when no
    // data bit is set, and then it is not used.
    String shownDiscountRateText = bindDirty != 0 ? (showDiscountRateText ? discountRateTextValue : "") : null;
    // All twelve setters run together, so a reused row keeps no value from its previous item.
    if (bindDirty != 0) {
        this.preownedBinding.setBrandName(brandName);
        this.preownedBinding.setSoldOut(soldOut);
        this.preownedBinding.setQcProduct(qcProduct);
        this.preownedBinding.setStyleCode02(isStyleCode02);
        this.preownedBinding.setOriginalPriceText(originDisplayPrice);
        this.preownedBinding.setPriceText(salePriceText);
        this.preownedBinding.setProductName(productName);
        this.preownedBinding.setPriceText(displayPrice);
        this.preownedBinding.setTagText(tagText);
        this.preownedBinding.setDiscountRateText(shownDiscountRateText);
        this.preownedBinding.setImageUrl(imageUrl);
        this.preownedBinding.setTagVisible(hasTagText);
    }
    // Runs even without data bits, so work pending inside the child is bound on every pass.
    executeBindingsOn(preownedBinding);
  }
}
