/*
 * Wraps an optional preowned banner as a My Page row with view type 15.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.MyPagePreownedBanner

data class MyPagePreownedData(
    val data: MyPagePreownedBanner?,
) : MyPageBaseData(15)
