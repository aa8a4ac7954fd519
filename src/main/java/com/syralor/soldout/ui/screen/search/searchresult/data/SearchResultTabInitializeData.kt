package com.syralor.soldout.ui.screen.search.searchresult.data

import androidx.compose.runtime.internal.StabilityInferred

/**
 *
 * Description: 탭 초기화 박싱 데이터
 *
 */
@StabilityInferred(parameters = 0)
data class SearchResultTabInitializeData(
    var type: String?,
    var isInitialized: Boolean // 초기화 여부
)
