/*
 * Handles a price below the price unit: a toast shows the view model's priceUnit formatted by
 * formatNumberCapped, then etPrice is cleared.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.R
import com.syralor.soldout.utils.formatNumberCapped

internal class ChangePriceBelowUnitAction(private val activity: ChangePriceActivity) : Function1<Unit, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.viewModel

    override fun invoke(unit: Unit) {
        activity.showPlainToast(
            activity.getString(R.string.price_unit_change_message, viewModel.priceUnit.toString().formatNumberCapped())
        )
        binding.etPrice.setText(null)
    }
}
