/*
 * Data for the name row, always created with VIEW_TYPE_NAME.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.data

data class AccountInfoNameData(
    val name: String?,
) : AccountInfoBaseData(AccountInfoBaseData.VIEW_TYPE_NAME)
