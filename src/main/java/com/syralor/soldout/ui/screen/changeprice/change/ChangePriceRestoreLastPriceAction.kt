/*
 * For a positive state, the view model's lastPrice is written back into the input; zero or a
 * negative state instead reports a price of 0 to the view model.
 */
package com.syralor.soldout.ui.screen.changeprice.change

internal class ChangePriceRestoreLastPriceAction(private val activity: ChangePriceActivity) : Function1<Int, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.viewModel

    override fun invoke(state: Int) {
        if (state > 0) {
            binding.etChangePriceInput.setText(viewModel.lastPrice.value.toString())
        } else {
            viewModel.onPriceChanged(0)
        }
    }
}
