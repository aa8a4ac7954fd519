/*
 * Records the bid change with trackBidChanged, then finishes the activity with a false result.
 */
package com.syralor.soldout.ui.screen.changeprice.change

class ChangePriceRefreshAction(
    private val activity: ChangePriceActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.trackBidChanged()
        // Kết thúc
        activity.finishWithResult(false)
    }

}
