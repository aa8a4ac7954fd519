package com.syralor.soldout.ui.screen.setting.list.account.info.data

/**
 * Rows of the account info screen; a row's view type is its ordinal.
 */
enum class AccountInfoViewType {
    PREVIEW_ICON,
    USER_ID,
    USER_NAME,
    NAME,
    PASSWORD,
    MOBILE_NUMBER,
    E_MAIL,
    CUSTOM_URL,
    SNS_LOGIN,
    LOGIN_INFO,
    LOGIN_INFO_LOGOUT,
    LOGIN_INFO_WITHDRAW,
    ACCOUNT_PRIVACY,
    MANAGE_BLOCK_ACCOUNTS,
    SIGNUP_WITHDRAWAL,
    LOGOUT
}
