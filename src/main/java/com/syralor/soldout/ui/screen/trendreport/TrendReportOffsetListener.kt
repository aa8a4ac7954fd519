/*
 * Tracks whether the trend report app bar is fully expanded. The flag is true when the offset is 0
 * or when the bar has no scroll range at all.
 */
package com.syralor.soldout.ui.screen.trendreport

import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.update

internal class TrendReportOffsetListener(private val activity: TrendReportActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        val model = activity.viewModel
        val expanded = verticalOffset == 0 || layout.totalScrollRange == 0
        model._appBarExpanded.update { expanded }
    }
}
