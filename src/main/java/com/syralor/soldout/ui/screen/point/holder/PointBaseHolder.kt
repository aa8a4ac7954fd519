/*
 * Shared holder base for point rows. PointBaseData here is a type parameter, not the data class.
 */
package com.syralor.soldout.ui.screen.point.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.ui.base.BaseViewHolder

abstract class PointBaseHolder<PointBaseData>(
    override val binding: ViewDataBinding
) : BaseViewHolder<PointBaseData>(binding) {

}
