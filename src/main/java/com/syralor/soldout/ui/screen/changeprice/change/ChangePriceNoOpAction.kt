/*
 * Callback that does nothing, used where a callback is required but no follow-up is needed.
 */
package com.syralor.soldout.ui.screen.changeprice.change

object ChangePriceNoOpAction : () -> Unit {
    override fun invoke() {}
}
