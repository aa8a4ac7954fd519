/*
 * Pairs a list's ListScrollStatus with isTopArrived; the defaults are NONE and true.
 */
package com.syralor.soldout.utils

data class ListScrollEvent(val status: ListScrollStatus = ListScrollStatus.NONE, val isTopArrived: Boolean = true)
