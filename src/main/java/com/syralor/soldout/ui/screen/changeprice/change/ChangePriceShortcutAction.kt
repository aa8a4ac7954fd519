/*
 * Applies a tapped price shortcut to the price field, either replacing the text or adding the
 * shortcut value to the current selected price.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.databinding.ActivityChangePriceBinding
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData

class ChangePriceShortcutAction(
    private val activity: ChangePriceActivity
) : (ChangePriceShortcutData) -> Unit {

    override fun invoke(item: ChangePriceShortcutData) {
        // Replace text
        item.apply {
            // A shortcut with a null price does nothing.
            price?.toInt()?.let { it ->
                if (replace) activity.viewDataBinding.etPrice.setText(
                    it.toString()
                )
                else activity.viewModel.selectedPrice.value?.let { v ->
                    // Cộng trừ, vượt 0 thì set null, vượt max thì set max
                    val number = it.toLong() + v
                    // A negative sum clears the field. For example, 5000 plus -10000 gives -5000,
                    // so the text becomes null.
                    if (number < 0) {
                        activity.viewDataBinding.etPrice.setText(null)
                    } else if (number > Int.MAX_VALUE) {
                        // A sum above Int.MAX_VALUE is clamped. For example, 2147483000 plus 1000
                        // gives 2147484000, so the text becomes 2147483647.
                        activity.viewDataBinding.etPrice.setText(
                            Int.MAX_VALUE.toString()
                        )
                    } else activity.viewDataBinding.etPrice.setText(
                        number.toString()
                    )
                }
            }
        }
    }

}
