package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem

/**
 * 홈 탭 전제 템플릿 A
 */
data class HomeTemplate16TypeAData (
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?
) : HomeBaseData(162)
