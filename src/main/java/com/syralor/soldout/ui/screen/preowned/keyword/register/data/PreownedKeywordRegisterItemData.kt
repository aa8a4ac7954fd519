package com.syralor.soldout.ui.screen.preowned.keyword.register.data

import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem

// view type 1 = keyword item
data class PreownedKeywordRegisterItemData constructor(
    val data: PreownedKeywordItem?
) : PreownedKeywordRegisterBaseData(1)
