/*
 * Defers the fragment's push setting request until invoked.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

class RequestPushSettingAction(
    private val fragment: TradeItemsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestPushSetting()
    }
}
