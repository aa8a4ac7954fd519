/*
 * Opens ProductFilterActivity for a tapped filter type, after logging a tracking event and an
 * Amplitude click. The launch goes through fragment.resultLauncher, so the result comes back to
 * the fragment. The intent carries the shared filterResult, the filterBundle, the chosen type and
 * the active tab's item count. Nothing opens when no top category is set, the fragment is
 * detached, the context is not an AppCompatActivity, or that activity is not resumed.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.syralor.soldout.R
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.productfilter.ProductFilterActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.isResumed

/** 필터 타입 클릭 시 ProductFilterActivity 화면으로 진입하는 액션. */
internal class TradeFilterTypeClickAction(private val fragment: TradeFragment) :
    (ProductFilterType) -> Unit {
    override fun invoke(data: ProductFilterType) {
        fragment.context?.let { context ->
            TrackingManager(context).run {
                // getLabel gives the localized label, so the logged button name follows the device
                // language.
                val name = data.getLabel(context)
                val rid = fragment.getString(R.string.filter_category_new)
                logEventWithParams(
                    "filter_selected",
                    hashMapOf<String, String?>().apply {
                        put("button_name", name)
                        put("area_name", rid)
                    },
                )
            }
        }

        // Unlike the default-chip action, the Amplitude event here is sent only while the fragment
        // has a context.
        fragment.context?.let { context ->
            AmplitudeManager.logClickEvent(
                BottomSheetUtils.createMapOfPairs(
                    "screen_name",
                    "category_new",
                    "item",
                    "button",
                ).also { map ->
                    map["item_type"] = "filter"
                    map["item_name"] = data.getLabel(context)
                    val activeTabIndex = fragment.sharedViewModel.filterResult.topCategoryId
                    if (activeTabIndex != null) {
                        val tab = fragment.sharedViewModel.findTabData(activeTabIndex)
                        map["tab_name"] = tab?.topCategoryName
                    }
                } as Map<String, Any?>,
            )
        }

        with(fragment.sharedViewModel) {
            filterResult.topCategoryId?.let {
                // A context that is not an AppCompatActivity is skipped silently, and a paused
                // activity launches nothing.
                fragment.context?.let { context ->
                    (context as? AppCompatActivity)?.let { activity ->
                        if (activity.isResumed()) {
                            val resultIntent = BottomSheetUtils.createIntentWithFlags(
                                context,
                                ProductFilterActivity::class.java,
                                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            ).apply {
                                // filterResult is passed as an extra, so its type must be one that
                                // Intent.putExtra accepts, such as Parcelable or Serializable.
                                putExtra("KEY_FILTER_RESULT", filterResult)
                                putDataToIntent(this, "KEY_FILTERS_BUNDLE", filterBundle)
                                putExtra(
                                    "KEY_SELECTED_FILTER_TYPE",
                                    data,
                                )
                                // it is the topCategoryId taken at the surrounding let.
                                // KEY_RESULT_COUNT falls back to 0 when no tab matches.
                                val tab = findTabData(it)
                                putExtra("KEY_RESULT_COUNT", tab?.itemTotal ?: 0)
                                putExtra("KEY_FILTER_TYPE_GB", "goods")
                            }
                            fragment.resultLauncher.launch(resultIntent)
                        }
                    }
                }
            }
        }
    }
}
