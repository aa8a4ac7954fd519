/*
 * Holds an optional list of items of any type, null by default.
 */
package com.syralor.soldout.ui.screen.batchchange.base

data class BatchChangeBundle(val list: List<Any>? = null)
