package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * Subclasses pass a fixed HomeCode. type is open so a subclass can replace it.
 */
open class HomeBaseData(open val type: HomeCode) {
    /** The older home tabs' view type: the template number their rows pass (-1 for a row built from a HomeCode). */
    var viewType: Int = -1
        protected set

    /** The older home tabs' HomeTemplate*Data pass their template number, a code HomeCode doesn't know. */
    constructor(template: Int) : this(HomeCode.EMPTY) {
        viewType = template
    }
}
