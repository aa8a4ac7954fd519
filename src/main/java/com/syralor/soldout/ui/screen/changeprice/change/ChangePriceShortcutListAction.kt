package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.databinding.ActivityChangePriceBinding
import com.syralor.soldout.ui.screen.changeprice.change.adapter.ChangePriceShortcutAdapter

class ChangePriceShortcutListAction(
    private val activity: ChangePriceActivity
) : (ArrayList<*>?) -> Unit {

    /**
     * If the adapter is a ChangePriceShortcutAdapter, a null list throws at !!; toList hands it a
     * copy.
     */
    override fun invoke(list: ArrayList<*>?) {
        (activity.viewDataBinding as ActivityChangePriceBinding).i.let { it ->
            (it.adapter as? ChangePriceShortcutAdapter)?.submitList(
                list!!.toList(),
                RecyclerLayoutRunnable(it, 0)
            )
        }
    }

}
