/*
 * Turns an on-screen keypad press into a synthetic key event. It first gives haptic feedback, then
 * dispatches a KeyEvent whose code comes from getKeyCode through the binding's d.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ActivityChangePriceBinding
import com.syralor.soldout.utils.getKeyCode

class ChangePriceKeyPressAction(
    private val view: RecyclerView,
    private val activity: ChangePriceActivity
) : (String, Boolean) -> Unit {

    override fun invoke(key: String, isShiftPressed: Boolean) {
        // Key press nhanh gây rung
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // A "00" key sends two separate "0" events and ignores the shift flag.
        if (key == "00") {
            // Key 00 === 2 key 0.
            with(activity.viewDataBinding as ActivityChangePriceBinding) {
                // The constructor arguments give zero times, action 0 (ACTION_DOWN) and no repeat,
                // so only a key-down event is sent.
                d.dispatchKeyEvent(KeyEvent(0, 0, 0, getKeyCode("0", false), 0))
                d.dispatchKeyEvent(KeyEvent(0, 0, 0, getKeyCode("0", false), 0))
            }
        } else {
            with(activity.viewDataBinding as ActivityChangePriceBinding) {
                d.dispatchKeyEvent(KeyEvent(0, 0, 0, getKeyCode(key, isShiftPressed), 0))
            }
        }
    }

}
