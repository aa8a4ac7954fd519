/*
 * Marks whether snap product search shows its pre-list or result list.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.data

enum class SnapProductSearchScreen {
    PRE_LIST,
    RESULT_LIST
}
