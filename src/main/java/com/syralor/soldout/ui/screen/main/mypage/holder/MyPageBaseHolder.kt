/*
 * Base holder for My Page rows. It keeps the binding and an optional click listener. It also
 * offers a helper that sets the root's top margin to 10 dp or 0 and its other margins to 0.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.utils.dpToPx

open class MyPageBaseHolder<T>(
    override val binding: ViewDataBinding,
    private val clickListener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager
) : BaseViewHolder<T>(binding) {

    /**
     * The cast requires the root's layoutParams to be MarginLayoutParams. It throws when they are
     * another type or null.
     */
    fun applyTopMargin(isMarginTopExisted: Boolean) {
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
            .setMargins(0.dpToPx(), if (isMarginTopExisted) 10.dpToPx() else 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
    }
}
