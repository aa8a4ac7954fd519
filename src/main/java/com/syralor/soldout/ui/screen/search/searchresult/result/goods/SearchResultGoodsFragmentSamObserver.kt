/*
 * Adapts a Kotlin Function1 into a LiveData Observer by passing each onChanged value straight to
 * the wrapped function.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SearchResultGoodsFragmentSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when they wrap the same function, so equality lookups such as
     * removeObserver can match a newly built wrapper.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            function == (other as FunctionAdapter).functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Hashes the wrapped function so that hashCode agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
