/*
 * Makes a view follow the keyboard during inset animations by translating it, without changing
 * layout. DISPATCH_MODE_STOP keeps these animation events from also being dispatched to the view's
 * children.
 */
package com.syralor.soldout.utils.keyboard

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Moves [view] along with the keyboard while the keyboard insets animate,
 * and resets the translation when the animation ends.
 */
class InsetsWithKeyboardAnimationCallback(
    private val view: View
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Example: an IME bottom of 900 and a nav bar bottom of 120 give 780, and any side where
        // the difference is negative is clamped to 0.
        val subtractedInsets: Insets = Insets.subtract(imeInsets, systemBarsInsets)
        val finalInsets: Insets = Insets.max(subtractedInsets, Insets.NONE)

        view.translationX = (finalInsets.left - finalInsets.right).toFloat()
        // A bottom value turns into negative translationY, so in that example the view moves up by
        // 780 px.
        view.translationY = (finalInsets.top - finalInsets.bottom).toFloat()

        return insets
    }

    /**
     * The translation is only a visual offset while the animation runs, so it is cleared to 0 when
     * the animation ends.
     */
    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationX = 0f
        view.translationY = 0f
    }
}
