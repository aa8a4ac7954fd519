package com.syralor.soldout.ui.screen.preowned.pullup.base
