/*
 * Binds the my-page used-item sale banner. A tap does nothing by itself: it hands the current
 * adapter position to the supplied function, and only if that function calls back with a
 * MyPagePreownedData item are the tracker event, the Amplitude click and the deep link fired, in
 * that order.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypagePreownedBannerBinding
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPagePreownedData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 중고판매 배너 영역
 */
class MyPagePreownedBannerHolder(
    override val binding: ItemMypagePreownedBannerBinding,
    function: ((index: Int, callbackIfValid: (data: MyPagePreownedData) -> Unit) -> Unit)?,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, null, requestManager) {

    init {
        with(binding.root) {
            setSafeOnClickListener {
                // bindingAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION
                // (-1) when the holder is not bound to a position. If function is null, the tap
                // does nothing.
                function?.invoke(bindingAdapterPosition) { item ->
                    TrackingManager(itemView.context).apply {
                        logEventWithParams(
                            "trade_used_sell_begin",
                            HashMap<String, String?>().apply {
                                put("area_name", context.getString(R.string.home_button_products))
                            }
                        )

                        // item_name is the banner title from the item returned through the
                        // callback.
                        AmplitudeManager.logClickEvent(
                            mapOf(
                                "screen_name" to "mypage",
                                "item" to "button",
                                "item_name" to item.data?.title
                            )
                        )

                        // A null data or link is passed through to the deep-link handler as null.
                        DeepLinkManager.handleDeepLink(context, item.data?.link, null)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
