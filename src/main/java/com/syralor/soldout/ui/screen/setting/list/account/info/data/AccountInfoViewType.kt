package com.syralor.soldout.ui.screen.setting.list.account.info.data

/**
 * Rows of the account info and login info screens. AccountInfoActivity branches on the ordinal, so
 * the first seven keep their order: USER_ID 0 (sale-stop notice), SNS_LOGIN 1, PASSWORD 2,
 * MOBILE_NUMBER 3, USER_NAME 4 (no action), E_MAIL 5, LOGIN_INFO 6.
 */
enum class AccountInfoViewType {
    USER_ID,
    SNS_LOGIN,
    PASSWORD,
    MOBILE_NUMBER,
    USER_NAME,
    E_MAIL,
    LOGIN_INFO,
    LOGIN_INFO_LOGOUT,
    LOGIN_INFO_WITHDRAW,
    NAME,
    PREVIEW_ICON,
    CUSTOM_URL,
    SIGNUP_WITHDRAWAL,
    MANAGE_BLOCK_ACCOUNTS,
    ACCOUNT_PRIVACY,
}
