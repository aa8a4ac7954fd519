/*
 * Binds the my-page recent-sales inventory row, which shows a single-row strip of entries through
 * a nested MyPageHistoryAdapter. The header card logs two analytics events and then opens a deep
 * link. The whole bound item is kept in historyData, so the click handler reads both the button
 * label and the link from the most recent bind.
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
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryListBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageHistoryAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 판매내역 최근판매 영역
 */
class MyPageInventoryListHolder(
    override val binding: ItemMypageHistoryInventoryListBinding,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(
    binding,
    null,
    requestManager
) {

    /**
     * Null before the first bind; a tap then logs a null item_name and passes a null link.
     */
    private var historyData: MyPageHistoryInventoryData? = null

    init {
        with(binding.recyclerView) {
            this.setHasFixedSize(true)
            this.itemAnimator = null
            // This matches the sale row: entries stay in one unwrapped line, spread edge to edge.
            this.layoutManager = FlexboxLayoutManager(this.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.NOWRAP
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
            this.adapter = MyPageHistoryAdapter()
        }

        // The order is tracker event, Amplitude click, then navigation, so both events are logged
        // before the deep link is handled.
        binding.headerTitle.cardView.setSafeOnClickListener {
            TrackingManager(binding.root.context).apply {
                this.logEventWithParams(
                    "storage_begin",
                    HashMap<String, String?>().apply {
                        // area_name is read from the home_button_products string resource, so its
                        // value follows the device locale.
                        put("area_name", binding.root.resources.getString(R.string.home_button_products))
                    }
                )

                // item_name is the button text of the last bound item and may be null.
                AmplitudeManager.logClickEvent(
                    mapOf(
                        "screen_name" to "mypage",
                        "item" to "button",
                        "item_name" to historyData?.button
                    )
                )

                DeepLinkManager.handleDeepLink(binding.root.context, historyData?.deepLink, null)
            }
        }
    }

    /**
     * The cast throws ClassCastException for anything other than MyPageHistoryInventoryData.
     */
    override fun bind(item: MyPageBaseData) {
        (item as MyPageHistoryInventoryData).run {
            super.bind(this)

            historyData = this@run

            // 레이아웃 설정
            binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(
                    0.dpToPx(),
                    if (isMarginTopExisted == 1) 10.dpToPx() else 0.dpToPx(),
                    0.dpToPx(),
                    0.dpToPx()
                )
            }

            // Top padding is always 24dp. Bottom padding drops to 0 when isInventoryBannerExisted
            // is true and is 30dp otherwise.
            binding.root.setPadding(
                20.dpToPx(),
                24.dpToPx(),
                20.dpToPx(),
                if (isInventoryBannerExisted) 0.dpToPx() else 30.dpToPx()
            )

            with(binding.recyclerView.adapter) {
                if (this is MyPageHistoryAdapter) {
                    // A separate copy of the entries is submitted; null data submits null.
                    this.submitList(this@run.data?.toList())
                }
            }

            // 구분선은 ui와 무조건 반대!
            binding.divider.isVisible = button.isNullOrEmpty()
            // Both null and empty data hide the strip.
            binding.recyclerView.isVisible = data.isNullOrEmpty().not()
        }

    }

}
