package com.syralor.soldout.ui.screen.trendreport.list
