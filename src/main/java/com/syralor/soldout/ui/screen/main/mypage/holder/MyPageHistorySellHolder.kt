/*
 * Binds the my-page order/sale summary row: a single-row strip of entries shown through a nested
 * MyPageHistoryAdapter, plus a header card that opens a deep link. The list and the click listener
 * are set up once in init, and each bind stores the item's link for the listener to read at tap
 * time.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syralor.soldout.databinding.ItemMypageHistorySellBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageHistoryAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistorySellData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 주문/판매 영역
 */
class MyPageHistorySellHolder(
    override val binding: ItemMypageHistorySellBinding,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, null, requestManager) {

    /**
     * Null until the first bind, so a tap before any bind passes null to the deep-link handler.
     */
    private var link: String? = null

    init {
        with(binding.recyclerView) {
            this.setHasFixedSize(true)
            this.itemAnimator = null
            // No wrapping plus SPACE_BETWEEN keeps all entries on one line, with the first and
            // last at the edges and equal gaps between the rest.
            this.layoutManager = FlexboxLayoutManager(this.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.NOWRAP
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
            this.adapter = MyPageHistoryAdapter()
        }

        binding.headerTitle.cardView.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(binding.root.context, link, null)
        }
    }


    /**
     * Only MyPageHistorySellData is accepted; any other MyPageBaseData makes the cast throw
     * ClassCastException.
     */
    override fun bind(item: MyPageBaseData) {
        (item as MyPageHistorySellData).run {
            super.bind(this)

            this@MyPageHistorySellHolder.link = deepLink

            // The cast throws unless the root already holds RecyclerView.LayoutParams. A flag of 1
            // gives a 10dp top margin, and any other value gives none.
            binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(
                    0.dpToPx(),
                    if (isMarginTopExisted == 1) 10.dpToPx() else 0.dpToPx(),
                    0.dpToPx(),
                    0.dpToPx()
                )
            }

            // With the flag at 1, padding is 30dp top and 24dp bottom; otherwise it is 20dp top
            // and 28dp bottom. The sides are always 20dp.
            binding.root.setPadding(
                20.dpToPx(),
                if (isMarginTopExisted == 1) 30.dpToPx() else 20.dpToPx(),
                20.dpToPx(),
                if (isMarginTopExisted == 1) 24.dpToPx() else 28.dpToPx()
            )

            with(binding.recyclerView.adapter) {
                if (this is MyPageHistoryAdapter) {
                    // toList passes the adapter a separate list, so later changes to data do not
                    // reach it; null data submits null.
                    this.submitList(this@run.data?.toList())
                }
            }
            // 버튼이 있으면 구분선을 숨긴다
            binding.dividerView.isVisible = button.isNullOrEmpty()
            binding.recyclerView.isVisible = data.isNullOrEmpty().not()

        }

    }

}
