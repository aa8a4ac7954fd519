/*
 * Callback that asks the fragment for the next page through requestNextList on each invocation.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

internal class NextListAction(private val fragment: SearchResultGoodsFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestNextList()
    }
}
