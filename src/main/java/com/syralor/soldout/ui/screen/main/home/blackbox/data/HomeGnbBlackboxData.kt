/*
 * Holds one row of the blackbox list. type says which row it is, and only the matching field is
 * filled: data for ITEM, footerData for FOOTER, emptyTitle for EMPTY.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox.data

import com.syralor.soldout.domain.model.home.BaseFooter
import com.syralor.soldout.domain.model.home.HomeGnbBlackboxListSectionItem

data class HomeGnbBlackboxData(
    var type: HomeGnbBlackboxViewType = HomeGnbBlackboxViewType.EMPTY,
    var data: HomeGnbBlackboxListSectionItem? = null,
    var footerData: BaseFooter? = null,
    var emptyTitle: String? = null,
)
