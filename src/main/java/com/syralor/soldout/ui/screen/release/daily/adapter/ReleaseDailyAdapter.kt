/*
 * RecyclerView adapter that shows release rows and footer rows, choosing the holder from each data
 * object's viewType (1 for a release item, anything else the footer). Item holders open the item's
 * deep link on a row tap and report alarm taps back through ReleaseItemClickListener with the row
 * position and the target status. The footer holder forwards its card taps to onFooterClick.
 * DiffCallback compares rows by value so that submitted lists are diffed by equality.
 */
package com.syralor.soldout.ui.screen.release.daily.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemReleaseDailyBinding
import com.syralor.soldout.databinding.ItemReleaseDailyFooterBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyBaseData
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyFooterData
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class ReleaseDailyAdapter(
    private val clickListener: ReleaseItemClickListener
) :
    BaseRecyclerAdapter<ReleaseDailyBaseData>(DiffCallback()) {

    /**
     * onItemAlarmToggled receives the adapter position, the item at that position, and toBeStatus,
     * which is 1 to add the alarm and 0 to remove it.
     */
    interface ReleaseItemClickListener {
        fun onFooterClick()
        fun onItemAlarmToggled(
            position: Int,
            itemData: ReleaseDailyItemData,
            toBeStatus: Int
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ReleaseDailyBaseData>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ReleaseDailyBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // view type 1 is a release item, anything else the footer
        if (viewType == 1) {
            val binding = ItemReleaseDailyBinding.inflate(inflater, parent, false)
            // Taps are resolved against the current list at tap time. NO_POSITION (a row not bound
            // to a position) is dropped, and a position that holds a non-item row is ignored.
            return ReleaseDailyItemHolder(binding) { pos, toBeStatus ->
                if (pos == RecyclerView.NO_POSITION) return@ReleaseDailyItemHolder
                (getItem(pos) as? ReleaseDailyItemData)?.let { item ->
                    clickListener.onItemAlarmToggled(pos, item, toBeStatus)
                }
            }
        } else {
            val binding = ItemReleaseDailyFooterBinding.inflate(inflater, parent, false)
            return ReleaseDailyFooterHolder(binding, clickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The data object decides its own view type, and onCreateViewHolder branches on that
        // value.
        return getItem(position).viewType
    }

    class DiffCallback : DiffUtil.ItemCallback<ReleaseDailyBaseData>() {

        /**
         * This uses the same full equality as areContentsTheSame, so any field difference that
         * equals sees makes DiffUtil treat the row as removed and inserted rather than changed.
         */
        override fun areItemsTheSame(
            oldItem: ReleaseDailyBaseData,
            newItem: ReleaseDailyBaseData
        ): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: ReleaseDailyBaseData,
            newItem: ReleaseDailyBaseData
        ): Boolean {
            return areDataEqual(oldItem, newItem)
        }

        companion object {
            fun areDataEqual(
                old: ReleaseDailyBaseData,
                new: ReleaseDailyBaseData
            ): Boolean {
                // Rows of different viewTypes never match. Otherwise the cast follows the
                // viewType, and that class's equals decides the result.
                return if (old.viewType != new.viewType) {
                    false
                } else if (old.viewType == 1) {
                    old as ReleaseDailyItemData == new
                } else {
                    old as ReleaseDailyFooterData == new
                }
            }
        }
    }

    inner class ReleaseDailyItemHolder(
        override val binding: ItemReleaseDailyBinding,
        private val onAlarmClick: (Int, Int) -> Unit
    ) :
        BaseViewHolder<ReleaseDailyBaseData>(binding) {

        /**
         * Set on each bind that has itemData, and read when the row is tapped.
         */
        private var deepLink: String? = null
        /**
         * Mirrors favoriteMarkable == 1 from the last bind, so a tap requests the opposite status:
         * on sends 0, off sends 1.
         */
        private var isAlarmOn = false

        init {
            binding.root.setSafeOnClickListener {
                deepLink.let { link ->
                    DeepLinkManager.handleDeepLink(binding.root.context, link, null)
                }
            }

            // 0 removes the alarm, 1 adds it
            binding.containerLayout.setSafeOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects the row's current
                // position even after moves.
                onAlarmClick(
                    bindingAdapterPosition,
                    if (isAlarmOn) 0 else 1
                )
            }
        }

        override fun bind(data: ReleaseDailyBaseData) {
            super.bind(data)

            // A null itemData returns early. A recycled holder then keeps the views, deepLink and
            // isAlarmOn from its previous binding.
            with((data as ReleaseDailyItemData).itemData ?: return) {
                this@ReleaseDailyItemHolder.deepLink = this.deepLink
                run {
                    // brandBgColor is parsed with gray100 passed as the default color.
                    binding.iconImage.setBackgroundColor(
                        CommonUtils.parseColorOrDefault(
                            binding.root.resources.getColor(R.color.gray100, null),
                            brandBgColor
                        )
                    )
                    binding.titleText.run {
                        text = this@with.brandName
                        // The brand name text shows only when there is no logo image and the name
                        // is non-empty. For example, a null logo with the name "A" shows the text,
                        // and any non-empty logo hides it.
                        visibility =
                            if (this@with.brandLogoImage.isNullOrEmpty() && !this@with.brandName.isNullOrEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                    binding.subtitleText.run {
                        text = this@with.title
                        visibility = if (this@with.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    // This is set before the type branch, so post rows get it too even though
                    // their alarm container is hidden.
                    isAlarmOn = (this@with.favoriteMarkable == 1)
                }

                // Post rows trade the alarm container for the status label, which shows only when
                // releaseStatusName is non-empty. Other rows hide the label and show the alarm
                // container only when isDisplayAlarm is 1.
                if (this@with.type == "post") {
                    binding.containerLayout.visibility = View.GONE
                    binding.labelText.run {
                        text = this@with.releaseStatusName
                        visibility = if (this@with.releaseStatusName.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                } else {
                    binding.labelText.visibility = View.GONE
                    binding.containerLayout.visibility =
                        if (this@with.isDisplayAlarm == 1) View.VISIBLE else View.GONE

                    val wishStatus = this@with.favoriteMarkable
                    // Only 1 shows the red wish icon. Any other value, null included, shows the
                    // off icon.
                    if (wishStatus == 1) {
                        binding.logoImage.setImageResource(R.drawable.logo_ico_wish_red)
                    } else {
                        binding.logoImage.setImageResource(R.drawable.logo_ico_wish_off)
                    }
                }
            }
        }
    }

    /**
     * There is no bind override, so binding goes only through BaseViewHolder.bind.
     */
    inner class ReleaseDailyFooterHolder(
        override val binding: ItemReleaseDailyFooterBinding,
        private val listener: ReleaseItemClickListener
    ) :
        BaseViewHolder<ReleaseDailyBaseData>(binding) {

        init {
            // The tap carries no position or data; the listener alone decides what the footer
            // does.
            binding.cardView.setSafeOnClickListener {
                listener.onFooterClick()
            }
        }
    }
}
