package com.syralor.soldout.ui.screen.main.category.trade.data
