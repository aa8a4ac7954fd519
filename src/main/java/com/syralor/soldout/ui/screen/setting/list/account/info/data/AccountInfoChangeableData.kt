/*
 * Data for a tappable row; all three fields take part in diff equality.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.data

data class AccountInfoChangeableData(
    val itemType: Int,
    val title: String?,
    val content: String?,
) : AccountInfoBaseData(AccountInfoBaseData.VIEW_TYPE_CHANGEABLE)
