/*
 * Shows a plan section as a nested grid of items, where the first item takes a 2×2 cell and every
 * other item takes 1×1. Tapping an item sends a tracking event and an Amplitude event, and the
 * more button opens the section's deep link and logs the click. The section's data is not kept on
 * bind. Click handlers fetch it again through itemProvider at the holder's current
 * bindingAdapterPosition, so they always read whatever data sits at that position when the tap
 * happens.
 */
package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeCBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.adapter.HomePlanTypeCAdapter
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeCData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.customviews.SpannedGridLayoutManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeCHolder(
    override val binding: ItemHomePlanTypeCBinding,
    private val tabName: String,
    private val itemProvider: (Int) -> HomeBaseData?
) : BaseViewHolder<HomeBaseData>(binding) {
    init {
        with(binding.recycler) {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = SpannedGridLayoutManager().apply {
                // Only adapter position 0 (FIRST_POSITION) gets the 2×2 span. For example, a list
                // of five items lays out as one large cell followed by four small ones.
                spanLookup = SpannedGridLayoutManager.GridSpanLookup { position ->
                    if (position == FIRST_POSITION) {
                        SpannedGridLayoutManager.SpanInfo(2, 2)
                    } else {
                        SpannedGridLayoutManager.SpanInfo(1, 1)
                    }
                }
            }
            adapter = HomePlanTypeCAdapter({ item ->
                val data = getCurrentData()

                // 아이템 인덱스 가져오기
                val itemIndex = (binding.recycler.adapter as? HomePlanTypeCAdapter)?.currentList?.indexOf(item)?:-1

                // 로그 이벤트 생성
                val logParams = HashMap<String, String?>()
                if (itemIndex >= 0) {
                    // The logged index starts at 1, so the item at list index 0 is logged as "1".
                    logParams["item_index"] = (itemIndex + 1).toString()
                }
                logParams["exhibition_title"] = data?.exhibitionGATitle
                data?.item?.let { logParams["exhibition_id"] = it.planId.toString() }
                // The Korean name is used unless it is null or empty, in which case the English
                // name is used. The same rule applies to item_name below.
                logParams["item_brand"] = if (!item.brandNameKor.isNullOrEmpty()) {
                    item.brandNameKor
                } else {
                    item.brandNameEng
                }
                logParams["item_id"] = item.id.toString()
                logParams["item_name"] = if (!item.nameKor.isNullOrEmpty()) {
                    item.nameKor
                } else {
                    item.nameEng
                }
                // A null badge or a false flag both log "F".
                logParams["under_retail"] = if (item.badge?.isUnderRetailBooleanBadge == true) "T" else "F"
                logParams["exhibition_group_title"] = data?.item?.title

                // 로깅 처리
                TrackingManager(this@HomePlanTypeCHolder.context).logEventWithParams("exhibition_item_selected", logParams)

                // Amplitude 로깅
                HomeClickEvents.exhibitionItemClick(tabName, data?.item?.title, item, data?.item?.brandId, data?.item?.brandName)
            })
        }
        setSafeOnClickListener({
            DeepLinkManager.handleDeepLink(
                binding.root.context,
                getCurrentData()?.item?.deepLink,
                null
            )
            val amplitudeLog = hashMapOf(
                "screen_name" to "home_main",
                "item" to "button",
                "item_type" to "more",
                "item_name" to "more",
                "area_name" to getCurrentData()?.item?.title,
                "tab_name" to tabName
            )
            // Amplitude 로깅
            AmplitudeManager.logClickEvent(amplitudeLog)
        }, binding.moreButton.root)
    }

    /**
     * Before the holder is bound, bindingAdapterPosition is RecyclerView.NO_POSITION (-1), and
     * that value is passed to itemProvider unchanged. Any result that is not HomePlanTypeCData
     * comes back as null.
     */
    fun getCurrentData(): HomePlanTypeCData? {
        val position = bindingAdapterPosition
        return itemProvider(position) as? HomePlanTypeCData
    }

    override fun bind(data: HomeBaseData) {
        super.bind(data)
        // bind requires HomePlanTypeCData, and any other type throws here. itemList is copied into
        // a new list before it is submitted, and a null itemList submits null.
        val planTypeData = data as HomePlanTypeCData
        (binding.recycler.adapter as? HomePlanTypeCAdapter)?.submitList(
            planTypeData.itemList?.toMutableList(),
            PlanTypeCLayoutRunnable(this, T_SET_VISIBLE)
        )
    }

    fun getViewDataBinding(): ViewDataBinding = binding

    companion object {
        // PlanTypeC 에서 처음(1번) 아이템 인덱스
        const val FIRST_POSITION = 0

    }
}
