package com.syralor.soldout.ui.screen.main.category.trade.items

/**
 * 상단 보기 방식 변경 리스너
 * 2가 아닌 값은 3으로 처리
 */
class TradeItemsViewTypeListener(private val fragment: TradeItemsFragment) : (Int?) -> Unit {

    override fun invoke(type: Int?) {
        // 변경 될 뷰 타입
        val changeViewType: Int = type?.takeIf { it == 2 } ?: 3

        // 현재 프래그먼트가 백그라운드에 있는 경우에도 추후 화면이 표시되었을 때 변경 적용
        if (fragment.isResumed && !fragment.isHidden) {
            // Both paths post to the root view and run later. A visible page waits 50 ms;
            // otherwise the wait is 200 ms with checkOneTime set.
            fragment.viewDataBinding.root.postDelayed(
                {
                    // 현재 페이지가 보여지고 있을 경우 변경 UI 바로 적용
                    fragment.refreshList(
                        isNeedShop = true,
                        viewType = changeViewType
                    )
                },
                50
            )
        } else {
            fragment.viewDataBinding.root.postDelayed(
                {
                    // 현재 페이지가 백그라운드에 있을 경우 다음 온 리쥼 시 UI 변경 적용
                    fragment.refreshList(
                        isNeedShop = true,
                        viewType = changeViewType,
                        checkOneTime = true
                    )
                },
                200
            )
        }
    }
}
