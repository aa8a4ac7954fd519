/*
 * Shows notification entries as RecyclerView rows; tapping a row logs it to two analytics trackers
 * and then hands the entry's link to DeepLinkManager. ItemHolder installs its click listener once,
 * when it is built, and reads the entry that bind last stored, so a recycled row always acts on
 * the entry it currently shows. Each row's background comes from the entry's bgColor, with the
 * white colour resource passed alongside it. Diffing compares whole entries with equals.
 */
package com.syralor.soldout.ui.screen.notification.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemNotificationListBinding
import com.syralor.soldout.domain.model.common.NotificationItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * tabNameProvider is called at tap time, not at construction, so tab_name records the tab current
 * at the moment of the click and may be null.
 */
class NotificationListAdapter(private val tabNameProvider: () -> Any?) :
    BaseRecyclerAdapter<NotificationItem>(NotificationListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NotificationItem> {
        val binding = ItemNotificationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    /**
     * Declared inner so the click listener can reach the adapter's tabNameProvider.
     */
    inner class ItemHolder(override val binding: ItemNotificationListBinding) : BaseViewHolder<NotificationItem>(binding) {

        /**
         * Null until the first bind. A tap before then does nothing because of the ?.let below.
         */
        private var item: NotificationItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let { model ->
                    TrackingManager.storePreownedFlowData("noti_center", null)

                    // 버튼 클릭 트래킹
                    val paramsForMap: MutableMap<String, String?> = HashMap()
                    paramsForMap["push_title"] = model.title
                    paramsForMap["push_code"] = model.code
                    // The tracker gets a new HashMap copied from paramsForMap, not paramsForMap
                    // itself.
                    TrackingManager(context).logEventWithParams("notification_selected", HashMap(paramsForMap))

                    AmplitudeManager.logClickEvent(
                        mapOf(
                            "screen_name" to "notification",
                            "tab_name" to tabNameProvider(),
                            "item" to "message",
                            "item_name" to model.title
                        )
                    )

                    /* 딥링크 이동 */
                    DeepLinkManager.handleDeepLink(context, model.link, null)
                }
            }
        }


        override fun bind(item: NotificationItem) {
            super.bind(item)
            // Stored so the click listener set up in init uses the entry bound most recently, not
            // the first one.
            this.item = item

            // The white colour resource is resolved with a null theme and passed together with
            // bgColor to CommonUtils.parseColorOrDefault.
            binding.backgroundView.setBackgroundColor(
                CommonUtils.parseColorOrDefault(context.resources.getColor(R.color.WHITE, null), item.bgColor)
            )
        }
    }

    class NotificationListDiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
            // Identity is full equality, so DiffUtil treats an entry whose fields changed as a
            // removal plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
            // DiffUtil only calls this for pairs that areItemsTheSame already matched, so with the
            // same check it returns true.
            return oldItem == newItem
        }
    }
}
