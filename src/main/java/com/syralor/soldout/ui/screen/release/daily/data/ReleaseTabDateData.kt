package com.syralor.soldout.ui.screen.release.daily.data

/**
 * 릴리즈 - 일간 날짜 Tab Data
 */
data class ReleaseTabDateData(
    var month: String? = null,
    var day: String? = null
)
