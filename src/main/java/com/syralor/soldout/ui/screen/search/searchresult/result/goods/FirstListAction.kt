/*
 * Callback that calls requestFirstList on the fragment with the refresh flag captured at
 * construction.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

internal class FirstListAction(private val fragment: SearchResultGoodsFragment, private val refresh: Boolean) : () -> Unit {
    override fun invoke() {
        fragment.requestFirstList(refresh)
    }
}
