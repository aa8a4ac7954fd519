/*
 * Wraps a nullable BaseFooter with isEmptyAreaVisible, an Android View visibility constant
 * defaulting to View.VISIBLE, and passes 9 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import android.view.View
import com.syralor.soldout.domain.model.home.BaseFooter

data class HomeTemplate09Data (
    var data: BaseFooter? = null,
    var isEmptyAreaVisible : Int = View.VISIBLE
) : HomeBaseData(9)
