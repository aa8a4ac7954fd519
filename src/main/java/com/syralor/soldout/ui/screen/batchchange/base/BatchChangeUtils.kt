package com.syralor.soldout.ui.screen.batchchange.base
