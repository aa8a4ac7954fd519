/*
 * Snap post row, view type 3: the domain item plus UI state (title expansion, current image
 * position and prebuilt tag text).
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

import android.text.SpannableStringBuilder
import com.syralor.soldout.domain.model.snap.SnapListItem

data class SnapListItemData(
    var data: SnapListItem? = null,
    var isTitleExpanded: Boolean = false,
    var currentImagePosition: Int = 0,
    var tagSpannedText: SpannableStringBuilder = SpannableStringBuilder("")
) : SnapListBaseData(3)
