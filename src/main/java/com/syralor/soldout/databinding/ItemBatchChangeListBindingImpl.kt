/*
 * Binds one row of the batch price-change list from a BatchChangeListData value. setVariable
 * stores the value and marks bit 1 of dirtyFlags, and invalidateAll sets bit 2; both request a
 * rebind that ends in executeBindings. executeBindings takes and clears the flags under a lock and
 * reads the item's price, base and item info. It derives visibility flags from string lengths and
 * the deal type, then writes every view in one pass. The row's info text and the price-status
 * views are chosen through extra flag bits that are set and tested within the same executeBindings
 * call.
 */
package com.syralor.soldout.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.syralor.soldout.domain.model.batchchange.BatchChangeBaseInfo
import com.syralor.soldout.domain.model.batchchange.BatchChangeItemInfo
import com.syralor.soldout.domain.model.batchchange.BatchChangeListItem
import com.syralor.soldout.domain.model.batchchange.BatchChangeProductPriceInfo
import com.syralor.soldout.ui.base.loadResizedImage
import com.syralor.soldout.ui.base.setGradeBadge
import com.syralor.soldout.ui.base.setHtmlText
import com.syralor.soldout.ui.base.setTextColorHex
import com.syralor.soldout.ui.base.setBackgroundColorHex
import com.syralor.soldout.ui.base.setTextOrDefault
import com.syralor.soldout.ui.base.setVisibleOrGone
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/**
 * The private constructor takes the array from mapBindings and hands each slot to the base class
 * in its field order, so a slot whose view type does not match fails the cast here.
 */
open class ItemBatchChangeListBindingImpl private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : ItemBatchChangeListBinding(
    component,
    view,
    bindings[28] as AppCompatImageButton,
    bindings[1] as AppCompatCheckBox,
    bindings[18] as ConstraintLayout,
    bindings[17] as AppCompatEditText,
    bindings[2] as AppCompatImageView,
    bindings[29] as AppCompatTextView,
    bindings[12] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[16] as AppCompatTextView,
    bindings[15] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[9] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[14] as AppCompatTextView,
    bindings[13] as AppCompatTextView
) {

    /**
     * Starts at -1, so every bit is set before init runs; invalidateAll in init then replaces it
     * with 2. Bit 1 means new data and bit 2 means a full refresh, and executeBindings binds views
     * only when one of these two low bits is set.
     */
    var dirtyFlags: Long = -1L

    /**
     * Filled from slot 3 of the bindings array because the base class does not receive that view;
     * executeBindings passes it to setGradeBadge.
     */
    val iconView: AppCompatImageView

    companion object {
        /**
         * Maps view ids to slots 18 to 29 of the 30-slot bindings array; of these, only slots 18,
         * 28 and 29 are passed on to the base class, while the other slots read by the constructor
         * are filled by mapBindings from the layout's binding tags.
         */
        val viewIndices: SparseIntArray = SparseIntArray().apply {
            put(2131362694, 18)
            put(2131363450, 19)
            put(2131363452, 20)
            put(2131363451, 21)
            put(2131363449, 22)
            put(2131361940, 23)
            put(2131361942, 24)
            put(2131361939, 25)
            put(2131361947, 26)
            put(2131361941, 27)
            put(2131361965, 28)
            put(2131365010, 29)
        }
    }

    /**
     * Public entry point: mapBindings walks the view tree once and returns the 30-slot array that
     * the private constructor reads from.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 30, null, viewIndices)
    )

    /**
     * Clears the tag on each bound view and on the root, and setRootTag links the root view to
     * this binding. invalidateAll comes last, so the first full bind is scheduled only after every
     * field, including iconView, is assigned.
     */
    init {
        checkbox.tag = null
        priceInput.tag = null
        productImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        iconView = bindings[3] as AppCompatImageView
        iconView.tag = null
        lowestPriceLabelText.tag = null
        lowestPriceText.tag = null
        infoText.tag = null
        statusBadgeText.tag = null
        statusLabelText.tag = null
        sellPriceText.tag = null
        productNameText.tag = null
        optionNameText.tag = null
        desiredPriceLabelText.tag = null
        desiredPriceBadgeText.tag = null
        desiredPriceText.tag = null
        feeLabelText.tag = null
        feeText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * True while any flag bit is set, that is, between a setVariable or invalidateAll call and the
     * next executeBindings.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns exactly 2 rather than or-ing, which is enough because any nonzero low bit makes
     * executeBindings rebind every view.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Returns false because no observable field is tracked; changes made inside the data object
     * reach the views only through another setVariable or invalidateAll.
     */
    public final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 78 is accepted: it stores the value, marks bit 1, notifies listeners of
     * that property and requests a rebind. Any other id returns false and leaves state untouched,
     * and a value of another type fails the cast.
     */
    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            78 -> {
                data = variable as BatchChangeListData?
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
     * Copies and clears the flags under the lock before reading data, so bits set by a setVariable
     * during binding stay in the field for the next pass.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val listData: BatchChangeListData? = data
        // Both bit 1 and bit 2 trigger the derivation below; with neither set, no view is written.
        val dataDirty = dirtyFlags and 3L
        var isInventory = false
        var priceInputColor = 0
        var hasGradeBadge = false
        var showStatusBadge = false
        var showStatusLabel = false
        var backgroundColor: String? = null
        var statusBadgeColor: String? = null
        var productName: String? = null
        var fee: String? = null
        var desiredPriceLabel: String? = null
        var desiredPriceBadgeColor: String? = null
        var desiredPriceBadge: String? = null
        var lowestPrice: String? = null
        var feeLabel: String? = null
        var optionName: String? = null
        var isProductNameVisible = false
        var isOptionNameVisible = false
        var desiredPrice: String? = null
        var itemInfo: BatchChangeItemInfo? = null
        var isFeeVisible = false
        var isSellPriceVisible = false
        var statusLabelColor: String? = null
        var isLowestPriceVisible = false
        var priceStatus: String? = null
        var imageUrl: String? = null
        var priceInputHint: String? = null
        var sellPrice: String? = null
        var lowestPriceLabel: String? = null
        var isChecked = false
        var isDesiredPriceVisible = false
        if (dataDirty != 0L) {
            var item: BatchChangeListItem? = null
            var historyType: HistoryType? = null
            // A null data value leaves item, historyType and isChecked at their defaults, so every
            // text becomes null and every length-based flag false.
            if (listData != null) {
                item = listData.data
                historyType = listData.dealType
                isChecked = listData.selected
            }
            var priceInfo: BatchChangeProductPriceInfo? = null
            var baseInfo: BatchChangeBaseInfo? = null
            if (item != null) {
                priceInfo = item.productPriceInfo
                baseInfo = item.baseInfo
                itemInfo = item.itemInfo
            }
            // Identity comparison against the enum constants, so a null historyType makes both
            // isInventory and isBuy false.
            isInventory = historyType === HistoryType.INVENTORY
            val isBuy: Boolean = historyType === HistoryType.BUY
            // 0x80 / 0x40 select which item text is shown below
            if (dataDirty != 0L) {
                // Example: an INVENTORY row sets 0x88, so the inventory-id block below runs and
                // its 0x80 test passes; any other type sets 0x44, and the modelNo block runs
                // instead.
                dirtyFlags =
                    dirtyFlags or (if (isInventory) 0x88L else 0x44L)
            }
            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (isBuy) 0x8200L else 0x4100L)
            }
            var showStatusBadgeValue: Boolean? = null
            var showStatusLabelValue: Boolean? = null
            // With priceInfo null, all fourteen of these values stay null, so the length checks
            // and safeUnbox calls below turn the dependent visibility flags off.
            if (priceInfo != null) {
                sellPrice = priceInfo.displayPrice
                desiredPrice = priceInfo.displayMinMaxPrice
                showStatusBadgeValue = priceInfo.isMinPrice
                fee = priceInfo.displayLowestSellBidAutoPrice
                statusLabelColor = priceInfo.isMinPriceColor
                desiredPriceLabel = priceInfo.minMaxTitle
                desiredPriceBadgeColor = priceInfo.isMaxPriceColor
                desiredPriceBadge = priceInfo.nowPriceTitle
                showStatusLabelValue = priceInfo.isMaxPrice
                priceStatus = priceInfo.priceTrendRatio
                lowestPriceLabel = priceInfo.recentTradeTitle
                lowestPrice = priceInfo.displayRecentTradePrice
                feeLabel = priceInfo.lowestSellBidAutoPriceTitle
                statusBadgeColor = priceInfo.priceTrendRatioColor
            }
            // A missing baseInfo counts as no grade badge.
            val hasGradeBadgeInfo: Boolean = baseInfo?.isSecondary ?: false
            if (itemInfo != null) {
                backgroundColor = itemInfo.itemBgColor
                productName = itemInfo.itemName
                imageUrl = itemInfo.imagePath
                optionName = itemInfo.size
            }
            // Both the input's text colour and its hint depend only on isBuy; the chosen resource
            // ids are resolved through the priceInput view.
            priceInputColor = ViewDataBinding.getColorFromResource(
                priceInput,
                if (isBuy) 2131100784 else 2131100788
            )
            priceInputHint = priceInput.resources.getString(if (isBuy) 2131951739 else 2131951740)
            // Each visibility flag below is true only for a non-empty string; null counts as
            // length 0.
            val sellPriceLength = sellPrice?.length ?: 0
            val desiredPriceLength = desiredPrice?.length ?: 0
            // safeUnbox turns a null Boolean into false, so missing price info keeps both status
            // views hidden.
            val statusBadgeUnboxed = ViewDataBinding.safeUnbox(showStatusBadgeValue)
            val statusLabelUnboxed = ViewDataBinding.safeUnbox(showStatusLabelValue)
            hasGradeBadge = hasGradeBadgeInfo
            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (hasGradeBadge) 0x20L else 0x10L)
            }
            val feeLength = fee?.length ?: 0
            val lowestPriceLength = lowestPrice?.length ?: 0
            val productNameLength = productName?.length ?: 0
            val optionNameLength = optionName?.length ?: 0
            isSellPriceVisible = sellPriceLength > 0
            isDesiredPriceVisible = desiredPriceLength > 0
            showStatusBadge = statusBadgeUnboxed
            showStatusLabel = statusLabelUnboxed
            isFeeVisible = feeLength > 0
            isLowestPriceVisible = lowestPriceLength > 0
            isProductNameVisible = productNameLength > 0
            isOptionNameVisible = optionNameLength > 0
            // 0x2000 marks that the badge is wanted and 0x800 that the label is;
            // isPriceStatusVisible tests both bits with one mask.
            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (showStatusBadge) 0x2000L else 0x1000L)
            }
            if ((dirtyFlags and 3) != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (showStatusLabel) 0x800L else 0x400L)
            }
        }
        // True when the badge or the label is wanted and priceStatus is non-empty. Example:
        // isMinPrice true, isMaxPrice false and priceTrendRatio "3%" set 0x2000 and 0x400; 0x2800
        // then masks to 0x2000, the length is 2 and the result is true, so only the badge shows.
        val isPriceStatusVisible: Boolean =
            (dirtyFlags and 0x2800L) != 0L && (priceStatus?.length ?: 0) > 0

        var inventoryInfo: String? = null
        var isInventoryInfoVisible = false
        // Runs only when 0x88 was set, that is, for INVENTORY rows; a null itemInfo leaves the
        // text null and the flag false.
        if ((dirtyFlags and 0x88L) != 0L) {
            if (itemInfo != null) {
                inventoryInfo = itemInfo.displayInventoryId
            }
            isInventoryInfoVisible =
                (dirtyFlags and 0x80L) != 0L && (inventoryInfo?.length ?: 0) > 0
        }
        var tradeInfo: String? = null
        var isTradeInfoVisible = false
        // The counterpart for every non-inventory row, reading modelNo under the 0x44 bits.
        if ((dirtyFlags and 0x44L) != 0L) {
            if (itemInfo != null) {
                tradeInfo = itemInfo.modelNo
            }
            isTradeInfoVisible =
                (dirtyFlags and 0x40L) != 0L && (tradeInfo?.length ?: 0) > 0
        }
        val bindDirty = dirtyFlags and 3L
        var infoValue: String? = null
        var isStatusLabelVisible = false
        var isStatusBadgeVisible = false
        var isInfoTextVisible = false
        // Picks between the two info candidates with the same isInventory test that set their
        // bits; each status view needs its own wanted flag plus the shared non-empty check.
        if (bindDirty != 0L) {
            infoValue = if (isInventory) inventoryInfo else tradeInfo
            isStatusLabelVisible = if (showStatusLabel) isPriceStatusVisible else false
            isStatusBadgeVisible = if (showStatusBadge) isPriceStatusVisible else false
            isInfoTextVisible = if (isInventory) isInventoryInfoVisible else isTradeInfoVisible
        }
        if (bindDirty != 0L) {
            // The checkbox state comes straight from listData.selected on every bind.
            CompoundButtonBindingAdapter.setChecked(checkbox, isChecked)
            priceInput.hint = priceInputHint
            setTextColorHex(priceInput, null, priceInputColor)
            loadResizedImage(productImage, imageUrl, null, null, null)
            setBackgroundColorHex(productImage, backgroundColor)
            // Passes 1 when baseInfo.isSecondary is true and null otherwise.
            setGradeBadge(iconView, if (hasGradeBadge) 1 else null, null)
            setTextOrDefault(lowestPriceLabelText, lowestPriceLabel)
            // The lowest-price label and value share one flag, so the label is hidden whenever the
            // price string is empty.
            lowestPriceLabelText.setVisibleOrGone(isLowestPriceVisible)
            TextViewBindingAdapter.setText(lowestPriceText, lowestPrice)
            lowestPriceText.setVisibleOrGone(isLowestPriceVisible)
            TextViewBindingAdapter.setText(infoText, infoValue)
            infoText.setVisibleOrGone(isInfoTextVisible)
            // The badge and the label show the same priceStatus text; only their colour source and
            // visibility flag differ.
            TextViewBindingAdapter.setText(statusBadgeText, priceStatus)
            statusBadgeText.setVisibleOrGone(isStatusBadgeVisible)
            setTextColorHex(statusBadgeText, statusBadgeColor, null)
            TextViewBindingAdapter.setText(statusLabelText, priceStatus)
            statusLabelText.setVisibleOrGone(isStatusLabelVisible)
            setTextColorHex(statusLabelText, statusLabelColor, null)
            TextViewBindingAdapter.setText(sellPriceText, sellPrice)
            sellPriceText.setVisibleOrGone(isSellPriceVisible)
            TextViewBindingAdapter.setText(productNameText, productName)
            productNameText.setVisibleOrGone(isProductNameVisible)
            TextViewBindingAdapter.setText(optionNameText, optionName)
            optionNameText.setVisibleOrGone(isOptionNameVisible)
            // The label, badge and value all follow the length of desiredPrice, not the length of
            // their own text.
            desiredPriceLabelText.setVisibleOrGone(isDesiredPriceVisible)
            setTextOrDefault(desiredPriceLabelText, desiredPriceLabel)
            desiredPriceBadgeText.setVisibleOrGone(isDesiredPriceVisible)
            TextViewBindingAdapter.setText(desiredPriceBadgeText, desiredPriceBadge)
            setTextColorHex(desiredPriceBadgeText, desiredPriceBadgeColor, null)
            TextViewBindingAdapter.setText(desiredPriceText, desiredPrice)
            desiredPriceText.setVisibleOrGone(isDesiredPriceVisible)
            // The fee label's visibility follows the fee value's length, and the value itself goes
            // through setHtmlText.
            setTextOrDefault(feeLabelText, feeLabel)
            feeLabelText.setVisibleOrGone(isFeeVisible)
            setHtmlText(feeText, fee)
        }
    }
}
