/*
 * Holds three scroll states: no scroll, scrolling up and scrolling down.
 */
package com.syralor.soldout.ui.base

enum class ScrollStatus {
    NONE, SCROLLING_UP, SCROLLING_DOWN
}
