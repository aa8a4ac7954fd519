/*
 * Point list row wrapping one PointListItem, which stays null until assigned.
 */
package com.syralor.soldout.ui.screen.point.data

import com.syralor.soldout.domain.model.common.PointListItem

class PointContentData() : PointBaseData() {
    var item: PointListItem? = null
}
