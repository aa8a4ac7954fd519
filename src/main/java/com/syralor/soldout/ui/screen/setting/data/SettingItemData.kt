package com.syralor.soldout.ui.screen.setting.data

import com.syralor.soldout.domain.model.common.SettingOptionSectionItem

/**
 * One row of the view-based settings list (item_setting): the row's option item, read by the
 * binding as a field.
 */
class SettingItemData {
    @JvmField
    var data: SettingOptionSectionItem? = null
}
