/*
 * When invoked, calls requestList on the held fragment with no arguments.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class ListRequestAction(
    private val fragment: HomeGnbExhibitFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requestList()
    }
}
