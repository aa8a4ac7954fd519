/*
 * Wraps a function-typed callback as a LiveData Observer and forwards each emitted value to it.
 * Equality and hashCode come from the wrapped callback, so two adapters around the same callback
 * compare equal.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TradeFragmentObserverAdapter(
    private val callback: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> = callback
    /**
     * Matching on the function delegate lets a different wrapper around the same callback find and
     * remove this observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    override fun hashCode(): Int = callback.hashCode()
}
