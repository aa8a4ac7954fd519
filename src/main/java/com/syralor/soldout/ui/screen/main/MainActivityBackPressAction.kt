/*
 * Decides what a back press on MainActivity does. A pending back press, a written review or a
 * positive lastBackPressTime go straight to handleBackPress. Otherwise the stored review-popup
 * preferences choose between openReview and showExitToast.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.ui.screen.main.MainActivity.Companion.openReview
import com.syralor.soldout.utils.PreferenceUtils
import java.util.Calendar

internal class MainActivityBackPressAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            if (isBackPressPending) {
                handleBackPress()
            } else if (PreferenceUtils.getBooleanPreference(activity, "IS_REVIEW_WRITTEN")) {
                handleBackPress()
            } else if (lastBackPressTime > 0) {
                handleBackPress()
            } else {
                val lastReviewPopupDate = PreferenceUtils.getLongPreference(activity, "LAST_REVIEW_POPUP_DATE")
                val currentTimeMillis = System.currentTimeMillis()
                // Elapsed time uses whole-number division and 30-day months, so 400 days since the
                // last popup gives months 13 and the count is reset below.
                val sec = (currentTimeMillis - lastReviewPopupDate) / 1000
                val min = sec / 60
                val hours = min / 60
                val days = hours / 24
                val months = days / 30

                // The popup count starts over once about a year has passed
                if (months / 12 >= 1) {
                    PreferenceUtils.putIntPreference(activity, "REVIEW_POPUP_COUNT", 0)
                }

                // With a count of 0, the review opens only when a random 0..4 equals the day of
                // the month mod 5, about one time in five; on the 17th it needs a 2.
                if (PreferenceUtils.getIntPreference(activity, "REVIEW_POPUP_COUNT") == 0) {
                    if ((0..4).random() == (Calendar.getInstance()
                            .get(Calendar.DAY_OF_MONTH) % 5)
                    ) {
                        openReview()
                    } else {
                        showExitToast()
                    }
                } else if (PreferenceUtils.getIntPreference(activity, "REVIEW_POPUP_COUNT") < 3 && months > 4) {
                    openReview()

                } else {
                    showExitToast()
                }
            }
        }
    }
}
