/*
 * Calls the fragment's publishSharedState on each emission, ignoring the emitted flag.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class PublishStateObserver(
    private val fragment: PreownedListFragment,
) : (Boolean) -> Unit {
    override fun invoke(unused: Boolean) {
        fragment.publishSharedState()
    }
}
