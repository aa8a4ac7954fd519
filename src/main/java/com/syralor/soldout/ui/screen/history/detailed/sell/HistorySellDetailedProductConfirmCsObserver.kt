/*
 * After the CS choice is saved, reloads the whole sell detail so the list reflects the new choice.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell

import com.syralor.soldout.ui.base.BaseDisposableObserver

class HistorySellDetailedProductConfirmCsObserver(
    private val model: HistorySellDetailedViewModel
) : BaseDisposableObserver<Any>(model) {
    override fun onSuccess(t: Any?) {
        model.requestDetailed()
    }
}
