/*
 * Base for history list rows, tagging each with its list type.
 */
package com.syralor.soldout.ui.screen.history.items.data

open class HistoryListBaseData(type: HistoryListType) {

    val type = type
}
