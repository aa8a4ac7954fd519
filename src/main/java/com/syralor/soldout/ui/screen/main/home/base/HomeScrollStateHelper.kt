package com.syralor.soldout.ui.screen.main.home.base

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * 셀 스크롤 상태를 키별로 보관하는 래퍼
 */
class HomeScrollStateHelper {
    val scrollStates = mutableMapOf<String, Parcelable?>()

    fun getScrollState(key: String): Parcelable? {
        return scrollStates[key]
    }

    /**
     * Null is stored as a value, so a read cannot tell it from a missing key.
     */
    fun putScrollState(key: String, state: Parcelable?) {
        scrollStates[key] = state
    }

    /**
     * A row's group list was filled: its saved scroll ("<index>_group") is put back.
     */
    fun completedAdapter(index: Int, groupList: RecyclerView) {
        getScrollState("${index}_group")?.let { groupList.layoutManager?.onRestoreInstanceState(it) }
    }
}
