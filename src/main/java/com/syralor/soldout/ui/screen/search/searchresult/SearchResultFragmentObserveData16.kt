package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultTabInitializeData

internal class SearchResultFragmentObserveData16(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val isLoggedIn = value as Boolean
    // 로그아웃 되었다면 탭 초기화 상태 해제
    if (!isLoggedIn && (fragment.viewModel as SearchResultViewModel).isLoggedIn != isLoggedIn) {
      // Tab flags are reset only when a logged-in state changes to logged-out, because the stored
      // flag is compared before it is overwritten.
      if (fragment.searchSharedViewModel.tabInitializeDataList.value?.isNotEmpty() == true) {
        (fragment.searchSharedViewModel.tabInitializeDataList.value as ArrayList<SearchResultTabInitializeData>?)?.forEach {
          it.isInitialized = false
        }
      }
    }
    (fragment.viewModel as SearchResultViewModel).isLoggedIn = isLoggedIn
  }
}
