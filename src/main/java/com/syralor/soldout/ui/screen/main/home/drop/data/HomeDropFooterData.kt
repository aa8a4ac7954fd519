/*
 * Drop list footer row, typed VIEW_TYPE_FOOTER, wrapping one BaseFooter.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

import com.syralor.soldout.domain.model.home.BaseFooter

data class HomeDropFooterData(
	var data : BaseFooter? = null
) : HomeDropData(viewType = VIEW_TYPE_FOOTER)
