/*
 * Base class for account info rows; viewType chooses the adapter's row layout.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.data

open class AccountInfoBaseData(
    val viewType: Int,
) {
    companion object {
        const val VIEW_TYPE_ID = 1
        const val VIEW_TYPE_NAME = 2
        const val VIEW_TYPE_CHANGEABLE = 3
    }
}
