/*
 * Row model with the same shape as the deep-link row: a nullable PushSettingItem and a divider
 * flag, both mutable. The equality check is tied to this class, so an item row never equals a
 * deep-link row that holds the same data.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

import androidx.compose.runtime.internal.StabilityInferred

import com.syralor.soldout.domain.model.common.PushSettingItem

@StabilityInferred(parameters = 0)
class PushSettingItemData(viewType: Int) : PushSettingBaseData(viewType) {
    var data: PushSettingItem? = null
    var isDividerVisible = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is PushSettingItemData) return false
        if (data != other.data) return false
        return isDividerVisible == other.isDividerVisible
    }
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + isDividerVisible.hashCode()
        return result
    }
    override fun toString(): String {
        return "PushSettingItemData(data=$data, isDividerVisible=$isDividerVisible)"
    }
}
