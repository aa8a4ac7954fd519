/*
 * Declares a MyPageBaseHolder for BaseFooterItem with a protected no-argument constructor and a
 * bind that only forwards to the base class.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.domain.model.home.BaseFooterItem

class MyPageFeatureUnitHolder protected constructor() :
    MyPageBaseHolder<BaseFooterItem>(binding = null!!, clickListener = null, requestManager = null!!) {

    override fun bind(data: BaseFooterItem) {
        super.bind(data)
    }
}
