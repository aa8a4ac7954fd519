/*
 * Limits a text field by macroCount rather than by raw length. The text that stays in dest after
 * the replaced range is removed is counted and subtracted from the limit. source.macroCount is
 * then given that remaining budget, and its result replaces the incoming text.
 */
package com.syralor.soldout.ui.screen.inquiry.register

import android.text.InputFilter
import android.text.Spanned

import com.syralor.soldout.utils.macroCount

/** mode가 0이면 50자, 그 외에는 1000자를 넘는 입력을 잘라낸다. */
class LengthLimitFilter(
    private val mode: Int,
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        return when (mode) {
            0 -> {
                val remaining = 50 - dest.replaceRange(dstart, dend, "").toString().macroCount()
                source.macroCount(remaining)
            }

            else -> {
                val remaining = 1000 - dest.replaceRange(dstart, dend, "").toString().macroCount()
                source.macroCount(remaining)
            }
        }
    }
}
