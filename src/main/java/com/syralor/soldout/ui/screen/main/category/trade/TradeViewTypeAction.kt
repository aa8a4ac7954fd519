package com.syralor.soldout.ui.screen.main.category.trade

/**
 * 뷰 타입 인덱스 변경 시 레이아웃을 갱신한다.
 * 새 인덱스가 savedIndex에 저장된 값과 다를 경우에만 레이아웃을 갱신하고, 새 인덱스를 저장한다.
 */
internal class TradeViewTypeAction(private val fragment: TradeFragment) :
    (Int?) -> Unit {
    override fun invoke(viewTypeIndex: Int?) {
        val savedIndex = (fragment.viewModel as TradeViewModel).savedIndex
        // A null index always refreshes the layout.
        if (viewTypeIndex == null || viewTypeIndex != savedIndex) {
            fragment.requestRefresh()
        }
        (fragment.viewModel as TradeViewModel).apply {
            if (viewTypeIndex != null) this.savedIndex = viewTypeIndex
        }
    }
}
