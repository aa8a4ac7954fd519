/*
 * Restyles the change-price screen for a new bid type. It may prefill the input with an immediate
 * buy or sell price. It then sets the title, confirm label, hint and colours by the enum's
 * ordinal, and ends by dismissing the loading indicator.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import androidx.core.content.ContextCompat
import com.syralor.soldout.ui.screen.changeprice.base.data.ChangePriceBidType
import com.syralor.soldout.utils.setCursorDrawable
import kotlin.NoWhenBranchMatchedException

internal class ChangePriceBidTypeStyleAction(private val activity: ChangePriceActivity) : Function1<ChangePriceBidType, Unit> {

    private val binding get() = activity.binding
    private val viewModel get() = activity.viewModel

    override fun invoke(bidType: ChangePriceBidType) {
        when (bidType) {
            ChangePriceBidType.IMMEDIATE_BUY -> {
                // Immediate buy and sell prefill the input with the known price, or 0 while the
                // LiveData is still empty; other bid types keep whatever was typed.
                binding.etChangePriceInput.setText((viewModel.immediatelyBuyInfo.value?.price ?: 0).toString())
            }

            ChangePriceBidType.IMMEDIATE_SELL -> {
                binding.etChangePriceInput.setText((viewModel.immediatelySellInfo.value?.price ?: 0).toString())
            }

            else -> {

            }
        }

        // The branches below follow the declaration order of ChangePriceBidType
        binding.tvChangePriceTitle.text = when (bidType.ordinal) {
            // Any ordinal outside 0 to 3 throws here, so a new ChangePriceBidType constant needs
            // its own title branch.
            0 -> activity.getString(2131952087)
            1 -> activity.getString(2131952086)
            2 -> activity.getString(2131952081)
            3 -> activity.getString(2131952082)
            else -> throw NoWhenBranchMatchedException()
        }

        // Only ordinals 2 and 3 get their own confirm label, reusing their title strings; every
        // other type shares one default label.
        binding.btnChangePriceConfirm.text = when (bidType.ordinal) {
            2 -> activity.getString(2131952081)
            3 -> activity.getString(2131952082)
            else -> activity.getString(2131952163)
        }

        // Ordinals 1 and 2 share one hint and one colour scheme, and ordinals 0 and 3 share the
        // other, so a change to this grouping should be made in both places.
        binding.etChangePriceInput.hint = when (bidType.ordinal) {
            1, 2 -> activity.getString(2131952079)
            else -> activity.getString(2131952080)
        }

        // Both colours are resolved first because each is used twice in a branch: for the input
        // text and for the underline view.
        val buyColor = ContextCompat.getColor(activity, 2131100788)
        val sellColor = ContextCompat.getColor(activity, 2131100784)
        // All three branches call dismissLoading before returning, so every path that gets this
        // far leaves the loading indicator dismissed.
        when (bidType.ordinal) {
            1, 2 -> {
                binding.etChangePriceInput.setCursorDrawable(2131231530)
                binding.etChangePriceInput.setTextColor(sellColor)
                binding.etChangePriceInput.setHintTextColor(ContextCompat.getColor(activity, 2131100785))
                binding.btnChangePriceConfirm.backgroundTintList = activity.getColorStateList(2131100810)
                binding.btnChangePriceSecondary.backgroundTintList = activity.getColorStateList(2131100798)
                binding.btnChangePriceSecondary.setTextColor(activity.getColorStateList(2131100811))
                binding.viewChangePriceInputLine.setBackgroundColor(sellColor)
                activity.dismissLoading()
                return
            }
            0, 3 -> {
                binding.etChangePriceInput.setCursorDrawable(2131231531)
                binding.etChangePriceInput.setTextColor(buyColor)
                binding.etChangePriceInput.setHintTextColor(ContextCompat.getColor(activity, 2131100789))
                binding.btnChangePriceConfirm.backgroundTintList = activity.getColorStateList(2131100813)
                binding.btnChangePriceSecondary.backgroundTintList = activity.getColorStateList(2131100799)
                binding.btnChangePriceSecondary.setTextColor(activity.getColorStateList(2131100814))
                binding.viewChangePriceInputLine.setBackgroundColor(buyColor)
                activity.dismissLoading()
                return
            }
            else -> {
                activity.dismissLoading()
                return
            }
        }
    }
}
