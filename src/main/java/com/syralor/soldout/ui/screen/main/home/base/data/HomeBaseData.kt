package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * Subclasses pass a fixed HomeCode. type is open so a subclass can replace it.
 */
open class HomeBaseData(open val type: HomeCode) {
    /** The older home tabs' HomeTemplate*Data pass their template number, a code HomeCode doesn't know. */
    constructor(template: Int) : this(HomeCode.EMPTY)
}
