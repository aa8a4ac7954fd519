/*
 * Builds the trade history query map: trade type and page always, tab and keyword only when
 * non-null, then extras.
 */
package com.syralor.soldout.ui.screen.history.items.base

object HistoryExtensions {

    /*
    거래내역 API 호출시 사용할 필드를 만들어 반환해주는 메소드
     */
    fun buildParams(
        tradeType: String,
        tabType: String?,
        pageNo: Int,
        searchKeyword: String?,
        extras: Map<String, String>?
    ): HashMap<String, String> {

        val queryMap: HashMap<String, String> = HashMap()

        queryMap["trade_type"] = tradeType

        tabType?.also {
            queryMap["tab_type"] = it
        }

        queryMap["page"] = "$pageNo"

        searchKeyword?.also {
            queryMap["search_keyword"] = it
        }

        extras?.also {
            // Empty extras are skipped; an extra named like an earlier field, such as page,
            // replaces it.
            val additionalFieldMap = it.filter { entry -> entry.value.isNotEmpty() }
            queryMap += additionalFieldMap
        }

        return queryMap
    }

}
