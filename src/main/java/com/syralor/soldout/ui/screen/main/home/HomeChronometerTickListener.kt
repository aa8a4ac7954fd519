/*
 * On each tick, formats the chronometer's remaining or elapsed milliseconds with the given
 * DateFormat; at zero it stops the promo card timer and has the fragment update the banner.
 */
package com.syralor.soldout.ui.screen.main.home

import android.os.SystemClock
import android.widget.Chronometer
import java.text.DateFormat

class HomeChronometerTickListener(
    private val dateFormat: DateFormat,
    private val fragment: HomeFragment
) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: Chronometer) {
        // Clamped to 0: a count-down base 3000 ms ahead yields 3000; a base already passed yields
        // 0.
        val duration = if (chronometer.isCountDown) {
            chronometer.base - SystemClock.elapsedRealtime()
        } else {
            SystemClock.elapsedRealtime() - chronometer.base
        }.coerceAtLeast(0)

        chronometer.text = dateFormat.format(duration)

        if (duration <= 0) {
            // 배너 타이머가 종료되면 배너를 숨겨준다.
            fragment.viewDataBinding.layoutPromoCard.countdownTimer.stop()

            fragment.updateBannerVisibility()
        }
    }
}
