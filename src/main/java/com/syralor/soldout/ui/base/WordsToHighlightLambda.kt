package com.syralor.soldout.ui.base
