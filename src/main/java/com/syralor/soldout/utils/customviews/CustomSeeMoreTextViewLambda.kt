/*
 * A zero-argument function object whose invoke always throws a NullPointerException.
 */
package com.syralor.soldout.utils.customviews

import kotlin.jvm.internal.Lambda

internal class CustomSeeMoreTextViewLambda protected constructor() : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        throw NullPointerException()
    }
}
