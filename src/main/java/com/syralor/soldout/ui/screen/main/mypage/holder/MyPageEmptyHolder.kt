/*
 * Binds the shared empty layout as a My Page row, relying entirely on MyPageBaseHolder and
 * BaseViewHolder. It adds no fields or overrides, only narrowing the binding type to
 * LayoutCommonEmptyBinding.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData

class MyPageEmptyHolder(
    override val binding: LayoutCommonEmptyBinding,
    clickListener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, clickListener, requestManager) {
}
