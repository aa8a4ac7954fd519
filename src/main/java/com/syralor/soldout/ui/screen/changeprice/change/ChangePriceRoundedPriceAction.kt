/*
 * Writes the rounded price it receives into etPrice after a toast that shows the view model's
 * shortcutPrice, or 0 if unset.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.R
import com.syralor.soldout.utils.formatNumberCapped

internal class ChangePriceRoundedPriceAction(private val activity: ChangePriceActivity) : Function1<Int, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.viewModel

    override fun invoke(price: Int) {
        // The toast text comes from shortcutPrice, not from the argument written to the field
        // below.
        activity.showPlainToast(activity.getString(R.string.buy_price_change_message, (viewModel.shortcutPrice.value ?: 0).toString().formatNumberCapped()))
        binding.etPrice.setText(price.toString())
    }
}
