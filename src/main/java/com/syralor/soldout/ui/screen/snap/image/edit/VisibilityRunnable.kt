/*
 * Sets the card to VISIBLE when asked for VISIBLE, and to GONE for any other value, including
 * INVISIBLE.
 */
package com.syralor.soldout.ui.screen.snap.image.edit

import android.view.View
import com.google.android.material.card.MaterialCardView

class VisibilityRunnable(
    private val view: MaterialCardView,
    private val visibility: Int
): Runnable {

    override fun run() {
        when(visibility) {
            View.VISIBLE -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
        }
    }
}
