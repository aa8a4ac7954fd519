/*
 * Wraps a single object and casts it at each call. onRefresh expects a TrendReportActivity and
 * reloads its meta. The two apply methods call the object as a one- or two-argument function and
 * require a BaseResponse result. If the wrapped object is the wrong kind, a ClassCastException is
 * thrown only when a mismatched method is invoked.
 */
package com.syralor.soldout.ui.screen.trendreport

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syralor.soldout.domain.model.BaseResponse
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

// 감싼 객체가 TrendReportActivity 이면 새로고침 리스너로, 함수이면 Rx Function / BiFunction 으로 동작한다.
class TrendReportRefreshAdapter(tmpFunction: Any) : SwipeRefreshLayout.OnRefreshListener, Function<Any?, Any?>, BiFunction<Any?, Any?, Any?> {
    private val tmpFunction: Any?

    // Implements OnRefreshListener
    override fun onRefresh() {
        (tmpFunction as TrendReportActivity).requestMeta()
    }

    // Implements BiFunction
    @Throws(Exception::class)
    override fun apply(
        t: Any,
        t2: Any,
    ): Any {
        return (this.tmpFunction as (Any, Any) -> Any)(t, t2) as BaseResponse<*>
    }

    // Implements Function
    @Throws(Exception::class)
    override fun apply(t: Any): Any {
        return (this.tmpFunction as (Any?) -> Any)(t) as BaseResponse<*>
    }

    init {
        this.tmpFunction = tmpFunction
    }
}
