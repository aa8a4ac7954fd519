/*
 * Slides the floating card on each Boolean emission, storing the returned animator for the next
 * call.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.utils.slideVertical

internal class TradeFragmentFloatingCardSlideObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any payload that is not a Boolean throws ClassCastException.
        val show = p1 as Boolean
        // 슬라이드 활성화 상태 결정
        fragment.pendingAnimator = fragment.binding.floatingMovementTimeEnd.root.slideVertical(show, fragment.isResumed, fragment.pendingAnimator)
        return Unit
    }
}
