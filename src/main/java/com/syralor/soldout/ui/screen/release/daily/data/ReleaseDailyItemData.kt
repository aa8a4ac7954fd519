/*
 * Release row holding a nullable ReleaseInfo; viewType returns its type, which is ITEM unless
 * another is passed.
 */
package com.syralor.soldout.ui.screen.release.daily.data

import com.syralor.soldout.domain.model.common.ReleaseInfo

data class ReleaseDailyItemData(
    val type: Int = ReleaseDailyBaseData.ITEM,
    val itemData: ReleaseInfo?
) : ReleaseDailyBaseData(type) {
    override val viewType: Int
        get() = type
}
