/*
 * Base type for daily release rows; viewType tells ITEM from FOOTER.
 */
package com.syralor.soldout.ui.screen.release.daily.data

open class ReleaseDailyBaseData(
    open val viewType: Int
) {
    companion object {
        const val ITEM = 1
        const val FOOTER = 2
    }
}
