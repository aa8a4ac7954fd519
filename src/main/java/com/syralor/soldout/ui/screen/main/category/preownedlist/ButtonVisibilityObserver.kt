/*
 * Slides the floating button and the sell-register button in or out together, storing each
 * returned animator on the fragment so the next call passes it back in.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.utils.slideVertical

internal class ButtonVisibilityObserver(
    private val fragment: PreownedListFragment,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // The animated flag is false while the fragment is not resumed.
        fragment.listAnimator = fragment.viewDataBinding.includeFloatingButton.root.slideVertical(
            visible = visible,
            animated = fragment.isResumed,
            animator = fragment.listAnimator,
        )
        fragment.bannerAnimator = fragment.viewDataBinding.cvPreownedListSellRegisterBtn.slideVertical(
            visible = visible,
            animated = fragment.isResumed,
            animator = fragment.bannerAnimator,
        )
    }
}
