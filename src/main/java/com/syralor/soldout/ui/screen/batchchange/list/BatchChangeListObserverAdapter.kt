/*
 * Wraps a lambda as a lifecycle Observer that forwards every changed value to it.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BatchChangeListObserverAdapter(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equal to any Observer that is also a FunctionAdapter around the same lambda, which matches
     * the hashCode below.
     */
    override fun equals(other: Any?): Boolean = when {
        other is Observer<*> && other is FunctionAdapter -> {
            callback == other.getFunctionDelegate()
        }
        else -> false
    }

    override fun hashCode(): Int = callback.hashCode()
}
