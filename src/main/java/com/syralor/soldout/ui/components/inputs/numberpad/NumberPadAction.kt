/*
 * Models the key presses a number pad can emit: a single digit carrying its value, or one of the
 * fixed editing keys.
 */
package com.syralor.soldout.ui.components.inputs.numberpad

sealed class NumberPadAction {
        data class Number(val value: Int) : NumberPadAction()

        /**
         * remove entire input
         */
        object ClearAll : NumberPadAction()

        /**
         * remove a char
         */
        object BackSpace : NumberPadAction()

        /**
         * double zero (00)
         */
        object DoubleZero : NumberPadAction()

    }
