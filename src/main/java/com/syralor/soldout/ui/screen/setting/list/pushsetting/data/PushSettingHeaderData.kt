/*
 * Header row model with optional title and description text, both settable after construction. Two
 * headers are equal when both texts match, whatever their viewType.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PushSettingHeaderData(viewType: Int) : PushSettingBaseData(viewType) {

    var title: String? = null
    var description: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushSettingHeaderData) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // A null text adds 0, so a header whose title and description are both null hashes to 0,
        // and one with only a title hashes to 31 times the title's hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushSettingHeaderData(" +
                "title=$title, " +
                "description=$description" +
                ")"
    }
}
