package com.syralor.soldout.ui.screen.search.searching.data

/** The recent search words (stored on the device), view type 1. */
class SearchingRecentWordsData(viewType: Int = 1) : SearchingBaseData(viewType) {
    var wordList: ArrayList<String> = ArrayList()
}
