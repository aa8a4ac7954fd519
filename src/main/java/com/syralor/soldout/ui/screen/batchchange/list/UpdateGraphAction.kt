/*
 * Pushes the given graph data into the price graph view; null is passed to setData as it is.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData

internal class UpdateGraphAction(
    private val activity: BatchChangeListActivity
) : (ChangePriceGraphData?) -> Unit {
    override fun invoke(data: ChangePriceGraphData?) {
        activity.binding.graphLayout.priceGraph.setData(data)
    }
}
