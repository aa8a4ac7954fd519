/*
 * Row model that pairs a nullable PushSettingItem with a divider flag. Both can be changed after
 * construction. Equality and hashing use only those two fields and ignore viewType, so two rows
 * with equal data and flag are equal even if their view types differ.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

import androidx.compose.runtime.internal.StabilityInferred

import com.syralor.soldout.domain.model.common.PushSettingItem

@StabilityInferred(parameters = 0)
class PushSettingDeepLinkItemData(viewType: Int) : PushSettingBaseData(viewType) {
    var data: PushSettingItem? = null
    var isDividerVisible = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is PushSettingDeepLinkItemData) return false
        if (data != other.data) return false
        return isDividerVisible == other.isDividerVisible
    }
    override fun hashCode(): Int {
        // Kotlin's hashCode on a null data gives 0, so a row with no data and a visible divider
        // hashes to 31 * 0 + true.hashCode(). Changing either field after the row is put in a
        // hash-based collection changes its hash.
        var result = data.hashCode()
        result = 31 * result + isDividerVisible.hashCode()
        return result
    }
    override fun toString(): String {
        return "PushSettingDeepLinkItemData(data=$data, isDividerVisible=$isDividerVisible)"
    }
}
