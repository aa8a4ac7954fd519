/*
 * Row kinds; value is compared with adapter view types in the decoration.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

enum class PushSettingDataType(val value: Int) {
    HEADER(1),
    ITEM(2)
}
