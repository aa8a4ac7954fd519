/*
 * A zero-argument function whose invoke throws NullPointerException on every call and never
 * returns a value.
 */
package com.syralor.soldout.ui.screen.profile

class InlinedConstraintLayoutEmptyLambda protected constructor() : Function0<Any?> {
    override fun invoke(): Any? = throw NullPointerException()
}
