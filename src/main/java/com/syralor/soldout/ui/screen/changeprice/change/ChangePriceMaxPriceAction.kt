/*
 * Caps the entered price at the view model's maxPrice. A toast shows the maximum formatted by
 * formatNumberCapped, while etPrice gets the unformatted digits.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.R
import com.syralor.soldout.utils.formatNumberCapped

internal class ChangePriceMaxPriceAction(private val activity: ChangePriceActivity) : Function1<Unit, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.viewModel

    override fun invoke(unit: Unit) {
        activity.showPlainToast(activity.getString(R.string.max_price_change_message, viewModel.maxPrice.toString().formatNumberCapped()))
        binding.etPrice.setText(viewModel.maxPrice.toString())
    }
}
