package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.ui.screen.main.modal.push.MainPush30DaysSheet
import com.syralor.soldout.utils.TrackingManager

internal class MainActivityPushBannerEventObserver(
    private val activity: MainActivity
) : (InitPushBannerResponse?) -> Unit {
    override fun invoke(response: InitPushBannerResponse?) {
        with(activity) {
            response ?: return

            // Listener and banner are set on the sheet class, not the instance, before the sheet
            // is created. The answer is saved, then the OS notification setting is offered.
            val mainPush30DaysSheet = MainPush30DaysSheet.newInstance(response, MainActivityPush30DaysSheetClickListener(activity))
            // Not cancelable, so back press and outside taps do not dismiss it.
            mainPush30DaysSheet.isCancelable = false

            if (!mainPush30DaysSheet.isAdded) {
                // The view event is tracked only when show is actually called.
                TrackingManager(activity).trackEvent("view_push_after30")
                mainPush30DaysSheet.show(supportFragmentManager, "mainPush30daysSheet")
                mainPush30DaysSheet.visibilityCallback = MainActivityPush30DaysSheetVisibilityCallback(activity)
            }
        }
    }
}
