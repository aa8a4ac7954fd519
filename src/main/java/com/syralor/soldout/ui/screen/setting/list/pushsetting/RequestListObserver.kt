/*
 * Flattens the fetched nested settings into the adapter's row list. The response holds groups,
 * each group holds sections, and each section holds settings. The walk emits divider rows where
 * the group or section type changes, a header row for each titled section, and one row per
 * setting. Along the way it copies three marketing flags into UserInfoManager and the view model.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.PushSettingResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingBaseData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingDeepLinkItemData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingHeaderDividerData
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingItemData
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.dpToPx

class RequestListObserver(private val viewModel: PushSettingViewModel) : BaseDisposableObserver<PushSettingResponse?>(viewModel) {
	override fun onSuccess(response: PushSettingResponse?) {
		viewModel.run {
			// Cleared before the walk and refilled only once the walk is done, so the list is
			// empty between these steps.
			items.clear()
			val tempItems = ArrayList<PushSettingBaseData>()
			var prevType : String? = null

			response?.list?.forEach {
				if (!it.list.isNullOrEmpty()) {
					val prevTypeStr = prevType

					// A divider goes in only between groups of different type. The first non-empty
					// group adds none, and a group with an empty list neither adds one nor moves
					// prevType. Example: group types A, A, B give one divider, placed just before
					// B's rows.
					if (!prevTypeStr.isNullOrEmpty() && prevTypeStr != it.type) {
						val data = PushSettingHeaderDividerData().apply {
							dividerColor = appContext.getColor(R.color.color_F1F3F5)
							bottomPadding = 20.dpToPx()
						}

						tempItems.add(data)
					}

					prevType = it.type
				}
				
				// Reset for each group, so section dividers never span a group boundary.
				var innerPrevType : String? = null
				it.list?.forEach { item ->
					if (!item.list.isNullOrEmpty()) {
						val innerPrevTypeStr = innerPrevType

						if (!innerPrevTypeStr.isNullOrEmpty() && item.type != innerPrevTypeStr) {
							val data = PushSettingHeaderDividerData().apply {
								dividerColor = appContext.getColor(R.color.color_F8F9FA)
								bottomPadding = 0
							}

							tempItems.add(data)
						}

						innerPrevType = item.type
					}

					// The header is skipped only when both text and description are null or empty.
					if (!(item.text.isNullOrEmpty() && item.description.isNullOrEmpty())) {
						val data = PushSettingHeaderData(1).apply {
							title = null
							description = null
							title = item.text
							description = item.description
						}
						tempItems.add(data)
					}

					item.list?.forEachIndexed { index, it ->
						if (!it.deepLink.isNullOrEmpty()) {
							val data = PushSettingDeepLinkItemData(3).apply {
								isDividerVisible = false

								data = it
								// True for every setting but the last of its section; a
								// three-setting section shows dividers under indices 0 and 1 only.
								isDividerVisible = index < (item.list?.size ?: 1) - 1
							}

							tempItems.add(data)

						} else {
							val data = PushSettingItemData(2).apply {
								isDividerVisible = true

								data = it
								isDividerVisible = index < (item.list?.size ?: 1) - 1
							}

							tempItems.add(data)
						}


						// Keeps the local flags in line with the server, so the adapter's
						// night-switch gate and the change flow see current values.
						when (it.key) {
							"accept_marketing_msg" -> {
								UserInfoManager.adAgree = it.value
							}

							"accept_marketing_msg_night" -> {
								marketingNightEnabled = it.value
							}

							"accept_privacy_marketing_msg" -> {
								UserInfoManager.privateMarketingAgree = it.value
							}
						}
					}
				}
			}

			items.addAll(tempItems)

			listUpdated.refreshAsync()
		}
	}
}
