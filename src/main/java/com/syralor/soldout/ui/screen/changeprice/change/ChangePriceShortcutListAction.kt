/*
 * Submits the ShortcutData elements of the incoming list to the shortcut RecyclerView's adapter,
 * with a RecyclerLayoutRunnable for that view as the callback.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.databinding.ActivityChangePriceBinding
import com.syralor.soldout.ui.screen.changeprice.change.adapter.ChangePriceShortcutAdapter
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData

class ChangePriceShortcutListAction(
    private val activity: ChangePriceActivity
) : (ArrayList<*>?) -> Unit {

    override fun invoke(list: ArrayList<*>?) {
        // The list must be non-null because of the !! below. If the adapter is not a
        // ChangePriceShortcutAdapter, nothing is submitted.
        activity.viewDataBinding.rvPriceShortcut.let { it ->
            (it.adapter as? ChangePriceShortcutAdapter)?.submitList(
                list!!.filterIsInstance<ChangePriceShortcutData>(),
                RecyclerLayoutRunnable(it, 0)
            )
        }
    }

}
