/*
 * Four keypad phases, each paired with an integer code.
 */
package com.syralor.soldout.ui.screen.preowned.pullup.base

enum class PreownedPullUpKeyPadStatus(val value: Int) {

    HIDING(0),
    HIDDEN(1),
    SHOWING(2),
    SHOWED(3)
}
