/*
 * Binds the product-confirm info row from productConfirmCSInfo. The applied text fills appliedText
 * and shows its layout only when non-empty, warningText shows only when displayIsCenterButton
 * equals 1, and the sub text goes to infoText through setTextOrHide. The public constructor finds
 * six views with mapBindings. The private constructor passes two of them to the base class, keeps
 * two more that it binds, clears their tags and schedules the first pass.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductConfirmCSInfoData;

public class ItemHistorySellDetailedProductConfirmCsInfoBindingImpl extends ItemHistorySellDetailedProductConfirmCsInfoBinding {

    /**
     * The skeleton view at slot 5 is found by its id and is not bound.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton, 5);
    }
    // views
    public final LinearLayoutCompat appliedTextLayout;
    public final AppCompatTextView appliedText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass. After that, 0x1 means new data and 0x2 means invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistorySellDetailedProductConfirmCSInfoData data = mData;
        String subText = null;
        String dataProductConfirmCSInfoDisplayAppliedText = null;
        boolean appliedTextVisible = false;
        boolean warningTextVisible = false;

        // Mask 0x3 matches either bit. With null data or a null info object, the texts stay null
        // and both visibility flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {
                HistoryProductConfirmCSInfo dataProductConfirmCSInfo = null;
                int dataProductConfirmCSInfoDisplayIsCenterButton = 0;

                if (data != null) {
                    // read data.productConfirmCSInfo
                    dataProductConfirmCSInfo = data.getProductConfirmCSInfo();
                }

                if (dataProductConfirmCSInfo != null) {
                    // read data.productConfirmCSInfo.displayAppliedText
                    dataProductConfirmCSInfoDisplayAppliedText = dataProductConfirmCSInfo.getDisplayAppliedText();
                    // read data.productConfirmCSInfo.subText
                    subText = dataProductConfirmCSInfo.getSubText();
                    // read data.productConfirmCSInfo.displayIsCenterButton
                    dataProductConfirmCSInfoDisplayIsCenterButton = dataProductConfirmCSInfo.getDisplayIsCenterButton();
                }

                // TextUtils.isEmpty is true for both null and "", so either one hides the applied
                // text layout.
                appliedTextVisible = !TextUtils.isEmpty(dataProductConfirmCSInfoDisplayAppliedText);
                // Example: a displayIsCenterButton of 1 shows warningText, while 0, 2 or a missing
                // info object hides it.
                warningTextVisible = dataProductConfirmCSInfoDisplayIsCenterButton == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the layout around appliedText is toggled. appliedText itself always receives
            // the text, null included.
            BindingAdaptersKt.setVisibleOrGone(this.appliedTextLayout, appliedTextVisible);
            TextViewBindingAdapter.setText(this.appliedText, dataProductConfirmCSInfoDisplayAppliedText);
            BindingAdaptersKt.setVisibleOrGone(this.warningText, warningTextVisible);
            BindingAdaptersKt.setTextOrHide(this.infoText, subText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            mData = (HistorySellDetailedProductConfirmCSInfoData) variable;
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
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    public ItemHistorySellDetailedProductConfirmCsInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Reads six slots from the inflated view tree. The null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views must be looked up before the super constructor runs
    private ItemHistorySellDetailedProductConfirmCsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is warningText and slot 1 is infoText, matching the order of the base
        // constructor's parameters.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Each located view has its tag cleared. Slot 0, the root layout, is looked up only for
        // that and needs no field.
        this.appliedTextLayout = (LinearLayoutCompat) bindings[3];
        this.appliedTextLayout.setTag(null);
        this.appliedText = (AppCompatTextView) bindings[4];
        this.appliedText.setTag(null);
        this.warningText.setTag(null);
        this.infoText.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then sets 0x2 so the first
        // pass binds every value.
        setRootTag(root);
        invalidateAll();
    }

}
