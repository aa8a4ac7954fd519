/*
 * Carries the view type that each register screen section is tagged with.
 */
package com.syralor.soldout.ui.screen.snap.register.data

open class SnapRegisterBaseData(open val viewType: Int) {
    companion object
}
