/*
 * Supplies the home exhibit list by mapping each HomeBaseData item to a view holder through the
 * ordinal of its HomeCode type, diffing submitted lists and routing partial-update payloads.
 * getItemViewType turns an item's type into its ordinal, and createItemViewHolder turns that
 * ordinal back into a HomeCode and inflates the matching binding, so each type code and its holder
 * class must stay paired on both sides. Holders that need to look at other rows get callbacks into
 * this adapter (getItem, the group index and the tab lookups), and these read currentList at call
 * time rather than a copy. One HomeScrollStateHelper is shared by the holders that receive it, and
 * onViewRecycled passes each holder its own onRecycle call.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeBasicPlanBinding
import com.syralor.soldout.databinding.ItemHomeBlackboxBinding
import com.syralor.soldout.databinding.ItemHomeBrandBinding
import com.syralor.soldout.databinding.ItemHomeCompanyPlanBinding
import com.syralor.soldout.databinding.ItemHomeCompanyPlanRollingImageBinding
import com.syralor.soldout.databinding.ItemHomeCompanyPlanTabBinding
import com.syralor.soldout.databinding.ItemHomeCompanyRankingPlanBinding
import com.syralor.soldout.databinding.ItemHomeContentsBinding
import com.syralor.soldout.databinding.ItemHomeEmptyBinding
import com.syralor.soldout.databinding.ItemHomeFooterBinding
import com.syralor.soldout.databinding.ItemHomeImagePlanBinding
import com.syralor.soldout.databinding.ItemHomeMainBannerBinding
import com.syralor.soldout.databinding.ItemHomePaddingTopBinding
import com.syralor.soldout.databinding.ItemHomePersonalBinding
import com.syralor.soldout.databinding.ItemHomePlanGroupBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeABinding
import com.syralor.soldout.databinding.ItemHomePlanTypeBBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeCBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeImageBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeTabBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeYoutubeBinding
import com.syralor.soldout.databinding.ItemHomePreownedBinding
import com.syralor.soldout.databinding.ItemHomePreownedPlanGroupBinding
import com.syralor.soldout.databinding.ItemHomeProductsBinding
import com.syralor.soldout.databinding.ItemHomeQuickBannerBinding
import com.syralor.soldout.databinding.ItemHomeRaffleBinding
import com.syralor.soldout.databinding.ItemHomeRankingBinding
import com.syralor.soldout.databinding.ItemHomeRankingPlanBinding
import com.syralor.soldout.databinding.ItemHomeRankingPlanGroupBinding
import com.syralor.soldout.databinding.ItemHomeRankingPlanTabTitleBinding
import com.syralor.soldout.databinding.ItemHomeReleaseBinding
import com.syralor.soldout.databinding.ItemHomeRollingPlanBinding
import com.syralor.soldout.databinding.ItemHomeSnapBinding
import com.syralor.soldout.databinding.ItemHomeUpcomingBinding
import com.syralor.soldout.domain.model.home.HomeCuration
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInterface
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.ui.screen.main.home.base.HomeScrollStateHelper
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBasicPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBlackboxData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBrandData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanRollingImageData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyRankingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeContentsData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeEmptyData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeFooterData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeImagePlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeMainBannerData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePaddingTopData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanImageData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeAData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeBData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeCData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeYoutubeData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeProductsData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeQuickBannerData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRaffleData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanTabTitleData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRollingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeSnapData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeUpcomingData
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeBasicPlanHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeBlackboxHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeBrandHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanRollingImageHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyPlanTabHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeCompanyRankingPlanHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeContentsHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeEmptyHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeFooterHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeImagePlanHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeMainBannerHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePaddingTopHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePersonalHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanGroupHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeAHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeBHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeCHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeImageHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeTabHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePlanTypeYoutubeHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePreownedHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomePreownedPlanGroupHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeProductsHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeQuickBannerHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeRaffleHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeRankingHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeRankingPlanGroupHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeRankingPlanHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeRankingPlanTabTitleHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeReleaseHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeRollingPlanHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeSnapHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeUpcomingHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.IHomeGA

/**
 * exhibitKey reaches most holders, while clickListener reaches only the ranking and YouTube
 * holders. DiffCallback decides which rows DiffUtil treats as unchanged.
 */
class HomeGnbExhibitAdapter(
    val exhibitKey: String,
    val clickListener: HomeItemClickListener,
    val tabSelectListener: (item: HomePlanTypeTabUnitData, tabIndex: Int) -> Unit,
    val itemSelectListener: (item: HomePlanTypeTabUnitData, position: Int) -> Unit,
    val itemListener: ItemListener
) : BaseRecyclerAdapter<HomeBaseData>(DiffCallback()) {

    /**
     * Created once per adapter, so the release, ranking, basic plan, image plan, preowned,
     * personal, company plan and company ranking plan holders all share the same instance. Being
     * internal lets other code in the module reach it.
     */
    internal val scrollStateHelper = HomeScrollStateHelper()

    override fun submitList(list: List<HomeBaseData>?) {
        super.submitList(list)
        cacheTabIndex(list)
    }

    override fun submitList(list: List<HomeBaseData>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
        cacheTabIndex(list)
    }

    /**
     * Called from onCreateViewHolder with the viewType that getItemViewType returned. Every
     * binding is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeBaseData> {
        val inflater = LayoutInflater.from(parent.context)

        // find returns null for an ordinal outside HomeCode.entries. That null, HomeCode.EMPTY and
        // any code without its own branch all fall to the else branch below and get
        // HomeEmptyHolder.
        return when (HomeCode.entries.find { it.ordinal == viewType }) {
            HomeCode.MAIN_BANNER -> HomeMainBannerHolder(ItemHomeMainBannerBinding.inflate(inflater, parent, false), exhibitKey, itemListener)
            HomeCode.QUICK_BANNER -> HomeQuickBannerHolder(ItemHomeQuickBannerBinding.inflate(inflater, parent, false), exhibitKey, itemListener)
            HomeCode.RELEASE -> HomeReleaseHolder(ItemHomeReleaseBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper)
            HomeCode.UPCOMING -> HomeUpcomingHolder(ItemHomeUpcomingBinding.inflate(inflater, parent, false), exhibitKey, itemListener)
            HomeCode.RANKING -> HomeRankingHolder(ItemHomeRankingBinding.inflate(inflater, parent, false), exhibitKey, itemListener, clickListener, scrollStateHelper)
            HomeCode.BASIC_PLAN -> HomeBasicPlanHolder(ItemHomeBasicPlanBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper)
            HomeCode.IMAGE_PLAN -> HomeImagePlanHolder(ItemHomeImagePlanBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper)
            HomeCode.CONTENTS -> HomeContentsHolder(ItemHomeContentsBinding.inflate(inflater, parent, false), exhibitKey)
            HomeCode.FOOTER -> HomeFooterHolder(ItemHomeFooterBinding.inflate(inflater, parent, false))
            HomeCode.ROLLING_PLAN -> HomeRollingPlanHolder(ItemHomeRollingPlanBinding.inflate(inflater, parent, false), exhibitKey)
            HomeCode.RAFFLE -> HomeRaffleHolder(ItemHomeRaffleBinding.inflate(inflater, parent, false), exhibitKey, itemListener)
            HomeCode.BRAND -> HomeBrandHolder(ItemHomeBrandBinding.inflate(inflater, parent, false), itemListener)
            HomeCode.BLACKBOX -> HomeBlackboxHolder(ItemHomeBlackboxBinding.inflate(inflater, parent, false), exhibitKey, itemListener)
            HomeCode.PRODUCTS -> HomeProductsHolder(ItemHomeProductsBinding.inflate(inflater, parent, false), exhibitKey, itemListener)
            HomeCode.PREOWNED -> HomePreownedHolder(ItemHomePreownedBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper)
            HomeCode.PERSONAL -> HomePersonalHolder(ItemHomePersonalBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper)
            HomeCode.SNAP -> HomeSnapHolder(ItemHomeSnapBinding.inflate(inflater, parent, false), exhibitKey, itemListener)

            // The four image codes share one holder, matching the single HomePlanImageData branch
            // in DiffCallback.compareData.
            HomeCode.HOME_PLAN_IMAGE,
            HomeCode.PLAN_TYPE_IMAGE,
            HomeCode.COMPANY_PLAN_TYPE_IMAGE,
            HomeCode.RANKING_PLAN_TYPE_IMAGE
                -> HomePlanTypeImageHolder(ItemHomePlanTypeImageBinding.inflate(inflater, parent, false), exhibitKey, itemListener)

            // tabSelectListener is handed to this holder only.
            HomeCode.HOME_PLAN_TYPE_TAB
                -> HomePlanTypeTabHolder(
                ItemHomePlanTypeTabBinding.inflate(inflater, parent, false), tabSelectListener
            )

            // The A and B holders get a lookup that accepts a nullable position and yields null
            // when the position is null. C and YouTube below get getItem directly and so must
            // always pass a real position.
            HomeCode.HOME_PLAN_TYPE_A
                -> HomePlanTypeAHolder(
                ItemHomePlanTypeABinding.inflate(inflater, parent, false), exhibitKey, { position -> position?.let { getItem(it) } }
            )

            HomeCode.HOME_PLAN_TYPE_B
                -> HomePlanTypeBHolder(
                ItemHomePlanTypeBBinding.inflate(inflater, parent, false), exhibitKey, { position -> position?.let { getItem(it) } }
            )

            HomeCode.HOME_PLAN_TYPE_C
                -> HomePlanTypeCHolder(
                ItemHomePlanTypeCBinding.inflate(inflater, parent, false), exhibitKey, ::getItem
            )

            HomeCode.HOME_PLAN_TYPE_YOUTUBE
                -> HomePlanTypeYoutubeHolder(
                ItemHomePlanTypeYoutubeBinding.inflate(inflater, parent, false), exhibitKey, ::getItem, clickListener
            )

            // Plan group holders get three live lookups: the item at a position, the group's rank
            // among groups of its own type, and the first plan type tab item, which is null when
            // the list has no such tab.
            HomeCode.PLAN_GROUP
                -> HomePlanGroupHolder(
                ItemHomePlanGroupBinding.inflate(inflater, parent, false), exhibitKey, ::getItem, ::getPlanGroupRealIndex, ::getTabTypeItem
            )

            HomeCode.PREOWNED_PLAN_GROUP
                -> HomePreownedPlanGroupHolder(
                ItemHomePreownedPlanGroupBinding.inflate(inflater, parent, false), exhibitKey, ::getItem, ::getPreownedPlanGroupRealIndex, ::getTabTypeItem
            )

            // getItemTypeSequence returns null for an item no longer in currentList, and the
            // holder sees -1 in that case.
            HomeCode.RANKING_PLAN -> HomeRankingPlanHolder(
                ItemHomeRankingPlanBinding.inflate(inflater, parent, false), exhibitKey, ::getItem, { data -> getItemTypeSequence(data) ?: -1 }
            )

            HomeCode.HOME_RANKING_PLAN_TAB_TITLE -> HomeRankingPlanTabTitleHolder(
                ItemHomeRankingPlanTabTitleBinding.inflate(inflater, parent, false)
            )

            // getTabTitle lets each ranking plan group read the title of the first tab title item
            // in the list.
            HomeCode.RANKING_PLAN_GROUP -> HomeRankingPlanGroupHolder(
                ItemHomeRankingPlanGroupBinding.inflate(inflater, parent, false), exhibitKey, ::getItem, ::getTabTitle
            )

            // The company plan tab holder gets a dispatcher built around this adapter rather than
            // a plain listener.
            HomeCode.HOME_COMPANY_PLAN_TAB -> HomeCompanyPlanTabHolder(
                ItemHomeCompanyPlanTabBinding.inflate(inflater, parent, false), ItemSelectDispatcher(this)
            )

            HomeCode.COMPANY_PLAN -> HomeCompanyPlanHolder(
                ItemHomeCompanyPlanBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper
            )

            HomeCode.COMPANY_RANKING_PLAN -> HomeCompanyRankingPlanHolder(
                ItemHomeCompanyRankingPlanBinding.inflate(inflater, parent, false), exhibitKey, itemListener, scrollStateHelper
            )

            HomeCode.HOME_COMPANY_PLAN_ROLLING_IMAGE -> HomeCompanyPlanRollingImageHolder(
                ItemHomeCompanyPlanRollingImageBinding.inflate(inflater, parent, false), exhibitKey, itemListener
            )

            HomeCode.HOME_PADDING_TOP -> HomePaddingTopHolder(ItemHomePaddingTopBinding.inflate(inflater, parent, false))
            else -> HomeEmptyHolder(ItemHomeEmptyBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Returns the first plan type tab item, or null when there is none. Unlike findTabItem, a
     * company plan tab does not count here.
     */
    fun getTabTypeItem(): HomePlanTypeTabData? {
        return currentList.find { it.type == HomeCode.HOME_PLAN_TYPE_TAB } as? HomePlanTypeTabData
    }

    // Position of the plan group among the plan groups of the current list
    fun getPlanGroupRealIndex(data: HomePlanGroupData): Int {
        // indexOf matches by equals, so the result is -1 when data is absent. Example: for [TAB,
        // groupA, FOOTER, groupB], groupB yields 1 because only groupA and groupB survive the
        // filter.
        return currentList.filter { it.type == HomeCode.PLAN_GROUP }.indexOf(data)
    }

    // Position of the preowned plan group among the preowned plan groups of the current list
    fun getPreownedPlanGroupRealIndex(data: HomePreownedPlanGroupData): Int {
        // Same rule as getPlanGroupRealIndex: only preowned plan groups are counted, and the
        // result is -1 when data is absent.
        return currentList.filter { it.type == HomeCode.PREOWNED_PLAN_GROUP }.indexOf(data)
    }

    // Position of the item among the items of the same type, or null when it is not in the list
    fun getItemTypeSequence(data: HomeBaseData): Int? {
        // Example: in [BANNER, RANKING_PLAN r0, FOOTER, RANKING_PLAN r1], r1 yields 1. takeIf
        // turns the -1 that indexOf gives for a missing item into null.
        return currentList.filter { it.type == data.type }.indexOf(data).takeIf { it >= 0 }
    }

    fun getTabTitle(): String? {
        // The safe cast also yields null if an item with this type code is not a
        // HomeRankingPlanTabTitleData.
        return (currentList.firstOrNull { it.type == HomeCode.HOME_RANKING_PLAN_TAB_TITLE } as? HomeRankingPlanTabTitleData)?.title
    }

    fun indexOfCuration(item: HomePlanTypeTabUnitData): Int {
        // Only HomeCompanyPlanData items are tested, by comparing their item id with the tab
        // unit's curationId. The result is a position in the full list, or -1 when no company plan
        // item matches.
        return currentList.indexOfFirst { (it as? HomeCompanyPlanData)?.item?.id == item.curationId }
    }

    /**
     * Returns whichever of the two tab kinds appears first. findTabIndex uses the same test and
     * returns a position instead.
     */
    fun findTabItem(): HomeBaseData? {
        return currentList.firstOrNull {
            it.type == HomeCode.HOME_PLAN_TYPE_TAB || it.type == HomeCode.HOME_COMPANY_PLAN_TAB
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned ordinal is the viewType that createItemViewHolder converts back into a
        // HomeCode.
        return getItem(position).type.ordinal
    }

    /**
     * Returns null, not -1, when the list holds no rolling image item.
     */
    fun findRollingImageIndex(): Int? {
        return currentList.firstOrNull {
            it.type == HomeCode.HOME_COMPANY_PLAN_ROLLING_IMAGE
        }?.let {
            currentList.indexOf(it)
        }
    }

    /**
     * Same as findRollingImageIndex but for the main banner: null when the list holds none.
     */
    fun findMainBannerIndex(): Int? {
        return currentList.firstOrNull {
            it.type == HomeCode.MAIN_BANNER
        }?.let {
            currentList.indexOf(it)
        }
    }

    /**
     * Unlike the two finders above, this one reports absence as -1.
     */
    fun findTabIndex(): Int {
        return currentList.firstOrNull {
            it.type == HomeCode.HOME_PLAN_TYPE_TAB || it.type == HomeCode.HOME_COMPANY_PLAN_TAB
        }?.let {
            currentList.indexOf(it)
        } ?: -1
    }

    /**
     * For a non-empty payload list, only the first matching branch below runs, and the branches
     * are checked in order. So when both true and false arrive for the same banner in one batch,
     * the pause wins over the resume.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<HomeBaseData>, position: Int, payloads: MutableList<Any>) {
        val viewType = getItemViewType(position)
        // No payloads means a full bind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Boolean payloads control banner auto-scroll: true pauses it and false resumes it.
            // The hard casts rely on createItemViewHolder having built that holder class for that
            // viewType.
            when {
                // mainBanner stop
                viewType == HomeCode.MAIN_BANNER.ordinal && payloads.any { it == true } -> {
                    (holder as HomeMainBannerHolder).bannerManager.pauseAutoScroll()
                }
                // mainBanner start
                viewType == HomeCode.MAIN_BANNER.ordinal && payloads.any { it == false } -> {
                    (holder as HomeMainBannerHolder).bannerManager.resumeAutoScroll()
                }
                // plan rolling banner stop
                viewType == HomeCode.HOME_COMPANY_PLAN_ROLLING_IMAGE.ordinal && payloads.any { it == true } -> {
                    (holder as HomeCompanyPlanRollingImageHolder).rollingBannerManager.pauseAutoScroll()
                }
                // plan rolling banner start
                viewType == HomeCode.HOME_COMPANY_PLAN_ROLLING_IMAGE.ordinal && payloads.any { it == false } -> {
                    (holder as HomeCompanyPlanRollingImageHolder).rollingBannerManager.resumeAutoScroll()
                }

                // Only the last payload is examined and passed to onRefresh, and only when it is a
                // refresh payload, a curation or personal data. Earlier payloads in the same batch
                // are dropped.
                holder is HomeRefreshProductInterface &&
                        (payloads.last() is HomeRefreshProductPayload || payloads.last() is HomeCuration || payloads.last() is HomePersonalData) -> {
                    holder.onRefresh(payloads.last())
                }

                // Any other payload on a holder that implements IHomeGA only reports visibility
                // and does not rebind. A holder that is both a refresh holder and IHomeGA
                // therefore lands here when its last payload is of another kind.
                holder is IHomeGA -> {
                    holder.trackVisibility(true)
                }

                else -> {
                    // These are holders with neither interface above. A YouTube holder has its
                    // video view paused and resumed instead of rebound, and every other view type
                    // gets a full bind that ignores what the payloads contain.
                    when (viewType) {
                        // 유튜브 재생 및 재생시간 초기화
                        HomeCode.HOME_PLAN_TYPE_YOUTUBE.ordinal -> {
                            (holder as? HomePlanTypeYoutubeHolder)?.binding?.let {
                                it.videoView.onPause()
                                it.videoView.onResume()
                            }
                        }

                        else -> {
                            onBindViewHolder(holder, position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeBaseData> {
        // Delegates to createItemViewHolder, where viewType is decoded back into a HomeCode.
        return createItemViewHolder(parent, viewType)
    }

    override fun onViewRecycled(holder: BaseViewHolder<HomeBaseData>) {
        super.onViewRecycled(holder)
        // The holder's own onRecycle runs after the base adapter's recycling step.
        holder.onRecycle()
    }

    interface HomeItemClickListener {
        /**
         * Takes a View together with a WebChromeClient.CustomViewCallback, the callback type that
         * WebChromeClient passes to onShowCustomView.
         */
        fun onItemClick(view: View, callback: WebChromeClient.CustomViewCallback)
        fun onMoreClick()
        fun onRetryClick()
    }

    /**
     * Handed to most holders as their route back out. The adapter itself never calls it.
     */
    interface ItemListener {
        fun onLinkClick(data: Any, url: String)
        fun onRangeChanged(start: Long, end: Long)
        fun onRefreshRequested()
        fun onItemSelected(position: Int, title: String, isSelected: Boolean)
        fun onUrlClick(url: String)
    }

    companion object {
        fun cacheTabIndex(list: List<HomeBaseData>?) {
            list?.firstOrNull {
                it.type == HomeCode.HOME_PLAN_TYPE_TAB || it.type == HomeCode.HOME_COMPANY_PLAN_TAB
            }?.let {
                list.indexOf(it)
            }

            list?.forEach {
                if (it.type == HomeCode.PLAN_GROUP || it.type == HomeCode.PREOWNED_PLAN_GROUP) {
                    return
                }
            }
        }
    }

    /**
     * Both DiffUtil checks run the same test, so an item whose content changed is not matched as
     * the same item. DiffUtil reports such an item as removed and inserted rather than changed.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeBaseData>() {
        override fun areItemsTheSame(oldItem: HomeBaseData, newItem: HomeBaseData) = compareData(oldItem, newItem)
        override fun areContentsTheSame(oldItem: HomeBaseData, newItem: HomeBaseData) = compareData(oldItem, newItem)

        companion object {
            // Items with different type codes never match. Each cast assumes that an item's class
            // agrees with its type code, and a mismatch throws ClassCastException before equals
            // runs. Otherwise the result is whatever that class's equals decides.
            fun compareData(data: HomeBaseData, data1: HomeBaseData): Boolean {
                if (data.type != data1.type) return false
                return when (data.type) {
                    HomeCode.MAIN_BANNER -> (data as HomeMainBannerData).equals(data1)
                    HomeCode.QUICK_BANNER -> (data as HomeQuickBannerData).equals(data1)
                    HomeCode.RELEASE -> (data as HomeReleaseData).equals(data1)
                    HomeCode.UPCOMING -> (data as HomeUpcomingData).equals(data1)
                    HomeCode.RANKING -> (data as HomeRankingData).equals(data1)
                    HomeCode.BASIC_PLAN -> (data as HomeBasicPlanData).equals(data1)
                    HomeCode.IMAGE_PLAN -> (data as HomeImagePlanData).equals(data1)
                    HomeCode.CONTENTS -> (data as HomeContentsData).equals(data1)
                    HomeCode.FOOTER -> (data as HomeFooterData).equals(data1)
                    HomeCode.ROLLING_PLAN -> (data as HomeRollingPlanData).equals(data1)
                    HomeCode.RAFFLE -> (data as HomeRaffleData).equals(data1)
                    HomeCode.BRAND -> (data as HomeBrandData).equals(data1)
                    HomeCode.BLACKBOX -> (data as HomeBlackboxData).equals(data1)
                    HomeCode.PRODUCTS -> (data as HomeProductsData).equals(data1)
                    HomeCode.PREOWNED -> (data as HomePreownedData).equals(data1)
                    HomeCode.PERSONAL -> (data as HomePersonalData).equals(data1)
                    HomeCode.SNAP -> (data as HomeSnapData).equals(data1)

                    HomeCode.HOME_PLAN_IMAGE, HomeCode.PLAN_TYPE_IMAGE, HomeCode.COMPANY_PLAN_TYPE_IMAGE, HomeCode.RANKING_PLAN_TYPE_IMAGE ->
                        (data as HomePlanImageData).equals(data1)

                    HomeCode.HOME_PLAN_TYPE_A -> (data as HomePlanTypeAData).equals(data1)

                    HomeCode.HOME_PLAN_TYPE_B -> (data as HomePlanTypeBData).equals(data1)

                    HomeCode.HOME_PLAN_TYPE_C -> (data as HomePlanTypeCData).equals(data1)

                    HomeCode.HOME_PLAN_TYPE_TAB -> (data as HomePlanTypeTabData).equals(data1)

                    HomeCode.HOME_PLAN_TYPE_YOUTUBE -> (data as HomePlanTypeYoutubeData).equals(data1)

                    HomeCode.PLAN_GROUP -> (data as HomePlanGroupData).equals(data1)
                    HomeCode.PREOWNED_PLAN_GROUP -> (data as HomePreownedPlanGroupData).equals(data1)
                    HomeCode.RANKING_PLAN -> (data as HomeRankingPlanData).equals(data1)
                    HomeCode.HOME_RANKING_PLAN_TAB_TITLE -> (data as HomeRankingPlanTabTitleData).equals(data1)
                    HomeCode.RANKING_PLAN_GROUP -> (data as HomeRankingPlanGroupData).equals(data1)
                    HomeCode.COMPANY_PLAN -> (data as HomeCompanyPlanData).equals(data1)
                    HomeCode.COMPANY_RANKING_PLAN -> (data as HomeCompanyRankingPlanData).equals(data1)
                    HomeCode.HOME_COMPANY_PLAN_TAB -> (data as HomeCompanyPlanTypeTabData).equals(data1)
                    HomeCode.HOME_COMPANY_PLAN_ROLLING_IMAGE -> (data as HomeCompanyPlanRollingImageData).equals(data1)
                    HomeCode.HOME_PADDING_TOP -> (data as HomePaddingTopData).equals(data1)
                    // Types without a branch fall back to plain equals. Because equals dispatches
                    // on the runtime class, this gives the same answer the casts above would.
                    HomeCode.EMPTY -> (data as HomeEmptyData).equals(data1)
                    else -> data.equals(data1)
                }
            }
        }
    }
}
