/*
 * Reports whether the wrapped ScrollState has moved past its top: true for any offset above 0.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.compose.foundation.ScrollState

class IsScrolled(
    private val scrollState: ScrollState
) : () -> Boolean {

    override fun invoke(): Boolean {
        return scrollState.value > 0
    }

}
