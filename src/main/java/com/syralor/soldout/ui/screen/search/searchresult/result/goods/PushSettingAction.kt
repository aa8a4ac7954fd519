/*
 * Callback that forwards each invocation to the fragment's requestPushSetting and holds only the
 * fragment.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

internal class PushSettingAction(private val fragment: SearchResultGoodsFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPushSetting()
    }
}
