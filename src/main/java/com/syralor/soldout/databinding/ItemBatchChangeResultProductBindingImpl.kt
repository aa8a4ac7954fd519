/*
 * Binds one changed product in the batch change result from a BatchChangeResultProductData value.
 * setVariable stores it as productData, marks bit 1 and requests a rebind. executeBindings then
 * clears the flags, reads the wrapped BatchChangeApplyItemInfo, and fills the thumbnail, three
 * texts and the divider. Each text is visible only when its string is non-empty, and the divider
 * only when both the price and name texts are visible.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyItemInfo
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.base.setBackgroundColorHex
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultProductData

open class ItemBatchChangeResultProductBindingImpl constructor(
    bindingComponent: Any?,
    root: View,
    thumbnailImage: AppCompatImageView,
    nameText: AppCompatTextView,
    priceText: AppCompatTextView,
    detailText: AppCompatTextView,
    divider: View
) : ItemBatchChangeResultProductBinding(
    bindingComponent,
    root,
    thumbnailImage,
    nameText,
    priceText,
    detailText,
    divider
) {
    /**
     * Starts at 0; bit 1 comes from setVariable and bit 2 from invalidateAll, and executeBindings
     * binds views when either is set.
     */
    var dirtyFlags: Long = 0

    companion object {
        val productViewIndices = SparseIntArray().apply {
            put(R.id.divider, 6)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable field is tracked, so edits inside productData show only after another
     * setVariable or invalidateAll.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    /**
     * Accepts only variable id 78; any other id returns false and leaves the flags unchanged.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            78 -> {
                productData = variable as BatchChangeResultProductData?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(78)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }

        return variableSet
    }

    /**
     * Copies and clears the flags under the lock before reading productData.
     */
    public final override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val resultData: BatchChangeResultProductData? = productData
        val dataDirty = dirtyFlagsLocal and 3
        var garmentType: String? = null
        var itemNum: String? = null
        var thumbnailUrl: String? = null
        var itemNo: String? = null
        var salesStatus: String? = null
        var garmentTypeVisibleLocal: Boolean = false
        var itemNoVisibleLocal: Boolean = false
        var priceTextVisibleLocal: Boolean = false
        if (dataDirty != 0L) {
            var itemInfo: BatchChangeApplyItemInfo? = null
            // A null productData or null data leaves every string null, which hides all three
            // texts and the divider and passes a null URL to loadResizedImage.
            if (resultData != null) {
                itemInfo = resultData.data
            }
            if (itemInfo != null) {
                // garmentType receives displayChangePrice, itemNum the item name, thumbnailUrl the
                // image path, itemNo the background colour and salesStatus the size.
                garmentType = itemInfo.displayChangePrice
                itemNum = itemInfo.itemName
                thumbnailUrl = itemInfo.imagePath
                itemNo = itemInfo.itemBgColor
                salesStatus = itemInfo.size
            }
            garmentTypeVisibleLocal = (garmentType?.length ?: 0) > 0
            itemNoVisibleLocal = (itemNum?.length ?: 0) > 0
            priceTextVisibleLocal = (salesStatus?.length ?: 0) > 0
            if (dataDirty != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (garmentTypeVisibleLocal) 8L else 4L
            }
        }
        val bindDirty = dirtyFlagsLocal and 3
        // Example: a displayChangePrice of "10,000" and an itemName of "A" make both flags true,
        // so the divider shows; an empty itemName hides both the name and the divider.
        val dividerVisible: Boolean =
            if (bindDirty != 0L && garmentTypeVisibleLocal) itemNoVisibleLocal else false
        if (bindDirty != 0L) {
            loadResizedImage(thumbnailImage, thumbnailUrl, null, null, null)

            // itemNo holds itemBgColor, so this call sets the thumbnail's background colour.
            setBackgroundColorHex(thumbnailImage, itemNo)
            TextViewBindingAdapter.setText(nameText, itemNum)
            nameText.setVisibleOrGone(itemNoVisibleLocal)
            TextViewBindingAdapter.setText(priceText, garmentType)
            priceText.setVisibleOrGone(garmentTypeVisibleLocal)
            TextViewBindingAdapter.setText(detailText, salesStatus)
            detailText.setVisibleOrGone(priceTextVisibleLocal)
            divider.setVisibleOrGone(dividerVisible)

        }
    }
}
