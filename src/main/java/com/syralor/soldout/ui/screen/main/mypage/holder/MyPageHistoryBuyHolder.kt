/*
 * Renders the purchase-history card: a single row of chips and a header that opens a deep link.
 * Setup in init is fixed, while bind stores the link, sets margins and padding from the top-margin
 * flag, submits the chips and toggles the divider and row visibility.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syralor.soldout.databinding.ItemMypageHistoryBuyBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageHistoryAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryBuyData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageHistoryBuyHolder(
    override val binding: ItemMypageHistoryBuyBinding,
    requestManager: RequestManager,
) : MyPageBaseHolder<MyPageBaseData>(binding, null, requestManager) {

    /**
     * Updated on each bind; a click before any bind passes null to the deep link handler.
     */
    private var deepLink: String? = null

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null

            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                // NOWRAP with SPACE_BETWEEN keeps every chip on one line and spreads the free
                // space between them.
                flexWrap = FlexWrap.NOWRAP
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
            this.layoutManager = layoutManager

            adapter = MyPageHistoryAdapter()
        }

        binding.headerTitle.cardView.setSafeOnClickListener {
            val context = binding.root.context

            DeepLinkManager.handleDeepLink(context, deepLink, null)
        }
    }

    override fun bind(data: MyPageBaseData) {
        val data = data as MyPageHistoryBuyData

        super.bind(data)

        deepLink = data.deepLink

        val bottomMargin = 0
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // With isMarginTopExisted == 1 the card gets a 10dp top margin and 30/24dp top/bottom
        // padding; any other value gives a 0 top margin and 20/28dp padding. Side padding is 20dp
        // in both cases.
        layoutParams.setMargins(
            0.dpToPx(),
            if (data.isMarginTopExisted == 1) 10.dpToPx() else 0.dpToPx(),
            0.dpToPx(),
            bottomMargin.dpToPx()
        )
        binding.root.layoutParams = layoutParams

        binding.root.setPadding(
            20.dpToPx(),
            if (data.isMarginTopExisted == 1) 30.dpToPx() else 20.dpToPx(),
            20.dpToPx(),
            if (data.isMarginTopExisted == 1) 24.dpToPx() else 28.dpToPx(),
        )

        // 칩 추가
        binding.recyclerView.apply {
            val adapter = this.adapter as? MyPageHistoryAdapter
            // toList() hands the adapter a fresh list, so resubmitting the same backing collection
            // still triggers a diff.
            adapter?.submitList(data.data?.toList())
        }

        // The divider shows only when there is no button text, so the two never appear together.
        binding.divider.visibility = if (data.button.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (data.data.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
