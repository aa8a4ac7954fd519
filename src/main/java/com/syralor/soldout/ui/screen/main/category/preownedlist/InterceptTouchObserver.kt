/*
 * Forwards each emitted flag to the pager's parent, letting it stop or resume intercepting touch
 * events.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class InterceptTouchObserver(
    private val fragment: PreownedListFragment,
) : (Boolean) -> Unit {
    override fun invoke(disallow: Boolean) {
        fragment.viewDataBinding.vpPreownedList.parent.requestDisallowInterceptTouchEvent(disallow)
    }
}
