/*
 * Draws six password-progress dots in a LinearLayout and restyles them as the entered count
 * changes. setSelectedCount compares the new count with the stored selectedCount. A higher count
 * enlarges and marks the dot at index count-1, and a lower positive count resets the dot at index
 * count. Zero or less rebuilds all six dots.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.setpw.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.syralor.soldout.R
import com.syralor.soldout.utils.dpToPx

@Suppress("LeakingThis")
class SetPaymentPwInputDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private var selectedCount = 0

    init {
        initDots()
    }

    private fun initDots() {
        repeat(6) {
            val dot = View(context).also(Companion::styleDot)
            with(dot) {
                layoutParams = LayoutParams(10.dpToPx(), 10.dpToPx()).apply {
                    setMargins(10.dpToPx(), 4.dpToPx(), 10.dpToPx(), 4.dpToPx())
                }
            }

            addView(dot)
        }
    }

    fun setSelectedCount(count: Int) {
        when {
            // Example: going from 2 to 3 enlarges child 2 to 18dp with 6dp side margins, so its
            // outer footprint stays 30dp wide and 18dp tall like an unselected dot.
            count > 0 /* pressed */ && count > selectedCount -> {
                val selectedDot = getChildAt(count - 1).apply {
                    layoutParams = LayoutParams(18.dpToPx(), 18.dpToPx()).apply {
                        setMargins(6.dpToPx(), 0, 6.dpToPx(), 0)
                    }
                }

                selectedDot.setBackgroundResource(R.drawable.set_payment_input_code_pressed)
            }

            count > 0 /* unpressed */ -> {
                // Example: going from 3 down to 2 restyles child 2, the dot marked last.
                val selectedDot = getChildAt(count)
                styleDot(selectedDot)
            }

            else -> {
                removeAllViews()
                initDots()
            }
        }

        selectedCount = count
    }

    companion object {

        private fun styleDot(dot: View) {
            with(dot) {
                layoutParams = LayoutParams(10.dpToPx(), 10.dpToPx()).apply {
                    setMargins(10.dpToPx(), 4.dpToPx(), 10.dpToPx(), 4.dpToPx())
                }
                setBackgroundResource(R.drawable.set_payment_input_code)
            }
        }
    }
}
