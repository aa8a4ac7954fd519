/*
 * Binds one trade row of the inquiry order-history list. setVariable stores the row data and marks
 * dirty bit 0x1, invalidateAll marks bit 0x2, and both schedule a rebind that ends in
 * executeBindings. executeBindings reads the row's item and trade type, derives the texts, a
 * status color and visibility flags, then writes them to the views through the project's binding
 * adapters. Null data or a null item clears every text and passes false for each optional view.
 * The state shared between these calls is the data field and mDirtyFlags, guarded by
 * synchronized(this).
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
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData;

public class ItemInquiryRegisterOrderHistoryTradeItemsBindingImpl extends ItemInquiryRegisterOrderHistoryTradeItemsBinding  {
    // The row set through setVariable (BR.data); null until set.
    private InquiryRegisterOrderHistoryTradeItemsData data;


    /**
     * Maps view ids that carry no binding expression to slot indexes in the array mapBindings
     * fills, here slots 9 to 15; slots 0 to 8 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_trade_item_data_view, 9);
        sViewsWithIds.put(R.id.cl_product_title_area, 10);
        sViewsWithIds.put(R.id.cl_current_state_area, 11);
        sViewsWithIds.put(R.id.onlyConsignmentBadge, 12);
        sViewsWithIds.put(R.id.cl_additional_info_area, 13);
        sViewsWithIds.put(R.id.cl_order_status_area, 14);
        sViewsWithIds.put(R.id.vg_none_trade_item_layout, 15);
    }
    // views
    public final AppCompatImageView mboundView1;

    public ItemInquiryRegisterOrderHistoryTradeItemsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects all 16 slots in one walk of the view tree; the private constructor then picks
        // the views out of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemInquiryRegisterOrderHistoryTradeItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands nine slots to the base binding as its view fields; the order of these casts must
        // match the base constructor's parameter order, or a view is stored under the wrong field
        // or a cast fails.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (LottieAnimationView) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[7]
            );
        // these views are only type-checked, they are not kept
        ConstraintLayout productTitleArea = (ConstraintLayout) bindings[10];
        ConstraintLayout additionalInfoArea = (ConstraintLayout) bindings[13];
        ConstraintLayout currentStateArea = (ConstraintLayout) bindings[11];
        ConstraintLayout orderStatusArea = (ConstraintLayout) bindings[14];
        MaterialCardView onlyConsignmentBadge = (MaterialCardView) bindings[12];
        // Clears the binding tags that mapBindings used to find these views.
        this.gradeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image view in slot 3 is kept only in this class and receives the thumbnail in
        // executeBindings.
        this.mboundView1 = (AppCompatImageView) bindings[3];
        this.mboundView1.setTag(null);
        this.orderId.setTag(null);
        this.productTitle.setTag(null);
        this.productTradeOption.setTag(null);
        this.rightStatusAdditionalInfoText.setTag(null);
        this.transactionStatusText.setTag(null);
        this.lottieView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, so the first pass starts
        // from bit 0x2 alone and binds every view once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x2 means bind everything; it falls inside the 0x3 mask executeBindings tests, so a
        // full pass runs even while data is still null.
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
        // Only variable id 78 is handled; any other id returns false so the caller knows this
        // layout does not declare it, and a value of another type throws ClassCastException at the
        // cast.
        if (78 == variableId) {
            this.data = (InquiryRegisterOrderHistoryTradeItemsData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            // Bit 0x1 is set before the rebind is requested, so the scheduled pass sees the new
            // data as dirty.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked here, so field changes never trigger a rebind; a changed
        // row needs setVariable again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setVariable arriving during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InquiryRegisterOrderHistoryTradeItemsData data1 = this.data;
        long dataDirtyFlags = dirtyFlags & 0x3L;
        String dataProductThumbnailUrl;
        int dataProductGrade;
        Integer dataOrderCount;
        String dataProductOption;
        String dataDisplayOrderId;
        int dataGradeSize;
        String dataProductTitle;
        boolean visibleOption;
        boolean visibleOrderId;
        boolean visibleTitle;
        boolean visibleQuantity;
        boolean visibleStatus;
        int colorFromResource;
        String dataDisplayTransactionStats;

        // When neither bit 0x1 nor 0x2 is set, the else branch leaves every value at null, 0 or
        // false and no view is touched below.
        if (dataDirtyFlags != 0L) {
            HistoryListItem item;
            String dataTradeType;
            if (data1 != null) {
                item = data1.getData();
                dataTradeType = data1.getTradeType();
            } else {
                dataTradeType = null;
                item = null;
            }
            if (item != null) {
                dataProductThumbnailUrl = item.getItemImage();
                dataProductGrade = item.getProductGrade();
                // With the count null, safeUnbox below yields 0, hasOrderCount is false, and false
                // is passed for both the right status text and the animation view.
                dataOrderCount = null /* the list carries no quantity */;
                dataProductOption = item.getOption();
                dataDisplayTransactionStats = item.getDisplayOrderStatus();
                dataDisplayOrderId = item.getDisplayOrderID();
                dataGradeSize = 0 /* no post type on trade rows */;
                dataProductTitle = item.getItemName();
            } else {
                dataProductTitle = null;
                dataProductThumbnailUrl = null;
                dataProductGrade = 0;
                dataOrderCount = null;
                dataProductOption = null;
                dataDisplayTransactionStats = null;
                dataDisplayOrderId = null;
                dataGradeSize = 0;
            }
            // TextUtils.equals is null-safe, so a missing trade type counts as not "sell" and
            // takes the other color resource.
            boolean isSell = TextUtils.equals(dataTradeType, "sell");
            if (dataDirtyFlags != 0L) {
                // These bits only record in the local copy which color branch was chosen; only
                // bits 0x1 and 0x2 decide what is bound below.
                dirtyFlags |= isSell ? 0x8L : 0x4L;
            }
            int orderCountValue = ViewDataBinding.safeUnbox(dataOrderCount);
            // isEmpty treats null and "" alike, so an option of null or "" hides the option text
            // while any non-empty option shows it.
            boolean isEmptyProductOption = TextUtils.isEmpty(dataProductOption);
            boolean isEmptyTransactionStats = TextUtils.isEmpty(dataDisplayTransactionStats);
            boolean isEmptyOrderId = TextUtils.isEmpty(dataDisplayOrderId);
            boolean isEmptyProductTitle = TextUtils.isEmpty(dataProductTitle);
            // sell trades and other trades show the status in different colors
            AppCompatTextView colorTarget;
            int colorRes;
            if (isSell) {
                colorTarget = this.transactionStatusText;
                colorRes = 2131100792;
            } else {
                colorTarget = this.transactionStatusText;
                colorRes = 2131100791;
            }
            // The chosen resource id is resolved to a color value through the status view's
            // resources.
            colorFromResource = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            boolean hasOrderCount = orderCountValue > 0;
            visibleOption = !isEmptyProductOption;
            visibleStatus = !isEmptyTransactionStats;
            visibleOrderId = !isEmptyOrderId;
            visibleTitle = !isEmptyProductTitle;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= visibleOption ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= visibleOrderId ? 0x80L : 0x40L;
            }
            // Boxing and unboxing leaves the value unchanged; safeUnbox returns false only for
            // null, which cannot occur here.
            visibleQuantity = ViewDataBinding.safeUnbox(Boolean.valueOf(hasOrderCount));
        } else {
            dataDisplayTransactionStats = null;
            visibleQuantity = false;
            visibleTitle = false;
            visibleOption = false;
            dataProductTitle = null;
            dataProductThumbnailUrl = null;
            dataProductGrade = 0;
            dataOrderCount = null;
            dataProductOption = null;
            colorFromResource = 0;
            dataDisplayOrderId = null;
            dataGradeSize = 0;
            visibleOrderId = false;
            visibleStatus = false;
        }

        long bindDirtyFlags = dirtyFlags & 0x3L;
        String orderIdText;
        boolean visibleDivider;
        if (bindDirtyFlags != 0L) {
            // The animation view shows only when both the option and a positive quantity are
            // present; with the count null this is false.
            visibleDivider = visibleOption ? visibleQuantity : false;
            // without an order id a fixed text is shown instead
            orderIdText = !visibleOrderId ? this.orderId.getResources().getString(2131952158) : dataDisplayOrderId;
        } else {
            visibleDivider = false;
            orderIdText = null;
        }
        if (bindDirtyFlags != 0L) {
            // Grade icon, thumbnail, texts, visibility and color are all written in one pass
            // whenever bit 0x1 or 0x2 was set, even if only one value changed.
            BindingAdaptersKt.setGradeIcon(this.gradeIcon, dataProductGrade, dataGradeSize);
            AppCompatImageView imageView = this.mboundView1;
            // Width and height both come from the same dimension resource, so the thumbnail is
            // requested at a square size.
            BindingAdaptersKt.loadResizedImage(imageView, dataProductThumbnailUrl, null, DimensionHelper.getDimension(imageView, 2131165751), DimensionHelper.getDimension(this.mboundView1, 2131165751));
            TextViewBindingAdapter.setText(this.orderId, orderIdText);
            TextViewBindingAdapter.setText(this.productTitle, dataProductTitle);
            BindingAdaptersKt.setVisibleOrGone(this.productTitle, visibleTitle);
            TextViewBindingAdapter.setText(this.productTradeOption, dataProductOption);
            BindingAdaptersKt.setVisibleOrGone(this.productTradeOption, visibleOption);
            BindingAdaptersKt.setVisibleOrGone(this.rightStatusAdditionalInfoText, visibleQuantity);
            // setCompactCountLabel gets the count as is, null included; setVisibleOrGone has just
            // been given false for this view.
            BindingAdaptersKt.setCompactCountLabel(this.rightStatusAdditionalInfoText, dataOrderCount);
            TextViewBindingAdapter.setText(this.transactionStatusText, dataDisplayTransactionStats);
            BindingAdaptersKt.setVisibleOrGone(this.transactionStatusText, visibleStatus);
            // The color is set on every bound pass, so a row rebound with the other trade type
            // gets that type's color.
            this.transactionStatusText.setTextColor(colorFromResource);
            BindingAdaptersKt.setVisibleOrGone(this.lottieView, visibleDivider);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
