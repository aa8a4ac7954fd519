/*
 * Names the buy, sell and inventory history kinds, each tied to the string key the API uses.
 * getTabTitle turns a key into a localized tab title and fromKey turns it into an enum value, both
 * by comparing it with each entry's key.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.data

import android.content.Context
import com.syralor.soldout.R

enum class HistoryType(val key: String) {
    BUY("buy"),
    SELL("sell"),
    INVENTORY("inventory");

    companion object {
        /**
         * A null or unmatched key, such as "rent", falls back to the buy tab title.
         */
        fun getTabTitle(context: Context, key: String?): String {
            return when (key) {
                BUY.key -> context.getString(R.string.history_buy_tab_title)
                SELL.key -> context.getString(R.string.history_sell_tab_title)
                INVENTORY.key -> context.getString(R.string.history_inventory_tab_title)
                else -> context.getString(R.string.history_buy_tab_title)
            }
        }

        /**
         * @param key: API response의 type값을 넣으면 됨
         * @param defaultType: key가 어느 타입과도 일치하지 않을 때 반환할 값
         * */
        fun fromKey(key: String?, defaultType: HistoryType): HistoryType {
            return when (key) {
                BUY.key -> BUY
                SELL.key -> SELL
                INVENTORY.key -> INVENTORY
                else -> defaultType
            }
        }
    }
}
