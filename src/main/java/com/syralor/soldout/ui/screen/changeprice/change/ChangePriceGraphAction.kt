/*
 * Passes graph data to the binding's lineChart unchanged, including a null value.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.databinding.ActivityChangePriceBinding
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData

class ChangePriceGraphAction(
    private val activity: ChangePriceActivity
) : (ChangePriceGraphData?) -> Unit {

    override fun invoke(data: ChangePriceGraphData?) {
        activity.viewDataBinding.lineChart.setData(data)
    }

}
