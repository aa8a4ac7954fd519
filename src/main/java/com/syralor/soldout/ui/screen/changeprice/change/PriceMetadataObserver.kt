/*
 * Fills the change-price view model from the bid's metadata response. It first assigns the plain
 * fields maxPrice, priceUnit and quantity. It then posts the side, a reset bid type, the text
 * fields and a newly built graph, and for a non-null response also the shortcut buttons and
 * reference list. dataLoadedEvent fires after all of these. A null response still yields defaults:
 * NORMAL type, zeros, empty strings and a reset graph.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.ChangePriceMetadataResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData.Companion.reset
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.formatWon
import com.syralor.soldout.utils.signPrefix

class PriceMetadataObserver(val viewModel: ChangePriceViewModel) :
        BaseDisposableObserver<ChangePriceMetadataResponse?>(viewModel) {

    override fun onSuccess(response: ChangePriceMetadataResponse?) {
        // BUY is given to fromKey as the fallback side.
        val historyType =
                HistoryType.fromKey(
                        response?.dealType,
                        HistoryType.BUY
                )
        // Assigned before the graph below, which reads priceUnit through bind.
        viewModel.maxPrice = response?.maxInputablePrice ?: 2_100_000_000
        viewModel.priceUnit = response?.minInputablePrice ?: if (response?.type == "normal") 10_000 else 10_000
        // quantity holds lowestSellBidAutoPrice, or 0 when it is missing.
        viewModel.quantity = response?.lowestSellBidAutoPrice ?: 0
        viewModel.historyType.postValue(historyType)
        // Each load drops any immediate type chosen earlier.
        viewModel.bidType.postValue(
            if (historyType == HistoryType.BUY) ChangePriceBidType.BUY else ChangePriceBidType.SELL
        )
        // A null or unknown type falls back to NORMAL.
        val changePriceType =
                when (response?.type) {
                    "normal" -> ChangePriceType.NORMAL
                    "inventory" -> ChangePriceType.INVENTORY
                    "secondary" -> ChangePriceType.SECONDARY
                    "preowned" -> ChangePriceType.PREOWNED
                    "preowned_care" -> ChangePriceType.PREOWNED_CARE
                    else -> ChangePriceType.NORMAL
                }
        viewModel.changePriceType.postValue(changePriceType)

        // lowestPrice takes itemId and currentPrice takes bidOrderId, and both are later sent as
        // request arguments. Each text field below takes the response field beside it, for example
        // notice takes itemImage, and a missing value becomes an empty string.
        viewModel.lowestPrice.postValue(response?.itemId ?: 0)
        viewModel.currentPrice.postValue(response?.bidOrderId ?: 0)
        viewModel.lastPrice.postValue(response?.price ?: 0)
        viewModel.title.postValue(response?.itemCategory ?: "")
        viewModel.subtitle.postValue(response?.itemBrand ?: "")
        viewModel.description.postValue(response?.itemName ?: "")
        viewModel.notice.postValue(response?.itemImage ?: "")
        viewModel.guide.postValue(response?.productSizeOptionName ?: "")

        // Posted only for BUY, so a SELL load keeps what buyNotice held before.
        if (historyType == HistoryType.BUY) {
            viewModel.buyNotice.postValue(response?.shippingType ?: "")
        }

        // A null response resets the graph. Otherwise bind gets the side's immediate price and the
        // priceUnit set above, and the bid's current price is preselected.
        viewModel.graphData.postValue(
                ChangePriceGraphData().apply {
                    if (response == null) {
                        reset()
                    } else {
                        bind(
                                response.showProposedComponent,
                                response.proposedDescription,
                                response.proposedAmt.toLong(),
                                if (historyType == HistoryType.BUY) response.immediatelyBuyPrice
                                else response.immediatelySellPrice,
                                response.proposedMessage?.immediatelySellPriceMessage
                                        ?: "",
                                response.proposedMessage?.minPriceMessage ?: "",
                                viewModel.priceUnit
                        )
                        selectItem(response.price.toLong())
                    }
                }
        )

        // After a null response, the previous shortcut and reference lists stay as they were.
        if (response != null) {
            viewModel.shortcutPrice.postValue(response.plusPrice)
            viewModel.shortcutList.postValue(
                ArrayList<ChangePriceShortcutData>().apply {
                    // Zero adjustments are left out. For example, a nonzero minusPrice, a
                    // plusPrice of 0 and a quickChangePrice of 150,000 give two buttons: the minus
                    // one and the quick one.
                    if (response.minusPrice != 0) {
                        add(
                                ChangePriceShortcutData(
                                        response.minusPrice,
                                        false,
                                        "${response.minusPrice.signPrefix()}${response.minusPrice.toString().formatWon()}"
                                )
                        )
                    }
                    if (response.plusPrice != 0) {
                        add(
                                ChangePriceShortcutData(
                                        response.plusPrice,
                                        false,
                                        "${response.plusPrice.signPrefix()}${response.plusPrice.toString().formatWon()}"
                                )
                        )
                    }
                    // The quick-change button is always added and is the only entry flagged true.
                    // A null or non-positive quickChangePrice shows the not_available string
                    // instead of an amount.
                    add(
                            ChangePriceShortcutData(
                                    response.quickChangePrice,
                                    true,
                                    if ((response.quickChangePrice
                                                    ?: 0) > 0)
                                            response.quickChangePrice.toString().formatWon()
                                    else viewModel.appContext.getString(R.string.not_available)
                            )
                    )
                }
            )
            // A null reference leaves priceInfoList untouched.
            response.reference?.let {
                ArrayList(it.map { item ->
                    ChangePriceData().apply {
                        title = item.title
                        price = item.description
                        isCustody = item.isCustody
                    }
                })
            }?.let { viewModel.priceInfoList.postValue(it) }
        }
        // Fired after every field above has been set or posted.
        viewModel.dataLoadedEvent.refreshAsync()
    }
}
