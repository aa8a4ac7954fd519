/*
 * For any non-negative tab index, expands both app bars without animation and reruns the
 * fragment's list scroll handling; negative indexes are ignored.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class SelectedTabObserver(
    private val fragment: PreownedListFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index >= 0) {
            fragment.viewDataBinding.ablPreownedListFirst.setExpanded(true, false)
            fragment.viewDataBinding.ablPreownedListSecond.setExpanded(true, false)
            PreownedListFragment.applyListScrollEvent(fragment)
        }
    }
}
