package com.syralor.soldout.ui.screen.preowned.keyword.register.base
