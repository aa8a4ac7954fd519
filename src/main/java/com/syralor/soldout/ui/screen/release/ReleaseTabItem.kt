package com.syralor.soldout.ui.screen.release

import com.syralor.soldout.domain.model.common.ReleaseDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 릴리즈 - 날짜 탭: one date tab of the calendar (ReleaseActivity makes one a date, TabReleaseBinding
 * shows it): the month as title, the day of the month as date; tomorrow's tab gets a mention and a
 * notice.
 */
class ReleaseTabItem(val data: ReleaseDate) {
    var mention: String? = null
    var notice: String? = null

    private val day = data.brandReleaseDate?.let {
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }.getOrNull()
    }
    val title: String = day?.let { SimpleDateFormat("M월", Locale.getDefault()).format(it) } ?: ""
    val date: String = day?.let { SimpleDateFormat("dd", Locale.getDefault()).format(it) } ?: ""
}
