package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.utils.TrackingManager

/**
 * 사이즈 바텀시트에서의 푸시 알림 설정 action item
 */
internal class SizeSheetPushSettingAction(private val fragment: SearchResultGoodsFragment) : Function0<Unit> {
    override operator fun invoke() {
        // Tracking is skipped when the fragment has no context, but the push setting request still
        // runs.
        fragment
        .context?.let {
                // 좋아요 푸시 알림 설정 클릭 트래킹
                val trackingManager = TrackingManager(it)
                trackingManager.logEvent(null, "click_like_push_noti")
            }

        fragment.requestPushSetting()
    }
}
