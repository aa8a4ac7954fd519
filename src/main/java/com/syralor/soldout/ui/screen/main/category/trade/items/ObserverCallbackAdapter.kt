/*
 * Wraps a Kotlin lambda as a lifecycle Observer, forwarding every changed value to it and exposing
 * the lambda as its function delegate so two adapters around equal lambdas compare equal.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverCallbackAdapter<T>(
    private val callback: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * The callback accepts T?, so a null emitted value is passed through unchanged.
     */
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Equal to any observer adapter that wraps an equal function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * Matches equals by hashing the wrapped callback, so equal adapters always hash alike.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
