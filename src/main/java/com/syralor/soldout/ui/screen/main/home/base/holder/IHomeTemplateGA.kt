/*
 * Declares one call that sets a holder's tracked flag.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

interface IHomeTemplateGA {
    fun setTracked(tracked: Boolean)
}
