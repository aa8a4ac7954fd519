/*
 * Base type for every row in the combined search result list; each subclass passes one TAG
 * constant up as its viewType.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

open class SearchResultAllBaseData(val viewType: Int) {

    companion object {
        const val TAG_HEADER = 1

        const val TAG_EDIT_KEYWORD = 2

        const val TAG_GOODS = 3

        const val TAG_EVENT = 4

        const val TAG_CONTENTS = 5

        const val TAG_SHOW_ALL = 6

        const val TAG_PREOWNED = 7

        const val TAG_EMPTY = 99
    }

}
