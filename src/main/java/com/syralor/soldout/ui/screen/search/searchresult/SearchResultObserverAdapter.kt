/*
 * Lets a plain function act as a LiveData Observer: each value given to onChanged goes straight to
 * the wrapped function, and equality and hashing follow that function.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function as a LiveData [Observer]. */
internal class SearchResultObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when it wraps the same function,
     * so adapters around one function match each other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
