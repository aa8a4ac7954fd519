/*
 * Footer row whose viewType returns its type, which defaults to FOOTER.
 */
package com.syralor.soldout.ui.screen.release.daily.data

data class ReleaseDailyFooterData(
    val type: Int = ReleaseDailyBaseData.FOOTER
) : ReleaseDailyBaseData(type) {
    override val viewType: Int
        get() = type
}
