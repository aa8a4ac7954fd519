package com.syralor.soldout.ui.screen.main.category.trade.data

/** Load state of one trade tab's item list (TradeCurrentTabData.listApiState). */
enum class TradeApiState { IDLE, IN_PROGRESS, REFRESH_DELAYED }
