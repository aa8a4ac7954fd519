/*
 * Caps the input at the view model's quantity. The toast shows the number formatted by
 * formatNumberCapped, while etPrice receives the raw number, as the max price action does.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.R
import com.syralor.soldout.utils.formatNumberCapped

internal class ChangePriceMaxQuantityAction(private val activity: ChangePriceActivity) : Function1<Unit, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.viewModel

    override fun invoke(unit: Unit) {
        activity.showPlainToast(
            activity.getString(R.string.max_quantity_change_message, viewModel.quantity.toString().formatNumberCapped())
        )
        binding.etPrice.setText(viewModel.quantity.toString())
    }
}
