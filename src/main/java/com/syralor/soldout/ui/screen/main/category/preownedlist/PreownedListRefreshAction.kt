/*
 * Fully expands both app bars, then has the fragment republish its shared state; invoking it has
 * no other effect.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.databinding.FragmentPreownedListBinding

internal class PreownedListRefreshAction(
    private val fragment: PreownedListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewDataBinding.ablPreownedListFirst.setExpanded(true)
        fragment.viewDataBinding.ablPreownedListSecond.setExpanded(true)

        fragment.publishSharedState()
    }
}
