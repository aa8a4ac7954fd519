package com.syralor.soldout.ui.screen.main.home.base

import com.syralor.soldout.utils.getScreenSize
import android.content.Context
import com.syralor.soldout.R
import com.syralor.soldout.utils.DeviceInfo
import kotlin.math.roundToInt

/**
 * 화면 너비에서 좌우 여백과 아이템 간격을 뺀 뒤 3등분한 아이템 너비를 계산함 (음수면 0)
 * */
internal fun calculateSpanCount(context: Context): Int {
    val screenWidth = getScreenSize().x
    val edgeSpace = context.resources.getDimensionPixelSize(R.dimen.grid_spacing) * 2
    val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.home_list_item_space) * 2

    // Clamped at 0 when the margins exceed the screen width. Example: (1080 - 64) / 3.0 = 338.67,
    // rounded to 339.
    return maxOf(
        0,
        ((screenWidth - (edgeSpace + horizontalSpacing)) / 3.0f).roundToInt()
    )
}
