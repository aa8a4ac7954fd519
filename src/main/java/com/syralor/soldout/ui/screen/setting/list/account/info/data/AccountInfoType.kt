/*
 * Lists five account info kinds, each given an integer code from 1 to 5.
 */
package com.syralor.soldout.ui.screen.setting.list.account.info.data

enum class AccountInfoType(code: Int) {
    SNS_LINK(1),
    PW(2),
    MOBILE(3),
    EMAIL(4),
    NICK(5),
}
