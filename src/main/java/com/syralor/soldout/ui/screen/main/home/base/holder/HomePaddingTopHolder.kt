/*
 * Holds the top-padding row of the home list; it binds through BaseViewHolder and adds no behavior
 * or state of its own.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomePaddingTopBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData

@StabilityInferred(parameters = 0)
class HomePaddingTopHolder(override val binding: ItemHomePaddingTopBinding) :
    BaseViewHolder<HomeBaseData>(binding) {


}
