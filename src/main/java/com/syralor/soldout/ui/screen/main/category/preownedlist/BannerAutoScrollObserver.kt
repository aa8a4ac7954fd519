/*
 * Advances the pager one page per emission, wrapping past the last page.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class BannerAutoScrollObserver(
    private val fragment: PreownedListFragment,
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        val itemCount = fragment.viewDataBinding.vpPreownedList.adapter?.itemCount ?: return
        if (itemCount == 0) return
        // With 4 pages, page 3 goes to (3 + 1) % 4 = 0.
        fragment.viewDataBinding.vpPreownedList.currentItem = (fragment.viewDataBinding.vpPreownedList.currentItem + 1) % itemCount
    }
}
