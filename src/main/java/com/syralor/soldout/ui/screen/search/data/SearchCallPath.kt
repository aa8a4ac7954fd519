/*
 * Names the screens a search can be called from, each built with a string tag.
 */
package com.syralor.soldout.ui.screen.search.data

enum class SearchCallPath(value: String) {
    TAB_CATEGORY_TRADE("CalledFromCategoryTrade"),
    TAB_CATEGORY_PREOWNED("CalledFromCategoryPreowned"),
    TAB_SNAP("CalledFromSnap")
}
