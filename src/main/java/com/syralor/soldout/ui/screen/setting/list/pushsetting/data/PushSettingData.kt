/*
 * One push setting list row: either a header with a title and description or a setting item,
 * chosen by type, plus divider flags.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

import com.syralor.soldout.domain.model.common.PushSettingItem

data class PushSettingData(
    var type: PushSettingDataType = PushSettingDataType.ITEM,
    var data: PushSettingItem? = null,
    var headerTitle: String? = null,
    var headerDescription: String? = null,
    var isHeaderDivider: Boolean? = false,
    var isItemDivider: Boolean? = false
)
