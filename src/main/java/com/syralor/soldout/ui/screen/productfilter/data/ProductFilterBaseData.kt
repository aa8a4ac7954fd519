/*
 * Base filter entry: seq and subSeq default to -1 and type to DEFAULT, while subclasses may
 * override list, isSelected and title.
 */
package com.syralor.soldout.ui.screen.productfilter.data

import android.os.SystemClock

open class ProductFilterBaseData(
    open val seq: Int = -1,
    open val subSeq: Int = -1,
    open val emptyText: String? = null,
    open val type: ProductFilterType = ProductFilterType.DEFAULT
) {
    open var list: ArrayList<ProductFilterBaseData>? = null
    open var isSelected = false
    open val title: String? = null
    var timestamp: Long = 0

    fun setTimestamp(nowTimestamp: Long? = null) {
        // With no argument, the timestamp is taken from elapsedRealtimeNanos, a monotonic clock
        // counted since boot.
        timestamp = nowTimestamp ?: SystemClock.elapsedRealtimeNanos()
    }
}
