package com.syralor.soldout.ui.screen.setting.data

/**
 * A section header of the view-based settings list (item_setting_header), read by the binding as
 * a field.
 */
class SettingHeaderData {
    @JvmField
    var title: String? = null
}
