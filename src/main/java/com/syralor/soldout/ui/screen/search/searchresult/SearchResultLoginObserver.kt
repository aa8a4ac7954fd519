/*
 * Tracks login state: when the state changes to logged out, every shared tab initialization entry
 * is marked uninitialized, then the new state is stored for the next comparison.
 */
package com.syralor.soldout.ui.screen.search.searchresult

internal class SearchResultLoginObserver(val fragment: SearchResultFragment) : (Any?) -> Unit {
  override operator fun invoke(`value`: Any?) {
    val isLoggedIn = value as Boolean
    // 로그아웃 되었다면 탭 초기화 상태 해제
    if (!isLoggedIn && fragment.viewModel.isLoggedIn != isLoggedIn) {
      if (fragment.searchSharedViewModel.tabInitializeDataList.value?.isNotEmpty() == true) {
        fragment.searchSharedViewModel.tabInitializeDataList.value?.forEach {
          it.isInitialized = false
        }
      }
    }
    fragment.viewModel.isLoggedIn = isLoggedIn
  }
}
