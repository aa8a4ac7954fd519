/*
 * Keeps only the ChangePriceData elements of the incoming list, copies them into a new ArrayList
 * and hands that to priceInfoView.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceData

class ChangePriceListAction(
    private val activity: ChangePriceActivity
) : (ArrayList<*>) -> Unit {

    override fun invoke(list: ArrayList<*>) {
        activity.viewDataBinding.priceInfoView.setList(ArrayList(list.filterIsInstance<ChangePriceData>()))
    }

}
