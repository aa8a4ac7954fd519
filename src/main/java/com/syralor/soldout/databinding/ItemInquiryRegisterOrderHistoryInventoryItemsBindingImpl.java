/*
 * Binds one inventory order-history entry to a row of image, status mask, texts, price and two
 * indicator images. setVariable stores the data object and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings copies and clears the bits, unpacks the nested item and its item info with
 * null fallbacks, and derives visibility flags from empty-text checks and the order amount. It
 * then pushes every value through the shared binding adapters. The constructor ends with
 * invalidateAll, so the first pass binds every view even before data is set.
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
import androidx.databinding.DimensionHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.domain.model.common.InquiryInventoryOrderHistoryItem;
import com.syralor.soldout.domain.model.common.InquiryInventoryOrderHistoryItemInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData;

public class ItemInquiryRegisterOrderHistoryInventoryItemsBindingImpl extends ItemInquiryRegisterOrderHistoryInventoryItemsBinding {

  /**
   * Values are slots in the 19-entry array built by mapBindings; for example, the key mapped to 10
   * becomes the LottieAnimationView handed to the super constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364218, 10);
    sViewsWithIds.put(2131362835, 11);
    sViewsWithIds.put(2131362837, 12);
    sViewsWithIds.put(2131362838, 13);
    sViewsWithIds.put(2131365409, 14);
    sViewsWithIds.put(2131365998, 15);
    sViewsWithIds.put(2131365412, 16);
    sViewsWithIds.put(2131363260, 17);
    sViewsWithIds.put(2131362836, 18);
  }
  /**
   * Image view from slot 2 that receives the loaded picture in executeBindings.
   */
  public final AppCompatImageView mboundView3;

  /**
   * Maps the view tree into 19 slots using the id table, then hands the array to the private
   * constructor.
   */
  public ItemInquiryRegisterOrderHistoryInventoryItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private ItemInquiryRegisterOrderHistoryInventoryItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order the super constructor takes them; slot 0, the root layout, is
    // only untagged below.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (LottieAnimationView) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[15]
        , (View) bindings[7]
        );
    // Tags read during mapping are cleared once the views are captured; setRootTag then tags the
    // root with this binding.
    this.checkImage.setTag(null);
    this.checkImageMask.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (AppCompatImageView) bindings[2];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    this.option.setTag(null);
    this.orderDate.setTag(null);
    this.orderPrice.setTag(null);
    this.size.setTag(null);
    this.walletImage.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so it replaces the all-ones start value with 0x2 and
    // schedules the first full bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // The data is stored even when it is null; the next bind then falls back to zeros and nulls.
    if (78 == variableId) {
      this.mData = (InquiryRegisterOrderHistoryInventoryItemsData) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(78);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    InquiryRegisterOrderHistoryInventoryItemsData data = mData;
    // Nonzero after setVariable (0x1) or invalidateAll (0x2), the two bits that trigger the
    // unpacking below.
    long dataFlags = dirtyFlags & 0x3L;
    int unknownItem;
    int orderAmt;
    String displayOrderStatus;
    int productGrade;
    String updatedAt;
    String itemName;
    boolean statusVisible;
    boolean updatedAtVisible;
    String imagePath;
    String itemSize;
    boolean sizeVisible;
    boolean nameVisible;

    if (dataFlags != 0) {
        InquiryInventoryOrderHistoryItem item;
        if (data != null) {
            item = data.getData();
        } else {
            item = null;
        }
        InquiryInventoryOrderHistoryItemInfo itemInfo;
        if (item != null) {
            unknownItem = item.isUnknownItem();
            orderAmt = item.getOrderAmt();
            displayOrderStatus = item.getDisplayOrderStatus();
            itemInfo = item.getItemInfo();
            productGrade = item.getProductGrade();
            updatedAt = item.getUpdatedAt();
        } else {
            // A missing item gives an amount of 0 and null texts, so every derived visibility
            // flag, including both indicator flags, ends up false.
            updatedAt = null;
            unknownItem = 0;
            orderAmt = 0;
            displayOrderStatus = null;
            itemInfo = null;
            productGrade = 0;
        }
        // TextUtils.isEmpty treats null and "" alike, so both give a false visibility flag.
        boolean statusEmpty = TextUtils.isEmpty(displayOrderStatus);
        boolean updatedAtEmpty = TextUtils.isEmpty(updatedAt);
        if (itemInfo != null) {
            imagePath = itemInfo.getImagePath();
            itemSize = itemInfo.getSize();
            itemName = itemInfo.getName();
        } else {
            itemName = null;
            imagePath = null;
            itemSize = null;
        }
        statusVisible = !statusEmpty;
        updatedAtVisible = !updatedAtEmpty;
        boolean sizeEmpty = TextUtils.isEmpty(itemSize);
        boolean nameEmpty = TextUtils.isEmpty(itemName);
        sizeVisible = !sizeEmpty;
        nameVisible = !nameEmpty;
        // Both constants hit the 0x24 mask used below. 40 is 0x28 and leaves 0x20, and 20 is 0x14
        // and leaves 0x4, so the amount check runs whichever way the size test goes.
        if (dataFlags != 0) {
            // marks which branch of the size check needs the order amount below
            dirtyFlags |= sizeVisible ? 40L : 20L;
        }
    } else {
        updatedAt = null;
        statusVisible = false;
        updatedAtVisible = false;
        sizeVisible = false;
        imagePath = null;
        unknownItem = 0;
        orderAmt = 0;
        displayOrderStatus = null;
        itemName = null;
        productGrade = 0;
        itemSize = null;
        nameVisible = false;
    }

    boolean hasOrderAmt;
    // Skipped only when no data bit was set, which also skips the binding block.
    if ((dirtyFlags & 0x24L) != 0) {
        hasOrderAmt = ViewDataBinding.safeUnbox(Boolean.valueOf(orderAmt > 0));
    } else {
        hasOrderAmt = false;
    }

    long bindFlags = dirtyFlags & 0x3L;
    boolean checkImageVisible;
    boolean walletImageVisible;
    if (bindFlags != 0) {
        // With a size, the check image is on and the wallet image follows the amount. Without a
        // size, the check image follows the amount and the wallet image is off. Size "M" with
        // amount 5000 gives true for both; no size with amount 0 gives false for both.
        checkImageVisible = sizeVisible ? true : hasOrderAmt;
        walletImageVisible = sizeVisible ? hasOrderAmt : false;
    } else {
        checkImageVisible = false;
        walletImageVisible = false;
    }

    if (bindFlags != 0) {
        // Views get the unpacked values as assigned here: name gets updatedAt, option the item
        // name, orderDate the size, and size the display status.
        BindingAdaptersKt.setVisibleOrGone(this.checkImage, checkImageVisible);
        BindingAdaptersKt.setStatusImage(this.checkImageMask, unknownItem, productGrade);
        AppCompatImageView imageView = this.mboundView3;
        // Both size arguments are read from the same dimension resource on this view.
        BindingAdaptersKt.loadImage(imageView, imagePath, null, DimensionHelper.getDimension(imageView, 2131165751), DimensionHelper.getDimension(this.mboundView3, 2131165751));
        TextViewBindingAdapter.setText(this.name, updatedAt);
        BindingAdaptersKt.setVisibleOrGone(this.name, updatedAtVisible);
        TextViewBindingAdapter.setText(this.option, itemName);
        BindingAdaptersKt.setVisibleOrGone(this.option, nameVisible);
        TextViewBindingAdapter.setText(this.orderDate, itemSize);
        BindingAdaptersKt.setVisibleOrGone(this.orderDate, sizeVisible);
        // Receives the raw amount, which is 0 when no item is present.
        BindingAdaptersKt.setNumberText(this.orderPrice, orderAmt);
        TextViewBindingAdapter.setText(this.size, displayOrderStatus);
        BindingAdaptersKt.setVisibleOrGone(this.size, statusVisible);
        BindingAdaptersKt.setVisibleOrGone(this.walletImage, walletImageVisible);
    }
  }

  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
