/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers are equal when the other is an Observer and a FunctionAdapter whose delegate
     * equals this function, so a new wrapper matches one already registered; hashCode follows the
     * function to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        return other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
