package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class PublishStateObserver(
    private val fragment: PreownedListFragment,
) : (Unit) -> Unit {
    /**
     * The payload is ignored; each emission republishes the fragment's shared state.
     */
    override fun invoke(unused: Unit) {
        fragment.publishSharedState()
    }
}
