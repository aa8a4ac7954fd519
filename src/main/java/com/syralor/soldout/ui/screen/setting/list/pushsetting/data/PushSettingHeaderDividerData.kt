/*
 * Divider row that always takes the STYLE_TYPE_HEADER_DIVIDER view type, so it needs no
 * constructor argument. Its color and bottom padding can be set after construction and are the
 * only fields that equals and hashCode compare.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

import androidx.compose.runtime.internal.StabilityInferred

import com.syralor.soldout.R

@StabilityInferred(parameters = 0)
class PushSettingHeaderDividerData : PushSettingBaseData(STYLE_TYPE_HEADER_DIVIDER) {

    /**
     * Holds a color resource id from R, not a resolved color value, so it must be resolved through
     * a Context before it can be drawn.
     */
    var dividerColor: Int = R.color.bbbbbb
    var bottomPadding: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushSettingHeaderDividerData) return false

        if (dividerColor != other.dividerColor) return false
        if (bottomPadding != other.bottomPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dividerColor.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushSettingHeaderDividerData(" +
                "dividerColor=$dividerColor, " +
                "bottomPadding=$bottomPadding" +
                ")"
    }
}
