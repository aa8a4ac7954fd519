/*
 * Shows the home tab as a RecyclerView list of HomeBaseData items, where each item's integer
 * viewType picks both its layout binding and its view holder class. Holders get the shared Glide
 * RequestManager and, depending on type, the scroll listener, click listener or tab provider, plus
 * lambdas that read this adapter's currentList when they run. The nested DiffCallback compares
 * items by full equality within the same viewType, so every viewType must stay paired with one
 * data class. onBindViewHolder treats payloads as partial updates: resuming or pausing the type 1
 * banner, marking GA-tracked holders, or cycling the YouTube WebView, and falls back to a full
 * bind otherwise.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeEmptyBinding
import com.syralor.soldout.databinding.ItemHomeTemplate01Binding
import com.syralor.soldout.databinding.ItemHomeTemplate02Binding
import com.syralor.soldout.databinding.ItemHomeTemplate03Binding
import com.syralor.soldout.databinding.ItemHomeTemplate04Binding
import com.syralor.soldout.databinding.ItemHomeTemplate05Binding
import com.syralor.soldout.databinding.ItemHomeTemplate06Binding
import com.syralor.soldout.databinding.ItemHomeTemplate07Binding
import com.syralor.soldout.databinding.ItemHomeContentsBinding
import com.syralor.soldout.databinding.ItemHomeFooterBinding
import com.syralor.soldout.databinding.ItemHomeRollingPlanBinding
import com.syralor.soldout.databinding.ItemHomeTemplate11Binding
import com.syralor.soldout.databinding.ItemHomeTemplate12Binding
import com.syralor.soldout.databinding.ItemHomeTemplate13Binding
import com.syralor.soldout.databinding.ItemHomeProductsBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeABinding
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeBBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeCBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeImageBinding
import com.syralor.soldout.databinding.ItemHomePlanTypeTabBinding
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeYoutubeBinding
import com.syralor.soldout.databinding.ItemHomeTemplate17ProductBinding
import com.syralor.soldout.databinding.ItemHomeTemplate18Binding
import com.syralor.soldout.databinding.ItemHomeTemplate19PreownedProductBinding
import com.syralor.soldout.databinding.ItemHomeTemplate20Binding
import com.syralor.soldout.databinding.ItemHomeTemplate21Binding
import com.syralor.soldout.databinding.ItemHomeTemplate22Binding
import com.syralor.soldout.databinding.ItemHomeTemplate22TypeTabTitleBinding
import com.syralor.soldout.databinding.ItemHomeTemplate23ProductBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeEmptyData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate01Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate02Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate03Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate04Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate05Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate06Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate07Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate08Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate09Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate10Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate11Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate12Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate13Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate14Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeAData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeBData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeCData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeImageData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeYoutubeData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate17ProductData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate18Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate19PreownedProductData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate20Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate21Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22TypeTabTitleData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate23ProductData
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeEmptyHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate01Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate02Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate03Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate04Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate05Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate06Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate07Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate08Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate09Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate10Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate11Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate12Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate13Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate14Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeAHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeBHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeCHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeImageHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeTabHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate16TypeYoutubeHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate17ProductHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate18Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate19PreownedProductHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate20Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate21Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate22Holder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate22TypeTabTitleHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.HomeTemplate23ProductHolder
import com.syralor.soldout.ui.screen.main.home.base.holder.IHomeTemplateGA

/**
 * 홈 탭 노출형 어댑터 (BaseRecyclerAdapter 상속)
 */
class HomeExhibitAdapter(
    val requestManager: RequestManager,
    val clickListener: HomeTemplateItemClickListener,
    val tabTypeProvider: (HomeTemplate16TypeTabUnitData) -> Unit,
    val scrollListener: ItemScrollListener
) : BaseRecyclerAdapter<HomeBaseData>(DiffCallback()) {

    /**
     * Hands the list to the base adapter first and then runs scanTemplateTypes on the same list; a
     * null list is passed through to both calls.
     */
    override fun submitList(list: List<HomeBaseData>?) {
        super.submitList(list)
        scanTemplateTypes(list)
    }

    /**
     * Same order as the single-argument overload; commitCallback goes only to the base adapter and
     * runs when that adapter finishes applying the list.
     */
    override fun submitList(list: List<HomeBaseData>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
        scanTemplateTypes(list)
    }

    /**
     * Given to the horizontally scrolling template holders (types 2–7, 11–14, 18, 20 and 21) so
     * that they can report scrolling back to whoever created this adapter.
     */
    interface ItemScrollListener {
        fun onScrolled()
    }

    /**
     * Item identity and content use the same check, so an item whose content changes counts as a
     * different item, and DiffUtil reports a removal plus an insertion instead of an in-place
     * change.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeBaseData>() {
        override fun areItemsTheSame(oldItem: HomeBaseData, newItem: HomeBaseData): Boolean {
            // Delegates to isContentSame, so two items only match here when they have the same
            // viewType and are equal.
            return isContentSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: HomeBaseData, newItem: HomeBaseData): Boolean {
            return isContentSame(oldItem, newItem)
        }

        /**
         * The casts below don't change which equals runs; they only assert that the old item's
         * class matches its viewType.
         */
        private fun isContentSame(oldItem: HomeBaseData, newItem: HomeBaseData): Boolean {
            // Items of different types are never the same, so the type-specific casts below only
            // see matching viewTypes.
            if (oldItem.viewType != newItem.viewType) {
                return false
            }

            // A data item whose viewType doesn't match its class makes the cast throw
            // ClassCastException, so each viewType must keep exactly the class listed here.
            return when (oldItem.viewType) {
                1 -> (oldItem as HomeTemplate01Data) == newItem
                2 -> (oldItem as HomeTemplate02Data) == newItem
                3 -> (oldItem as HomeTemplate03Data) == newItem
                4 -> (oldItem as HomeTemplate04Data) == newItem
                5 -> (oldItem as HomeTemplate05Data) == newItem
                6 -> (oldItem as HomeTemplate06Data) == newItem
                7 -> (oldItem as HomeTemplate07Data) == newItem
                8 -> (oldItem as HomeTemplate08Data) == newItem
                9 -> (oldItem as HomeTemplate09Data) == newItem
                10 -> (oldItem as HomeTemplate10Data) == newItem
                11 -> (oldItem as HomeTemplate11Data) == newItem
                12 -> (oldItem as HomeTemplate12Data) == newItem
                13 -> (oldItem as HomeTemplate13Data) == newItem
                14 -> (oldItem as HomeTemplate14Data) == newItem
                17 -> (oldItem as HomeTemplate17ProductData) == newItem
                18 -> (oldItem as HomeTemplate18Data) == newItem
                20 -> (oldItem as HomeTemplate20Data) == newItem
                21 -> (oldItem as HomeTemplate21Data) == newItem
                22 -> (oldItem as HomeTemplate22Data) == newItem
                23 -> (oldItem as HomeTemplate23ProductData) == newItem
                161 -> (oldItem as HomeTemplate16TypeImageData) == newItem
                162 -> (oldItem as HomeTemplate16TypeAData) == newItem
                163 -> (oldItem as HomeTemplate16TypeBData) == newItem
                164 -> (oldItem as HomeTemplate16TypeCData) == newItem
                165 -> (oldItem as HomeTemplate16TypeTabData) == newItem
                166 -> (oldItem as HomeTemplate16TypeYoutubeData) == newItem
                221 -> (oldItem as HomeTemplate22TypeTabTitleData) == newItem
                // Type 19 and any unknown type fall through to plain equality with no cast.
                99 -> (oldItem as HomeEmptyData) == newItem
                else -> oldItem == newItem
            }
        }
    }

    /**
     * The helpers here get no adapter state of their own; getTabTypeItem reads the adapter's list
     * because it is an extension on HomeExhibitAdapter.
     */
    companion object {
        /**
         * 탭 타입 아이템 반환
         */
        private fun HomeExhibitAdapter.getTabTypeItem(): HomeTemplate16TypeTabData? {
            // Takes the first item with viewType 165 and casts it safely, so the result is null
            // when there is no such item or its class differs.
            return currentList.firstOrNull { it.viewType == 165 } as? HomeTemplate16TypeTabData
        }

        /**
         * 탭 타입 위치와 17/19 템플릿 포함 여부 확인
         */
        private fun scanTemplateTypes(list: List<HomeBaseData>?) {
            // viewTypes 17 and 19 are the ones this scan checks for.
            val isTimeBlockType = { viewType: Int ->
                viewType == 17 || viewType == 19
            }

            // indexOfFirst gives -1 when no type 165 item exists, and a null list also resolves to
            // -1 through the elvis operator.
            val tabIndex = list?.indexOfFirst { it.viewType == 165 } ?: -1
            list?.any { isTimeBlockType(it.viewType) }
        }
    }

    /**
     * viewType comes from getItemViewType, which is the item's own viewType; the inflated binding
     * is never attached to the parent, since the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeBaseData> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Type 1 is the holder whose bannerManager is resumed or paused through the boolean
            // payloads in onBindViewHolder.
            1 -> HomeTemplate01Holder(
                ItemHomeTemplate01Binding.inflate(layoutInflater, parent, false),
                requestManager
            )
            2 -> HomeTemplate02Holder(
                ItemHomeTemplate02Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            3 -> HomeTemplate03Holder(
                ItemHomeTemplate03Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            4 -> HomeTemplate04Holder(
                ItemHomeTemplate04Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            // Type 5 is one of only two holders that also get clickListener; the other is type
            // 166.
            5 -> HomeTemplate05Holder(
                ItemHomeTemplate05Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener,
                clickListener
            )
            6 -> HomeTemplate06Holder(
                ItemHomeTemplate06Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            7 -> HomeTemplate07Holder(
                ItemHomeTemplate07Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            // Types 8, 9 and 10 use bindings whose names aren't numbered like their template.
            8 -> HomeTemplate08Holder(
                ItemHomeContentsBinding.inflate(layoutInflater, parent, false),
                requestManager
            )
            9 -> HomeTemplate09Holder(
                ItemHomeFooterBinding.inflate(layoutInflater, parent, false),
                requestManager
            )
            10 -> HomeTemplate10Holder(
                ItemHomeRollingPlanBinding.inflate(layoutInflater, parent, false),
                requestManager
            )
            11 -> HomeTemplate11Holder(
                ItemHomeTemplate11Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            12 -> HomeTemplate12Holder(
                ItemHomeTemplate12Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            13 -> HomeTemplate13Holder(
                ItemHomeTemplate13Binding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            14 -> HomeTemplate14Holder(
                ItemHomeProductsBinding.inflate(layoutInflater, parent, false),
                requestManager,
                scrollListener
            )
            // Each lambda captures the adapter, so it reads getItem and currentList when the
            // holder calls it rather than when the holder is created.
            17 -> HomeTemplate17ProductHolder(
                ItemHomeTemplate17ProductBinding.inflate(layoutInflater, parent, false),
                this.requestManager,
                { position -> getItem(position) },
                { template ->
                    val productList = currentList.filterIsInstance<HomeTemplate17ProductData>()
                    // Gives the item's position among type 17 items only, not in the full list;
                    // for a list [type 1, 17a, type 8, 17b], 17b gives 1, and an item not in the
                    // list gives -1.
                    productList.indexOf(template)
                },
                { getTabTypeItem() }
            )
            // Types 18, 20 and 21 take no RequestManager, only the scroll listener.
            18 -> HomeTemplate18Holder(
                ItemHomeTemplate18Binding.inflate(layoutInflater, parent, false),
                scrollListener
            )
            20 -> HomeTemplate20Holder(
                ItemHomeTemplate20Binding.inflate(layoutInflater, parent, false),
                scrollListener
            )
            21 -> HomeTemplate21Holder(
                ItemHomeTemplate21Binding.inflate(layoutInflater, parent, false),
                scrollListener
            )
            // The trailing lambda maps an adapter position to its item.
            22 -> HomeTemplate22Holder(
                ItemHomeTemplate22Binding.inflate(layoutInflater, parent, false)
            ) { position ->
                getItem(position) // index 대신 item 을 넘김
            }
            // 22-1 타이틀 홀더
            221 -> HomeTemplate22TypeTabTitleHolder(
                ItemHomeTemplate22TypeTabTitleBinding.inflate(layoutInflater, parent, false)
            )
            // Type 23 gets a lookup for the title of the first type 221 item in the current list.
            23 -> HomeTemplate23ProductHolder(
                ItemHomeTemplate23ProductBinding.inflate(layoutInflater, parent, false),
                this.requestManager,
                { position -> getItem(position) },
                {
                    // Returns null when the list has no type 221 item or when that item isn't a
                    // HomeTemplate22TypeTabTitleData.
                    val titleType22 = currentList.find { it.viewType == 221 } as? HomeTemplate22TypeTabTitleData
                    titleType22?.title ?: null
                }
            )
            // viewTypes 161–166 are the variants of template 16, and 221 is the title row of
            // template 22.
            161 -> HomeTemplate16TypeImageHolder(
                ItemHomePlanTypeImageBinding.inflate(layoutInflater, parent, false),
                requestManager
            )
            // Types 162 and 163 accept a nullable position, and a null position yields a null item
            // without calling getItem.
            162 -> HomeTemplate16TypeAHolder(
                ItemHomePlanTypeABinding.inflate(layoutInflater, parent, false),
                requestManager,
                { position -> position?.let { getItem(it) } }
            )
            163 -> HomeTemplate16TypeBHolder(
                ItemHomeTemplate16TypeBBinding.inflate(layoutInflater, parent, false),
                requestManager,
                { position -> position?.let { getItem(it) } }
            )
            164 -> HomeTemplate16TypeCHolder(
                ItemHomePlanTypeCBinding.inflate(layoutInflater, parent, false),
                requestManager,
                { position -> getItem(position) }
            )
            // The tab holder gets tabTypeProvider, the callback passed in through the constructor,
            // to report a HomeTemplate16TypeTabUnitData.
            165 -> HomeTemplate16TypeTabHolder(
                ItemHomePlanTypeTabBinding.inflate(layoutInflater, parent, false),
                requestManager,
                tabTypeProvider
            )
            // The YouTube holder gets clickListener, whose onCustomViewShown takes a
            // WebChromeClient custom view and its callback.
            166 -> HomeTemplate16TypeYoutubeHolder(
                ItemHomeTemplate16TypeYoutubeBinding.inflate(layoutInflater, parent, false),
                requestManager,
                { position -> getItem(position) },
                clickListener
            )
            // Built like type 17: position lookup, an index among type 19 items only (first equal
            // match, or -1), and the first tab item.
            19 -> HomeTemplate19PreownedProductHolder(
                ItemHomeTemplate19PreownedProductBinding.inflate(layoutInflater, parent, false),
                this.requestManager,
                { position -> getItem(position) },
                { template ->
                    val preownedTemplates = currentList.filterIsInstance<HomeTemplate19PreownedProductData>()
                    preownedTemplates.indexOf(template)
                },
                { getTabTypeItem() }
            )
            // Type 99 and every unlisted viewType get the empty holder, so an unknown type from
            // the data shows an empty row instead of throwing.
            99 -> HomeEmptyHolder(
                ItemHomeEmptyBinding.inflate(layoutInflater, parent, false)
            )
            else -> HomeEmptyHolder(
                ItemHomeEmptyBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * The data item decides its own type, and this value is the key that onCreateViewHolder and
     * DiffCallback switch on.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    // 탭 타입의 현재 위치 반환
    fun getTabTypeIndex(): Int {
        // Returns -1 when no type 165 item exists in the current list.
        return currentList.indexOfFirst { it.viewType == 165 }.takeIf { it != -1 } ?: -1
    }

    // payloads가 있으면 부분 바인딩을 처리합니다
    override fun onBindViewHolder(holder: BaseViewHolder<HomeBaseData>, position: Int, payloads: MutableList<Any>) {

        // No payload means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (getItemViewType(position)) {
                1 -> {
                    // For the banner (type 1), a true payload resumes auto-scroll and skips any
                    // other binding; true is checked before false, so a payload list holding both
                    // resumes.
                    if (payloads.any { it == true }) {
                        (holder as HomeTemplate01Holder).bannerManager.apply {
                            suspended = false
                            resumeAutoScroll()
                        }
                        return
                    }
                }
            }
            if(getItemViewType(position) == 1) {
                // A false payload sets suspended before pausing auto-scroll and likewise returns
                // without rebinding.
                if(payloads.any{ it == false }) {
                    (holder as HomeTemplate01Holder).bannerManager.apply {
                        suspended = true
                        pauseAutoScroll()
                    }
                    return
                }
            }

            // Holders implementing IHomeTemplateGA are only marked as tracked on any other payload
            // and are not rebound, so their content stays as last bound.
            if (holder is IHomeTemplateGA) {
                holder.setTracked(true)
            } else if (getItemViewType(position) == 166) {
                (holder as? HomeTemplate16TypeYoutubeHolder)?.run {
                    // Calling onPause and then onResume on the YouTube WebView cycles it without
                    // rebinding the item.
                    binding.wvHomeTemplate16TypeYoutube.onPause()
                    binding.wvHomeTemplate16TypeYoutube.onResume()
                }
            } else {
                // For every other holder the payload is ignored and the item is rebound in full.
                onBindViewHolder(holder, position)
            }
        }

    }

    // 셀 클릭 이벤트 콜백 함수
    interface HomeTemplateItemClickListener {
        /**
         * Gets an int position; the holder that calls it decides which position it passes.
         */
        fun onTabClick(position: Int)

        /**
         * Takes no arguments.
         */
        fun onMoreClick()

        /**
         * Gets the view and the CustomViewCallback from WebChromeClient, which the caller uses to
         * hide the custom view later.
         */
        fun onCustomViewShown(view: View, callback: WebChromeClient.CustomViewCallback)
    }
}
