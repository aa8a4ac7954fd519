/*
 * Lets a holder be told whether it is currently visible.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

interface IHomeGA {

    fun trackVisibility(isVisible: Boolean)
}
