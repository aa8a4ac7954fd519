/*
 * A string-taking function object whose every invocation throws NullPointerException.
 */
package com.syralor.soldout.ui.base.preference

private class MultiPreferenceOnActiveLambda private constructor() : Function1<String, Any> {

    override fun invoke(it: String): Any = throw NullPointerException()
}
