/*
 * Lets a plain function act as a LiveData Observer, forwarding each changed value to that
 * function.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter<T> (
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash both follow the wrapped function, so two adapters around the same function
     * compare equal, which lets lookups by equality match them.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> {
                if (other !is FunctionAdapter || function != other.functionDelegate) {
                    return false
                }
                true
            }
            else -> return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
