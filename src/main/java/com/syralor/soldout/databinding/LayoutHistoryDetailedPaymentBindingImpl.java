/*
 * Turns one HistoryPaymentComponent into the visibility, text and padding of five views.
 * setPayment stores the object and sets bit 0x1, and invalidateAll sets 0x2. executeBindings acts
 * only when one of these is in mask 0x3, and then rewrites all five views together from the
 * payment's list and summary. Branch bits above 0x3 record which side of each ternary was taken. A
 * null payment yields null texts and every view GONE.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class LayoutHistoryDetailedPaymentBindingImpl extends LayoutHistoryDetailedPaymentBinding {

    /**
     * Maps four view ids to slots 6 to 9; the views themselves come through the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.date_view, 6);
        sViewsWithIds.put(com.syralor.soldout.R.id.item_list, 7);
        sViewsWithIds.put(com.syralor.soldout.R.id.price_list, 8);
        sViewsWithIds.put(com.syralor.soldout.R.id.divider, 9);
    }

    /**
     * Nothing is pending after construction: mDirtyFlags starts at 0 until setPayment or
     * invalidateAll runs.
     */
    public LayoutHistoryDetailedPaymentBindingImpl(Object bindingComponent, View root,
            androidx.recyclerview.widget.RecyclerView itemList, androidx.recyclerview.widget.RecyclerView priceList,
            androidx.appcompat.widget.AppCompatTextView dateView, androidx.appcompat.widget.AppCompatTextView titleView, View divider) {
        super(bindingComponent, root, itemList, priceList, dateView, titleView, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, which is the only mask the view writes test.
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
        // Any other id returns false without touching state.
        if (78 == variableId) {
            setPayment((com.syralor.soldout.domain.model.trade.HistoryPaymentComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPayment(com.syralor.soldout.domain.model.trade.HistoryPaymentComponent Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.domain.model.trade.HistoryPaymentComponent payment = mPayment;
        java.util.ArrayList<?> paymentItems = null;
        com.syralor.soldout.domain.model.trade.HistoryPaymentComponentSummary summary = null;
        java.lang.String summaryTitle = null;
        java.lang.String summaryDate = null;
        java.util.ArrayList<?> summaryDescription = null;
        boolean hasItems = false;
        boolean hasTitle = false;
        boolean hasDate = false;
        boolean hasMultipleDescriptions = false;
        boolean hasDescriptions = false;
        float itemListPaddingTop = 0.0f;
        int itemListVisibility = 0;
        int priceListVisibility = 0;
        int dateViewVisibility = 0;
        int titleViewVisibility = 0;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null payment leaves items and summary null, and a null summary leaves title,
                // date and description null; every count below then comes out 0.
                if (payment != null) {
                    // read payment.items
                    paymentItems = payment.getList();
                    // read payment.summary
                    summary = payment.getSummary();
                }
                if (summary != null) {
                    // read payment.summary.title
                    summaryTitle = summary.getTitle();
                    // read payment.summary.date
                    summaryDate = summary.getValue();
                    // read payment.summary.description
                    summaryDescription = summary.getDescription();
                }

                // Nulls count as size or length 0, so null and empty are treated alike.
                hasItems = (paymentItems != null ? paymentItems.size() : 0) > 0;
                hasTitle = (summaryTitle != null ? summaryTitle.length() : 0) > 0;
                hasDate = (summaryDate != null ? summaryDate.length() : 0) > 0;
                // The description count drives two flags. A count of 0 gives itemList GONE, 1
                // gives VISIBLE with the second dimension as top padding, and 2 or more gives
                // VISIBLE with the first dimension.
                int descriptionSize = summaryDescription != null ? summaryDescription.size() : 0;
                hasMultipleDescriptions = descriptionSize > 1;
                hasDescriptions = descriptionSize > 0;

            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasItems ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTitle ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDate ? 0x8L : 0x4L;
            }
                // priceList visibility follows the payment's list, while itemList visibility
                // follows the summary's descriptions.
                priceListVisibility = hasItems ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDate ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasMultipleDescriptions ? 0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDescriptions ? 0x20L : 0x10L;
            }
                dateViewVisibility = hasDate ? android.view.View.VISIBLE : android.view.View.GONE;
                // getDimension returns the chosen dimension resource in pixels as a float.
                itemListPaddingTop = this.itemList.getResources().getDimension(hasMultipleDescriptions ? 2131165625 : 2131165626);
                itemListVisibility = hasDescriptions ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: title "A" with date "" gives the title GONE; date "" with one item gives the
        // divider VISIBLE; date "x" with no items also gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the title is shown only together with a date
                boolean hasTitleAndDate = hasTitle ? hasDate : false;
                // the divider is shown when there is a date or any item
                boolean hasDateOrItems = hasDate ? true : hasItems;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDateOrItems ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTitleAndDate ? 0x80L : 0x40L;
            }
                dividerVisibility = hasDateOrItems ? android.view.View.VISIBLE : android.view.View.GONE;
                titleViewVisibility = hasTitleAndDate ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pixel value becomes the item list's top padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.itemList, itemListPaddingTop);
            this.itemList.setVisibility(itemListVisibility);
            this.priceList.setVisibility(priceListVisibility);
            // Texts are written even when their views are GONE; a null title or date is passed to
            // the view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, summaryDate);
            this.dateView.setVisibility(dateViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, summaryTitle);
            this.titleView.setVisibility(titleViewVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
