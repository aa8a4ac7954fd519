/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it.
 */
package com.syralor.soldout.ui.screen.productfilter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProductFilterObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(o: Any?): Boolean {
        // Equality follows the wrapped function, so a fresh wrapper around the same function
        // matches when removing an observer.
        return if (o is Observer<*> && o is FunctionAdapter) function == o.functionDelegate
        else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
