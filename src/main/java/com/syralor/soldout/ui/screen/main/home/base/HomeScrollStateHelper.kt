package com.syralor.soldout.ui.screen.main.home.base

import android.os.Parcelable

/**
 * 셀 스크롤 상태를 키별로 보관하는 래퍼
 */
internal class HomeScrollStateHelper {
    private val scrollStates = mutableMapOf<String, Parcelable?>()

    fun getScrollState(key: String): Parcelable? {
        return scrollStates[key]
    }

    /**
     * Null is stored as a value, so a read cannot tell it from a missing key.
     */
    fun putScrollState(key: String, state: Parcelable?) {
        scrollStates[key] = state
    }
}
