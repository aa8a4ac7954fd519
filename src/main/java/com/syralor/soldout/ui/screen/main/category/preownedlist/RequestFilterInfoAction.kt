/*
 * A no-argument action that asks the fragment to request filter info.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class RequestFilterInfoAction(
    private val fragment: PreownedListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestFilterInfo()
    }
}
