package com.syralor.soldout.ui.screen.main.category.trade

/**
 * 로그인 상태 변경 시, 로그아웃으로 바뀌었으면 모든 탭을 갱신 대기로 두고
 * 현재 선택된 탭의 갱신을 요청한다.
 */
internal class TradeLoginStateAction(private val fragment: TradeFragment) :
    (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        // Acts only on a change to logged out. Repeated logouts and logins just store the new
        // state.
        if (!loggedIn && (fragment.viewModel as TradeViewModel).loggedIn != loggedIn) {
            fragment.sharedViewModel.markAllTabsRefreshDelayed()
            fragment.sharedViewModel.scrollToTabLiveData.postValue(fragment.sharedViewModel.filterResult.topCategoryId)
        }
        (fragment.viewModel as TradeViewModel).loggedIn = loggedIn
    }
}
