/*
 * Pairs a display-group item with an optional exhibition title and passes 166 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem

data class HomeTemplate16TypeYoutubeData(
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?,
) : HomeBaseData(166)
