/*
 * Fills a purchased-item search row from the PreownedSearchItem wrapped in
 * PreownedSearchPurchasedItemData. The image path goes to loadResizedImage, the English name to
 * titleView, the Korean name to subtitleView and the size text to priceView. The visibility of
 * each text view follows whether its string is empty, so a missing field collapses out of the
 * layout. setVariable and invalidateAll only mark dirty bits; executeBindings consumes the bits
 * under the lock and writes all four views in one pass.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.preowned.PreownedSearchItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedItemData;

public class ItemPreownedSearchPurchasedBindingImpl extends ItemPreownedSearchPurchasedBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until setVariable or invalidateAll sets a
     * bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362952, 5);
        sViewsWithIds.put(2131362953, 6);
    }

    public ItemPreownedSearchPurchasedBindingImpl(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView) {
        super(bindingComponent, root, imageView, titleView, subtitleView, priceView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (com.syralor.soldout.BR.data == variableId) {
            this.data = (PreownedSearchPurchasedItemData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PreownedSearchPurchasedItemData data = this.data;
        // Either bit 0x1 (new data) or bit 0x2 (full refresh) triggers the same complete rewrite
        // of all four views.
        long dirtyData = dirtyFlags & 0x3L;
        String dataDataImgPath = null;
        String dataDataNameEng = null;
        String dataDataNameKor = null;
        String dataDataSizeText = null;
        boolean titleViewVISIBLEgone = false;
        boolean subtitleViewVISIBLEgone = false;
        boolean priceViewVISIBLEgone = false;
        if (dirtyData != 0) {
                // A null wrapper or a null inner item leaves all four strings null. That clears
                // the texts, hides the three text views and passes a null path to the image
                // loader.
                PreownedSearchItem dataData = null;
                if (data != null) {
                    dataData = data.getData();
                }

                if (dataData != null) {
                    dataDataImgPath = dataData.getImgPath();
                    dataDataNameEng = dataData.getNameEng();
                    dataDataNameKor = dataData.getNameKor();
                    dataDataSizeText = dataData.getSizeText();
                }

                // each text view is shown only when its text is not empty
                titleViewVISIBLEgone = !TextUtils.isEmpty(dataDataNameEng);
                subtitleViewVISIBLEgone = !TextUtils.isEmpty(dataDataNameKor);
                priceViewVISIBLEgone = !TextUtils.isEmpty(dataDataSizeText);
        }
        // For example, nameEng "Air Max", a null nameKor and sizeText "270" show the title and the
        // price and set the subtitle gone.
        if (dirtyData != 0) {
            BindingAdaptersKt.loadResizedImage(this.imageView, dataDataImgPath, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, dataDataNameEng);
            BindingAdaptersKt.setVisibleOrGone(this.titleView, titleViewVISIBLEgone);
            TextViewBindingAdapter.setText(this.subtitleView, dataDataNameKor);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleView, subtitleViewVISIBLEgone);
            TextViewBindingAdapter.setText(this.priceView, dataDataSizeText);
            BindingAdaptersKt.setVisibleOrGone(this.priceView, priceViewVISIBLEgone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
