/*
 * Dismisses the loading indicator first, then opens the activity's bottom sheet.
 */
package com.syralor.soldout.ui.screen.changeprice.change

internal class ChangePriceShowBottomSheetAction(private val activity: ChangePriceActivity) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        activity.dismissLoading()
        activity.showBottomSheet()
    }
}
