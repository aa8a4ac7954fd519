/*
 * Shows or hides parts of the convenience register guide according to the
 * DeliveryConvenienceRegisterGuideData set on it. setGuideData stores the object, sets dirty bit
 * 0x1 and requests a rebind; executeBindings reads the fee guide, pre-order number and guide list,
 * toggles the container, list and guide text view, and writes the fee guide into textView. The
 * data object is not observed, so changing its contents needs another setGuideData call.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.delivery.convenience.register.data.DeliveryConvenienceRegisterGuideData;

import java.util.ArrayList;

public class LayoutDeliveryConvenienceRegisterGuideBindingImpl extends LayoutDeliveryConvenienceRegisterGuideBinding  {

    /**
     * Views located by id: the guide text layout and the bullet at slots 5 and 6; neither is kept
     * as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideTextLayout, 5);
        sViewsWithIds.put(R.id.guideCircleBullet, 6);
    }
    // views
    public final AppCompatTextView textView;

    public LayoutDeliveryConvenienceRegisterGuideBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven views are collected, by binding tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutDeliveryConvenienceRegisterGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.guideContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        this.guideList.setTag(null);
        this.guideTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes every branch of executeBindings run on the next pass.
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
        // Only variable id 78 is accepted; other ids return false and a value of another type
        // fails the cast.
        if (78 == variableId) {
            setGuideData((DeliveryConvenienceRegisterGuideData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGuideData(DeliveryConvenienceRegisterGuideData GuideData) {
        this.guideData = GuideData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryConvenienceRegisterGuideData guideData = this.guideData;
        java.lang.String guideDataPreOrderNumber = null;
        java.lang.String guideDataFeeGuide = null;
        ArrayList guideDataGuideList = null;
        boolean guideDataPreOrderNumberNotEmpty = false;
        boolean guideDataFeeGuideNotEmpty = false;
        boolean guideDataGuideListSizeInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null guide leaves all three values null, which the checks below treat as
                // empty, so every optional part is hidden.
                if (guideData != null) {
                    // read guideData.preOrderNumber
                    guideDataPreOrderNumber = guideData.getPreOrderNumber();
                    // read guideData.guideList
                    guideDataGuideList = guideData.getGuideList();
                    // read guideData.feeGuide
                    guideDataFeeGuide = guideData.getFeeGuide();
                }


                // read !android.text.TextUtils.isEmpty(guideData.preOrderNumber)
                guideDataPreOrderNumberNotEmpty = !TextUtils.isEmpty(guideDataPreOrderNumber);
                // read !android.text.TextUtils.isEmpty(guideData.feeGuide)
                guideDataFeeGuideNotEmpty = !TextUtils.isEmpty(guideDataFeeGuide);
                // read guideData.guideList.size() > 0
                guideDataGuideListSizeInt0 = (guideDataGuideList != null ? guideDataGuideList.size() : 0) > 0;
        }
        // Example: feeGuide "" and preOrderNumber "A1" with a two-item guide list hides
        // guideContainer, sets textView to "", and shows both guideList and guideTextView; a null
        // list counts as size 0 and hides the list.
        if ((dirtyFlags & 0x3L) != 0) {
            // The fee guide decides the container's visibility while the pre-order number decides
            // guideTextView's, and no text is written to guideTextView here.
            BindingAdaptersKt.setVisibleOrGone(this.guideContainer, guideDataFeeGuideNotEmpty);
            TextViewBindingAdapter.setText(this.textView, guideDataFeeGuide);
            BindingAdaptersKt.setVisibleOrGone(this.guideList, guideDataGuideListSizeInt0);
            BindingAdaptersKt.setVisibleOrGone(this.guideTextView, guideDataPreOrderNumberNotEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
