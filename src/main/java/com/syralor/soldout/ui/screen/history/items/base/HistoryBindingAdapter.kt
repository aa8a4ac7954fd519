package com.syralor.soldout.ui.screen.history.items.base

object HistoryBindingAdapter {

    /*
    현재 탭의 키가 "bid" 혹은 "expired" 인지 체크하는 메소드
     */
    fun isBidOrExpired(key: String?): Boolean {
        // Case-insensitive; a null key matches neither string, so it returns false.
        val bidOrExpired = key.equals("bid", ignoreCase = true) ||
                key.equals("expired", ignoreCase = true)
        return bidOrExpired
    }

}
