/*
 * Lists the search result categories, each built with a lowercase string name.
 */
package com.syralor.soldout.ui.screen.search.searchresult.data

enum class SearchResultType(value: String) {
    TOTAL("total"),
    GOODS("goods"),
    PREOWNED("preowned"),
    EVENT("event"),
    PLAN("plan"),
    POST("post"),
    SNAP("snap")
}
