/*
 * Callback that ListLoadMoreListener invokes when a list nears its end.
 */
package com.syralor.soldout.utils

interface OnLoadMoreListener {
    fun onLoadMore()
}
