/*
 * Base for push-setting list rows, holding the integer viewType each subclass passes up.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class PushSettingBaseData(val viewType: Int) {
    companion object {
        const val STYLE_TYPE_HEADER_DIVIDER:Int = 4
    }
}
