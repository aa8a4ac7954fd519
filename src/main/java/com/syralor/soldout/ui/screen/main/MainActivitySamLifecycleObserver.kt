/*
 * Wraps a Kotlin function as a lifecycle Observer, passing each changed value straight into it.
 */
package com.syralor.soldout.ui.screen.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamLifecycleObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equals can compare adapters by it.
     */
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function(value)
    }
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    /**
     * Matches equals, so adapters over one function hash alike and act as the same map key.
     */
    override fun hashCode() = function.hashCode()
}
