/*
 * Adapts a Kotlin function of Any? to a java.util.function.Predicate, returning its result
 * unchanged.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import java.util.function.Predicate

class FunctionPredicate(
    private val function: (Any?) -> Boolean
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
