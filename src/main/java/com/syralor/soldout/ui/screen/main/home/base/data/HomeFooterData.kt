/*
 * Footer row tagged HomeCode.FOOTER; isEmptyAreaVisible is an Int that defaults to 0.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.BaseFooter

data class HomeFooterData(
    var data: BaseFooter? = null,
    var isEmptyAreaVisible: Int = 0
) : HomeBaseData(HomeCode.FOOTER)
