/*
 * Turns swiping on the trade pager on or off from a Boolean event. It also tells the pager's
 * parent not to intercept touches, whatever the value.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class TradeFragmentPagerSwipeObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The payload must be a non-null Boolean; otherwise the cast throws.
        val enabled = p1 as Boolean

        // 부모의 터치 이벤트 차단을 활성화
        fragment.binding.vpTrade.parent.requestDisallowInterceptTouchEvent(true)

        // 현재 값과 다를 때만 변경
        if (!fragment.binding.vpTrade.isUserInputEnabled.equals(enabled)) {
            fragment.binding.vpTrade.isUserInputEnabled = enabled
        }
        return Unit
    }
}
