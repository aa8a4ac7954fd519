/*
 * Data for the ID row; all three fields take part in diff equality.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.data

data class AccountInfoIDData(
    val snsType: String?,
    val myId: String?,
    val isDisabledUser: Boolean,
) : AccountInfoBaseData(AccountInfoBaseData.VIEW_TYPE_ID)
