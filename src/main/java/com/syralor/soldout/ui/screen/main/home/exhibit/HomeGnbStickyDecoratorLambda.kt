/*
 * Position lookup whose invoke throws NullPointerException for every position; its constructor is
 * protected.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class HomeGnbStickyDecoratorLambda protected constructor() : Function1<Int, Any?> {
    override fun invoke(position: Int): Any? = throw NullPointerException()
}
