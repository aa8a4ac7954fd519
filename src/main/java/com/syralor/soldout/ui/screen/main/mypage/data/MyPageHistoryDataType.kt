/*
 * Lists the kinds of entry on the my-page history screen, each built with a lowercase string.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

enum class MyPageHistoryDataType(value: String) {
    BUY("buy"),
    SELL("sell"),
    INVENTORY("inventory"),
    INVENTORY_BANNER("inventory_banner"),
    MARKETING_BANNER("marketing_banner");
}
