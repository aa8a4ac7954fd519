/*
 * Holds the state of a price graph and works out which description band a price falls into. bind
 * loads the bands, texts and limits, and reset clears them through bind. selectItem then sets
 * index and displayText for a given price.
 */
package com.syralor.soldout.ui.screen.changeprice.change.data

import com.syralor.soldout.domain.model.common.ChangePriceMetadataDescriptionItem
import com.syralor.soldout.utils.formatWon

class ChangePriceGraphData {
    var active: Boolean = false
    var amount: Long = 0
    var amountText: String? = null
    var priced: Boolean = true
    var items: ArrayList<ChangePriceMetadataDescriptionItem>? = null
    var count: Int = 0
    var index: Int = 0
    var displayText: String? = null
    var rangeText: String? = null
    var overLimitText: String? = null
    var threshold: Int = 0
    var limit: Int = 0

    companion object {

        @JvmStatic
        fun ChangePriceGraphData.reset() {
            // Type 0 makes the graph inactive; index, displayText and priced keep their previous
            // values.
            bind(0, null, 0L, 0, null, null, 0)
        }
    }

    /**
     * Type 1 in bind is not enough on its own; amount must also be above zero.
     */
    fun isActive() = amount > 0 && active

    fun selectItem(int: Long) {
        // An argument of zero means the bound amount is tested: with amount 50000, selectItem(0)
        // tests 50000 and selectItem(42000) tests 42000.
        val price: Long = amount.takeIf { int == 0L } ?: int
        priced = int > 0
        // The first band checks only lteAmt and the last checks only gteAmt, while middle bands
        // need both bounds; when several bands match, the last one wins.
        items?.filterIndexed { index, item ->
            val priceInRange = if (index == 0) {
                item.lteAmt >= price
            } else {
                if (index == items!!.size - 1) {
                    item.gteAmt <= price
                } else {
                    (item.lteAmt >= price) && (item.gteAmt <= price)
                }
            }

            priceInRange
        }?.lastOrNull()?.let {
            // index is 1-based; it stays unchanged when items is null or no band matches.
            index = items!!.indexOf(it) + 1
            // A zero input always uses the band description. Otherwise a limit above the input
            // shows overLimitText, and failing that a non-empty rangeText shows when the input is
            // at most threshold.
            displayText = when {
                !priced -> it.description
                limit > int -> overLimitText
                !rangeText.isNullOrEmpty() && int <= threshold -> rangeText
                else -> it.description
            }
        }
    }

    fun bind(
        type: Int,
        items: ArrayList<ChangePriceMetadataDescriptionItem>?,
        amount: Long,
        threshold: Int,
        rangeText: String?,
        overLimitText: String?,
        limit: Int
    ) {
        this.active = type == 1
        this.amount = amount
        // A negative amount gives an empty text.
        this.amountText = if (amount >= 0) amount.toString().formatWon() else ""
        this.items = items
        this.count = items?.size ?: 0
        this.threshold = threshold
        this.rangeText = rangeText
        this.overLimitText = overLimitText
        this.limit = limit
    }
}
