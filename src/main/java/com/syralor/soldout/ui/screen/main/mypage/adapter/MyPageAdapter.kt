/*
 * Feeds the my-page RecyclerView from a list of MyPageBaseData, where each item's viewType picks
 * both the row layout and its holder class. Full binds hand the item to holder.bind, while partial
 * binds with Boolean payloads only toggle profile state or banner auto-scroll. DiffCallback
 * compares items by the same viewType codes, and submitList copies each list before passing it on.
 * clickListener and requestManager are read when holders are created, so they must be assigned
 * before the first layout.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemMypageBannerListBinding
import com.syralor.soldout.databinding.ItemMypageFeatureListBinding
import com.syralor.soldout.databinding.ItemMypageFooterBinding
import com.syralor.soldout.databinding.ItemMypageHistoryBuyBinding
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryBannerListBinding
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryListBinding
import com.syralor.soldout.databinding.ItemMypageHistoryMarketingBannerListBinding
import com.syralor.soldout.databinding.ItemMypageHistorySellBinding
import com.syralor.soldout.databinding.ItemMypagePreownedBannerBinding
import com.syralor.soldout.databinding.ItemMypageProfileBinding
import com.syralor.soldout.databinding.ItemMypageSnapListBinding
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBannerListData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFeatureListData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageFooterData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryBuyData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryBannersData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryInventoryData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryMarketingBannersData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistorySellData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPagePreownedData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageProfileData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageSnapListData
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageBannerListHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageBaseHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageEmptyHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageFeatureListHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageFooterHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageHistoryBuyHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageHistoryInventoryBannerHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageHistoryMarketingBannerHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageHistorySellHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageInventoryListHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPagePreownedBannerHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageProfileHolder
import com.syralor.soldout.ui.screen.main.mypage.holder.MyPageSnapListHolder

class MyPageAdapter(diffCallback: DiffUtil.ItemCallback<MyPageBaseData>) :
    BaseRecyclerAdapter<MyPageBaseData>(diffCallback) {

    /**
     * Handed to each holder at creation, so assigning a new listener later does not reach holders
     * already built; a null listener is passed through as null.
     */
    var clickListener: MyPageClickListener? = null
    /**
     * Must be non-null before onCreateViewHolder runs, since every branch unwraps it with !! and
     * would throw NullPointerException.
     */
    var requestManager: RequestManager? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<MyPageBaseData>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val baseHolder = holder

        // An empty payload list is what RecyclerView passes for a full bind, so the item is bound
        // from scratch.
        if (payloads.isEmpty()) {
            onBindViewHolder(baseHolder, position)
        } else {
            when (baseHolder) {
                is MyPageProfileHolder -> {
                    // Any Boolean payload makes this a partial update; several payloads collapse
                    // to true if at least one is true, e.g. [false, true] gives
                    // updateProfileState(true).
                    if(payloads.any { it is Boolean }) {
                        payloads.any { it == true }.run {
                            baseHolder.updateProfileState(this)
                        }
                    }else{
                        // Payloads without any Boolean fall back to a full bind.
                        onBindViewHolder(baseHolder, position)
                    }
                }

                is MyPageBannerListHolder -> {
                    // Same merge as the profile row: true resumes auto-scroll and false pauses it,
                    // without rebinding the banner data.
                    if(payloads.any { it is Boolean }) {
                        payloads.any { it == true }.run {
                            if(this) {
                                baseHolder.resumeAutoScroll()
                            }else{
                                baseHolder.pauseAutoScroll()
                            }
                        }
                    }else{
                        onBindViewHolder(baseHolder, position)
                    }
                }

                else -> {
                    // Other row types ignore payload contents and always rebind fully.
                    onBindViewHolder(baseHolder, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MyPageBaseData>, position: Int) {
        // Reads the item at position from the adapter's current list, so position must lie within
        // that list.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageBaseHolder<MyPageBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType values come from getItemViewType; codes 8 to 11 and any other unlisted value
        // fall to the empty layout.
        val holder = when(viewType) {
            1 -> {
                // attachToParent is false so RecyclerView attaches the row view itself.
                val binding = ItemMypageProfileBinding.inflate(inflater, parent, false)

                MyPageProfileHolder(
                    binding,
                    clickListener,
                    requestManager!!
                )
            }

            2 -> {
                val binding = ItemMypageBannerListBinding.inflate(inflater, parent, false)

                MyPageBannerListHolder(
                    binding,
                    requestManager!!
                )
            }

            3 -> {
                val binding = ItemMypageHistoryBuyBinding.inflate(inflater, parent, false)

                MyPageHistoryBuyHolder(
                    binding,
                    requestManager!!
                )
            }

            4 -> {
                val binding = ItemMypageHistorySellBinding.inflate(inflater, parent, false)

                MyPageHistorySellHolder(
                    binding,
                    requestManager!!
                )
            }

            5 -> {
                val binding = ItemMypageHistoryInventoryListBinding.inflate(inflater, parent, false)

                MyPageInventoryListHolder(
                    binding,
                    requestManager!!
                )
            }

            6 -> {
                val binding = ItemMypageHistoryInventoryBannerListBinding.inflate(inflater, parent, false)

                MyPageHistoryInventoryBannerHolder(
                    binding,
                    clickListener,
                    requestManager!!
                )
            }

            7 -> {
                val binding = ItemMypageHistoryMarketingBannerListBinding.inflate(inflater, parent, false)

                MyPageHistoryMarketingBannerHolder(
                    binding,
                    clickListener,
                    requestManager!!
                )
            }

            12 -> {
                val binding = ItemMypageFeatureListBinding.inflate(inflater, parent, false)

                MyPageFeatureListHolder(binding, clickListener, requestManager!!)
            }

            13 -> {
                val binding = ItemMypageFooterBinding.inflate(inflater, parent, false)

                MyPageFooterHolder(binding, requestManager!!)
            }

            14 -> {
                val binding = ItemMypageSnapListBinding.inflate(inflater, parent, false)

                MyPageSnapListHolder(
                    binding,
                    clickListener,
                    requestManager!!
                )
            }

            15 -> {
                val binding = ItemMypagePreownedBannerBinding.inflate(inflater, parent, false)

                // The holder passes a position and a callback; the item is looked up at call time,
                // and the callback runs only if that item is a MyPagePreownedData, otherwise
                // nothing happens.
                MyPagePreownedBannerHolder(binding,{ position, onChangeCategory ->
                    getItem(position).let { item ->
                        if(item is MyPagePreownedData) {
                            onChangeCategory(item)
                        }
                    }
                }, requestManager!!)
            }
            
            else -> {
                val binding = LayoutCommonEmptyBinding.inflate(inflater, parent, false)
                // Unlisted types still get a holder, so an unexpected viewType shows the common
                // empty layout.
                MyPageEmptyHolder(binding, clickListener, requestManager!!)
            }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Each MyPageBaseData carries its own viewType, which must match the codes used in
        // onCreateViewHolder and DiffCallback.
        return getItem(position).viewType
    }

    class DiffCallback : DiffUtil.ItemCallback<MyPageBaseData>() {
        /**
         * Casts oldItem by its viewType and compares it with newItem using equals; a viewType that
         * does not match the object's class throws ClassCastException, and unlisted codes use
         * plain equality.
         */
        override fun areContentsTheSame(oldItem: MyPageBaseData, newItem: MyPageBaseData): Boolean {
            return when (oldItem.viewType) {
                1 -> (oldItem as MyPageProfileData) == newItem
                2 -> (oldItem as MyPageBannerListData) == newItem
                3 -> (oldItem as MyPageHistoryBuyData) == newItem
                4 -> (oldItem as MyPageHistorySellData) == newItem
                5 -> (oldItem as MyPageHistoryInventoryData) == newItem
                6 -> (oldItem as MyPageHistoryInventoryBannersData) == newItem
                7 -> (oldItem as MyPageHistoryMarketingBannersData) == newItem
                14 -> (oldItem as MyPageSnapListData) == newItem
                12 -> (oldItem as MyPageFeatureListData) == newItem
                13 -> (oldItem as MyPageFooterData) == newItem
                15 -> (oldItem as MyPagePreownedData) == newItem
                else -> oldItem == newItem
            }
        }

        override fun areItemsTheSame(oldItem: MyPageBaseData, newItem: MyPageBaseData): Boolean {
            // Identity uses the same full comparison, so two items count as the same item only
            // when they are equal in every compared field.
            return areContentsTheSame(oldItem, newItem)
        }
    }

    override fun submitList(list: List<MyPageBaseData>?, commitCallback: Runnable?) {
        // Wraps a non-null list in a new ArrayList so the adapter keeps its own copy, independent
        // of later edits to the caller's list; the copy is shallow and null passes through
        // unchanged.
        super.submitList(list?.let { ArrayList(it) }, commitCallback)
    }

    /** The page's taps, handled by MyPageFragment. */
    interface MyPageClickListener {
        fun onNotificationClick()

        fun onAccountClick()

        fun onProfileClick()

        fun onSnapListClick()

        fun onPointClick()

        fun onCouponClick(couponTitle: String)

        /**
         * deepLink may be null, so implementations must handle a missing link.
         */
        fun onDeepLinkClick(deepLink: String?)

        fun onSnapItemClick(index: Int)
    }
}
