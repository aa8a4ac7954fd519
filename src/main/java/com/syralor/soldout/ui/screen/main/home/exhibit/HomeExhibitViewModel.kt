/*
 * Keeps the exhibit home screen's row list by turning home API responses into typed row objects
 * and merging product pages into that list. requestList loads the whole screen and replaces
 * itemsLiveData on the main thread. When the built rows contain a tab row, it selects the first
 * tab and calls requestProductPage for it. requestProductPage fetches one page for a tab, drops
 * stale product rows when the reply is page 1, inserts the new rows after the last product or tab
 * row and posts the list. Both paths use buildItems and share page, totalCount, selectedTab and
 * itemsLiveData; each posts a resultEvent pair of scroll position and top-bar flag.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeBaseResponse
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.base.HomeResponseParser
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
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitType
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeYoutubeData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate17ProductData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate18Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate19PreownedProductData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate20Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate21Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22Data
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate22TypeTabTitleData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate23ProductData
import com.syralor.soldout.utils.customviews.GridMultiPagerUtils
import com.syralor.soldout.utils.customviews.InvertRowColumnDataTransform
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Both network callbacks run on io threads, so updates made there go through postValue, while the
 * full reload switches to the main thread to set the list directly.
 */
class HomeExhibitViewModel(application: Application) : BaseViewModel(application),
    HomeResponseParser {

    val loadStateLiveData = MutableLiveData<Any>()
    /**
     * Display id sent as the first argument of both getCatchup and getCatchupPage; it is read when
     * a request is built, so it has to be set before either request.
     */
    val displayIdLiveData = MutableLiveData<Int>()
    /**
     * Only read when a product page arrives: values 4 and 5 let a non-zero totalCount become
     * hasContent 1 for buildItems, and any other value, including null, gives 0.
     */
    val statusLiveData = MutableLiveData<Int>()

    /**
     * Cleared to null at the start of every full reload in RequestListObserver.onNext.
     */
    var pendingPair: Pair<Int, Int>? = null

    /**
     * Starts as an empty list so the merge code always has rows to copy; requestProductPage edits
     * a copy and the full reload assigns a new list, so the published instance is not edited in
     * place.
     */
    val itemsLiveData = MutableLiveData<ArrayList<HomeBaseData>>().apply { value = ArrayList() } // 홈 표출 데이터 리스트
    /**
     * Page number sent with getCatchupPage; the full reload resets it to 1 and nothing here
     * increases it, so another page is requested only after some other caller changes it.
     */
    var page = 1
    /**
     * One-shot result whose first value is the row index to scroll to, or null for no scroll, and
     * whose second is the top-bar flag passed in with the request.
     */
    val resultEvent = SingleLiveEvent<Pair<Int?, Boolean>>()
    /**
     * Total from the product section of the latest page reply; it is 0 when that reply has no
     * section of type 17, 19 or 23, and after a full reload.
     */
    var totalCount = 0
    /**
     * Tab whose page replies are merged; requestProductPage ignores replies for other tab ids. It
     * stays null until a full reload finds a tab row, and until then every page reply is ignored.
     */
    var selectedTab: HomeTemplate16TypeTabUnitData? = null

    /**
     * Holds both request subscriptions so onCleared can dispose them and stop callbacks into a
     * cleared ViewModel.
     */
    private val exhibitDisposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing first ends pending requests before the base class clean-up runs.
        exhibitDisposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Returns the index of the first row with viewType 1, or null when the list is null or has
         * no such row.
         */
        fun indexOfFirstTypeOne(list: ArrayList<HomeBaseData>?): Int? {
            return list?.firstOrNull { it.viewType == 1 }?.let { list.indexOf(it) }
        }
    }

    /**
     * 데이터 조립
     */
    fun buildItems(
        response: HomeBaseResponse?,
        hasContent: Int
    ): ArrayList<HomeBaseData> {
        // Builds a new row list from response.list in server order, with one when branch per
        // section type; unknown types and sections without data add nothing, and a null response
        // or list gives an empty list. Most branches need a non-empty sectionData.list, while
        // types 5, 9, 16, 17, 19, 22 and 23 read other fields. hasContent only reaches type 9
        // footers. The type 5 branch and the type 16 display_C case also change lists inside the
        // response.
        return ArrayList<HomeBaseData>().apply main@{
            // return@main only leaves the apply block, so the caller still gets the empty
            // ArrayList instead of null.
            val items = response?.list ?: return@main
            // return@forEach skips only the current section, so later sections are still built.
            items.forEach forEach@{ item ->
                when (item.type) {
                    1 -> {
                        // A null list ends this section here and an empty one fails the next
                        // check, so neither adds a row; the list-based branches below follow the
                        // same rule.
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate01Data().also { homeItemData ->
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    2 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate02Data().also { homeItemData ->
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    3 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        // Stores the section's title, sort and deep link, with the deep link kept
                        // as moreLink.
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate03Data().also { homeItemData ->
                                homeItemData.title = item.sectionData?.title
                                homeItemData.sort = item.sectionData?.sort
                                homeItemData.moreLink = item.sectionData?.deepLink
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    4 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate04Data().also { homeItemData ->
                                homeItemData.title = item.sectionData?.title
                                homeItemData.moreLink = item.sectionData?.deepLink
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    5 -> {
                        val typeList = item.sectionData?.categories
                        // The row is added whenever categories is non-empty, even if every
                        // category is dropped below; in that case categories on the row is left
                        // unset.
                        if (typeList.isNullOrEmpty().not()) {
                            HomeTemplate05Data().also { homeItemData ->
                                homeItemData.title = item.sectionData?.title
                                homeItemData.sort = item.sectionData?.sort
                                homeItemData.moreLink = item.sectionData?.deepLink
                                homeItemData.tabType = item.sectionData?.tabType
                                item.sectionData?.categories?.let { homeItemList ->
                                    val categories = homeItemList.mapNotNull { homeItem ->
                                        val items = homeItem.list
                                        // Categories whose item list is null or empty are dropped.
                                        if (items.isNullOrEmpty()) return@mapNotNull null

                                        // A category also needs nameKor or nameEng; when both are
                                        // null or empty it is dropped.
                                        if (homeItem.nameKor.isNullOrEmpty() && homeItem.nameEng
                                                .isNullOrEmpty()
                                        ) return@mapNotNull null

                                        // paginate rearranges the items through
                                        // InvertRowColumnDataTransform into an indexable list
                                        // whose slots can be null.
                                        val transform = InvertRowColumnDataTransform<HomeSectionDataItem>()
                                        // The !! cannot throw because the null-or-empty check
                                        // above has already returned for that case.
                                        val transformed = homeItem.list!!
                                            .let { GridMultiPagerUtils.paginate(transform, it) }

                                        // 빈 슬롯 채우기
                                        for (i in transformed.indices) {
                                            // Each null slot is replaced with HomeSectionDataItem
                                            // built from its own index, so the list keeps its
                                            // length with no gaps; for example [a, null, b]
                                            // becomes [a, HomeSectionDataItem(1), b].
                                            if (transformed[i] == null) {
                                                transformed[i] = HomeSectionDataItem(i)
                                            }
                                        }

                                        // After the fill no nulls remain, so this is empty only
                                        // when paginate returned no slots; then the category is
                                        // dropped.
                                        val filledList = transformed.filterNotNull().takeIf { it.isNotEmpty() }

                                        // 유효한 아이템만 설정
                                        ArrayList(filledList ?: return@mapNotNull null).also { safeList ->
                                            homeItem.list = safeList
                                        }
                                        // The response's own category object is returned with its
                                        // list replaced by the filled copy, so the response is
                                        // changed in place.
                                        homeItem
                                    }
                                    // If no category survives, the row keeps no categories value.
                                    if (categories.isNotEmpty()) {
                                        homeItemData.categories = ArrayList(categories)
                                    }
                                }
                                this.add(homeItemData)
                            }
                        }
                    }
                    6 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate06Data().also { homeItemData ->
                                homeItemData.headerTitle = item.sectionData?.headerTitle
                                homeItemData.title = item.sectionData?.title
                                homeItemData.deepLink = item.sectionData?.deepLink
                                homeItemData.imgPath = item.sectionData?.imgPath
                                // A missing section id becomes 0.
                                homeItemData.id = (item.sectionData?.id ?: 0)
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    7 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate07Data().also { homeItemData ->
                                homeItemData.headerTitle = item.sectionData?.headerTitle
                                homeItemData.id = (item.sectionData?.id ?: 0)
                                homeItemData.deepLink = item.sectionData?.deepLink
                                homeItemData.imgPath = item.sectionData?.imgPath
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    8 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate08Data().also { homeItemData ->
                                homeItemData.title = item.sectionData?.title
                                homeItemData.moreLink = item.sectionData?.deepLink
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    9 -> {
                        // The footer row is added whenever footer is non-null, even when it is
                        // empty.
                        item.sectionData?.footer?.let { list ->
                            HomeTemplate09Data().also { homeItemData ->
                                homeItemData.data = list
                                // Through requestList this is always 0; through a product page it
                                // is 1 only under the status and total rule in requestProductPage.
                                homeItemData.isEmptyAreaVisible = hasContent
                                this.add(homeItemData)
                            }
                        }
                    }
                    10 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate10Data().also { homeItemData ->
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    11 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate11Data().also { homeItemData ->
                                homeItemData.title = (item.sectionData?.title)
                                homeItemData.moreLink = (item.sectionData?.deepLink)
                                homeItemData.brandColor = (item.sectionData?.brandColor)
                                homeItemData.data = (item.sectionData?.list)
                                this.add(homeItemData)
                            }
                        }
                    }
                    12 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate12Data().also { homeItemData ->
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    13 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate13Data().also { homeItemData ->
                                homeItemData.title = (item.sectionData?.title)
                                homeItemData.description = (item.sectionData?.description)
                                homeItemData.moreLink = (item.sectionData?.deepLink)
                                homeItemData.data = (item.sectionData?.list)
                                this.add(homeItemData)
                            }
                        }
                    }
                    14 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate14Data().also { homeItemData ->
                                homeItemData.data = item.sectionData?.list
                                this.add(homeItemData)
                            }
                        }
                    }
                    16 -> {
                        item.sectionData?.images?.let { list ->
                            if (list.isNullOrEmpty()) return@let
                            for (sublist in list) {
                                // Each image with a non-empty fullPath becomes its own row, and
                                // all of them share the section's planId and title.
                                if (sublist.fullPath.isNullOrEmpty()) continue
                                HomeTemplate16TypeImageData().also { homeItemData ->
                                    homeItemData.id = item.sectionData?.planId
                                    homeItemData.title = item.sectionData?.title
                                    homeItemData.imgPath = sublist.fullPath
                                    homeItemData.deepLink = sublist.deepLink
                                    homeItemData.width = sublist.width
                                    homeItemData.height = sublist.height
                                    this.add(homeItemData)
                                }
                            }
                        }
                        // Each display group becomes one row chosen by groupType, and groups of
                        // other types are skipped; image rows come first, then these group rows,
                        // then the tab row below.
                        item.sectionData?.displayGroups?.let { displayGroupItems ->
                            val itemList: ArrayList<HomeBaseData> =
                                displayGroupItems.mapNotNull { homeDisplayGroupItem ->
                                    when (homeDisplayGroupItem.groupType) {
                                        "display_A", "display_D" -> HomeTemplate16TypeAData(
                                            homeDisplayGroupItem,
                                            item.sectionData?.title
                                        )

                                        "display_B", "display_E" -> HomeTemplate16TypeBData(
                                            homeDisplayGroupItem,
                                            item.sectionData?.title
                                        )

                                        "display_C" -> {
                                            val homeDisplayGroupItemListItem =
                                                HomeDisplayGroupItemListItem()
                                            homeDisplayGroupItemListItem.imagePath =
                                                homeDisplayGroupItem.image?.fullPath

                                            val items = homeDisplayGroupItem.itemList
                                            // A header item holding the group image path is put at
                                            // index 0 of the group's own itemList, which changes
                                            // the response; a null itemList leaves the row with a
                                            // null list.
                                            items?.add(0, homeDisplayGroupItemListItem)
                                            HomeTemplate16TypeCData(
                                                homeDisplayGroupItem,
                                                item.sectionData?.title,
                                                items as ArrayList<Any>?
                                            )
                                        }

                                        "display_YT" -> HomeTemplate16TypeYoutubeData(
                                            homeDisplayGroupItem,
                                            item.sectionData?.title
                                        )

                                        else -> null
                                    }
                                }.let { ArrayList(it) }
                            this.addAll(itemList)
                        }
                        // Tabs come from preownedGroups when groupType is "preowned" and from
                        // productGroups for any other value, null included.
                        when (item.sectionData?.groupType) {
                            "preowned" -> {
                                item.sectionData?.preownedGroups?.let {
                                    if (it.isEmpty()) return@let
                                    // Adds one tab row for the whole section, titled with the
                                    // first group's title, with one tab unit per group; for
                                    // example groups with ids 7 and 9 give units 7 and 9, and a
                                    // full reload then selects 7.
                                    this.add(
                                        HomeTemplate16TypeTabData(
                                            it[0].title,
                                            "preowned",
                                            exhibitionGAId = item.sectionData?.planId,
                                            exhibitionGATitle = item.sectionData?.title,
                                            list = it.map {
                                                // planGroupId becomes the tab id that
                                                // requestProductPage compares with selectedTab.
                                                HomeTemplate16TypeTabUnitData(
                                                    itemType = HomeTemplate16TypeTabUnitType.PREOWNED
                                                ).also { tabUnitData ->
                                                    tabUnitData.title = it.title
                                                    tabUnitData.id = it.planGroupId
                                                    tabUnitData.preownedItem = it
                                                }
                                            }.let { ArrayList(it) }
                                        ))
                                }
                            }

                            else -> {
                                // An empty productGroups list adds no tab row.
                                item.sectionData?.productGroups?.let {
                                    if (it.isEmpty()) return@let
                                    this.add(
                                        HomeTemplate16TypeTabData(
                                            it[0].title,
                                            "normal",
                                            exhibitionGAId = item.sectionData?.planId,
                                            exhibitionGATitle = item.sectionData?.title,
                                            list = it.map {
                                                HomeTemplate16TypeTabUnitData(
                                                    itemType = HomeTemplate16TypeTabUnitType.NORMAL
                                                ).also { tabUnitData ->
                                                    tabUnitData.title = it.title
                                                    tabUnitData.id = it.planGroupId
                                                    tabUnitData.productItem = it
                                                }
                                            }.let {
                                                ArrayList(
                                                    it
                                                )
                                            }
                                        ))
                                }
                            }
                        }
                    }
                    17 -> {
                        item.sectionData?.itemList?.let { productItems ->
                            this.addAll(productItems.map {
                                // Each product becomes its own row, so 20 items add 20 rows.
                                HomeTemplate17ProductData(it)
                            })
                        }
                    }
                    18 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate18Data().also { homeItemData ->
                                homeItemData.title = item.sectionData?.title
                                homeItemData.moreLink = item.sectionData?.deepLink
                                // The list is passed on through an unchecked cast to
                                // ArrayList<Any>.
                                homeItemData.data = item.sectionData?.list as ArrayList<Any>?
                                this.add(homeItemData)
                            }
                        }
                    }
                    19 -> {
                        item.sectionData?.productList?.let { productItems ->
                            this.addAll(productItems.map {
                                HomeTemplate19PreownedProductData(it)
                            })
                        }
                    }
                    20 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            HomeTemplate20Data().also { homeItemData ->
                                homeItemData.title = item.sectionData?.title
                                homeItemData.data = item.sectionData?.list as ArrayList<Any>?
                                this.add(homeItemData)
                            }
                        }
                    }
                    21 -> {
                        val itemListData = item.sectionData?.list ?: return@forEach
                        if (itemListData.isNotEmpty()) {
                            val homeTemplate21Data = HomeTemplate21Data(
                                title = item.sectionData?.title,
                                moreLink = item.sectionData?.deepLink,
                                list = item.sectionData?.list ?: ArrayList()
                            )
                            this.add(homeTemplate21Data)
                        }
                    }
                    22 -> {
                        // Only groups of type "ranking_display" with at least one item become
                        // rows; a null itemList counts as size 0.
                        item.sectionData?.displayGroups?.filter { it.groupType == "ranking_display" && (it.itemList?.size ?: 0) > 0 }
                            ?.map {
                                HomeTemplate22Data(
                                    item = it,
                                    exhibitionGATitle = item.sectionData?.title,
                                    itemList = it.itemList as ArrayList<Any>?
                                )
                            }
                            ?.also { this.addAll(it) }

                        // When product groups exist, a title row built from subTitle is added
                        // first and a "ranking" tab row after it, and this tab row gets no title
                        // argument.
                        item.sectionData?.productGroups?.let { list ->
                            if (list.isEmpty()) return@let

                            val homeTemplate22TypeTabTitleData =
                                HomeTemplate22TypeTabTitleData(item.sectionData?.subTitle)
                            this.add(homeTemplate22TypeTabTitleData)

                            this.add(
                                HomeTemplate16TypeTabData(
                                    tabType = "ranking",
                                    exhibitionGAId = item.sectionData?.planId,
                                    exhibitionGATitle = item.sectionData?.title,
                                    list = list
                                        .map { productItem ->
                                            HomeTemplate16TypeTabUnitData(
                                                title = productItem.title,
                                                id = productItem.planGroupId,
                                                itemType = HomeTemplate16TypeTabUnitType.RANKING,
                                                productItem = productItem
                                            )
                                        }
                                        .let { ArrayList(it) }))
                        }
                    }
                    23 -> {
                        item.sectionData?.itemList?.let { productItems ->
                            this.addAll(productItems.map {
                                // Each product row also carries the item count of the whole
                                // section, so 12 items give 12 rows that each hold 12.
                                HomeTemplate23ProductData(item.sectionData?.itemList?.size ?: 0, it)
                            })
                        }
                    }
                    else -> {
                        // 그 외 타입은 무시
                    }
                }
            }
        }
    }

    /**
     * Index in the published list of the first row with viewType 165, or null when there is none;
     * it reads itemsLiveData, not a working copy.
     */
    val indexOfType165Item: Int?
        get() = itemsLiveData.value?.firstOrNull { it.viewType == 165 }?.let { itemsLiveData.value!!.indexOf(it) }

    /**
     * 표출 상품 페이지 요청
     */
    fun requestProductPage(
        requestTabId: Int,          // 이 요청이 어떤 탭용인지
        isFirstPage: Boolean,       // 첫 페이지면 맨 위 스크롤
        scrollToHead: Boolean,
        requestHideTopBar: Boolean
    ) {
        // Fetches one page of products for requestTabId and merges it into a copy of the current
        // rows. isFirstPage scrolls to row 0; otherwise scrollToHead scrolls to the viewType 165
        // row; otherwise nothing scrolls. Replies for a tab other than selectedTab change no rows
        // but still post the result event.
        exhibitDisposables.add((HomeApi::class.java.let {
            // A new HomeApi is created from the shared Retrofit instance on each call.
            val api = ApiService.getRetrofit().create(it)
            (api as HomeApi).getCatchupPage(
                displayIdLiveData.value,
                requestTabId,
                page
            )
        }) // 공통 홈 표출 데이터 API 호출
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : DisposableObserver<BaseResponse<HomeBaseResponse>>() {

                // Errors go to handleError, and no result event is posted, so nothing scrolls.
                override fun onError(e: Throwable) {
                    this@HomeExhibitViewModel.handleError(e)
                }

                override fun onComplete() {}

                // The reply goes to ResultCodeManager.saveLoginInfo before the tab check, so
                // ignored replies are passed to it too.
                override fun onNext(item: BaseResponse<HomeBaseResponse>) {
                    // 에러 전처리
                    ResultCodeManager.saveLoginInfo(appContext, item)

                    // Computed before the tab check so both exits post the same position; for
                    // example isFirstPage false, scrollToHead true and the tab row at index 3 give
                    // 3.
                    val scrollPos: Int? = when {
                        isFirstPage -> 0
                        scrollToHead -> indexOfType165Item
                        else -> null
                    }

                    // When selectedTab is null its id is null and never equals the Int, so the
                    // reply counts as one for another tab.
                    val isCurrentRequest = selectedTab?.id == requestTabId
                    if (isCurrentRequest.not()) {
                        // 선택된 탭의 응답이 아니면 목록을 갱신하지 않음
                        resultEvent.postValue(Pair(scrollPos, requestHideTopBar))
                        return
                    }

                    val homeDynamicDisplayResponse: HomeBaseResponse? = item.data
                    // This copy is the working list; the published list changes only through
                    // postValue at the end.
                    val currentList = itemsLiveData.value?.let { ArrayList(it) } ?: arrayListOf()

                    // PL 업데이트 정보 파악 (공통 상품)
                    val displayPLData = homeDynamicDisplayResponse?.list
                        ?.firstOrNull { it.type == 17 || it.type == 19 || it.type == 23 }
                        ?.sectionData

                    // The first section of type 17, 19 or 23 sets totalCount, and when there is
                    // none it is 0.
                    if (displayPLData != null) {
                        totalCount = displayPLData.total

                        // On page 1, old product rows and rows of viewType 9 and 99 are removed so
                        // the new page replaces them; later pages keep them and add new rows.
                        if (displayPLData.page == 1) {
                            currentList.removeIf {
                                it.viewType == 17 ||
                                        it.viewType == 19 ||
                                        it.viewType == 9 ||
                                        it.viewType == 23 ||
                                        it.viewType == 99
                            }
                        }
                    } else {
                        totalCount = 0
                    }

                    // For example status 4 with total 35 gives 1, while status 4 with total 0, or
                    // status 2 with any total, gives 0.
                    val hasContentGuess =
                        if (statusLiveData.value == 4 || statusLiveData.value == 5) {
                            if (totalCount > 0) 1 else 0
                        } else {
                            0
                        }
                    val newTabItems = buildItems(homeDynamicDisplayResponse, hasContentGuess)

                    // Finds the last product or viewType 165 row; with viewTypes [3, 165, 17, 17,
                    // 9] on page 2 it is 3, so new rows go in at 4, before the 9 row, while on
                    // page 1 the removal leaves [3, 165], giving 1 and an insert at 2.
                    val filterIndex = currentList.indexOfLast {
                        it.viewType == 17 ||
                                it.viewType == 19 ||
                                it.viewType == 165 ||
                                it.viewType == 23
                    }

                    // With no such row, filterIndex is -1 and rows go at the front; the bound uses
                    // the published list's size, which is never smaller than the copy's because
                    // the copy only loses rows.
                    val insertAt = maxOf(0, filterIndex + 1)
                        .coerceAtMost(itemsLiveData.value?.size ?: 0)
                    currentList.addAll(insertAt, newTabItems)

                    // Read from the published list, so this is the tab row's position before this
                    // merge.
                    val tabRowIndex = indexOfType165Item
                    val filterIndexPrd = currentList.indexOfFirst {
                        it.viewType == 17 ||
                                it.viewType == 19 ||
                                it.viewType == 23
                    }
                    // When a tab row exists but no product row remains, a HomeEmptyData row with
                    // the base_empty text goes right after the tab row.
                    if (tabRowIndex != null && tabRowIndex >= 0 && filterIndexPrd == -1) {
                        currentList.add(
                            tabRowIndex + 1,
                            HomeEmptyData(appContext.getString(R.string.base_empty))
                        )
                    }

                    // The list and the result event are posted separately, both through postValue.
                    itemsLiveData.postValue(currentList)
                    resultEvent.postValue(Pair(scrollPos, requestHideTopBar))
                }
            }))
    }

    /**
     * The whole exhibit tab; RequestListObserver rebuilds the list and hands [isForce] on as the
     * result's second value.
     */
    fun requestList(isForce: Boolean) {
        // Loads the whole exhibit tab with null as the second argument; the observer resets paging
        // and rebuilds the rows.
        exhibitDisposables.add(ApiService.getRetrofit().create(HomeApi::class.java)
            .getCatchup(displayIdLiveData.value, null)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(RequestListObserver(this, isForce)))
    }

    /**
     * Observer for requestList that holds the ViewModel directly; its onNext runs on an io thread.
     */
    class RequestListObserver(
        private val viewModel: HomeExhibitViewModel,
        private val requestHideTopBar: Boolean
    ) : DisposableObserver<BaseResponse<HomeBaseResponse>>() {

        override fun onComplete() {}

        override fun onError(e: Throwable) {
            // Errors take the same handleError path as page requests.
            viewModel.handleError(e)
        }

        /**
         * Resets pendingPair, page and totalCount before building, so a product page requested
         * afterwards starts at page 1.
         */
        override fun onNext(item: BaseResponse<HomeBaseResponse>) {
            // 에러 전처리
            ResultCodeManager.saveLoginInfo(viewModel.appContext, item)
            viewModel.pendingPair = null

            // 초기화
            viewModel.page = 1
            viewModel.totalCount = 0
            val currentList = viewModel.itemsLiveData

            val homeDynamicDisplayResponse = item.data

            // hasContent is 0 here, so a type 9 footer built on a full reload gets 0.
            val newTabItems = viewModel.buildItems(homeDynamicDisplayResponse, 0)

            // The published list is replaced with a new one on the main thread, which notifies
            // itemsLiveData observers.
            AndroidSchedulers.mainThread().scheduleDirect {
                // currentList is the LiveData itself, not a list copy, and setting its value
                // directly needs the main thread.
                currentList.value = ArrayList(newTabItems)

                // Takes the first viewType 165 row; if that row is not a
                // HomeTemplate16TypeTabData, the cast gives null and the screen is treated as
                // having no tabs.
                val filterTab = currentList.value?.firstOrNull { row ->
                    row.viewType == 165
                } as? HomeTemplate16TypeTabData

                val tabList: List<HomeTemplate16TypeTabUnitData>? = filterTab?.list

                // Without tabs, the event scrolls to 0 and no product page is requested.
                if (tabList.isNullOrEmpty()) {
                    viewModel.resultEvent.postValue(Pair<Int?, Boolean>(0, requestHideTopBar))
                } else {
                    // selectedTab is set before the request so the page reply passes the tab
                    // check; for tabs with ids 7 and 9, page 1 of tab 7 is requested with
                    // isFirstPage and scrollToHead true, so its reply scrolls to 0.
                    viewModel.selectedTab = tabList[0]
                    val resolvedSelectedId = tabList[0].id
                    viewModel.page = 1
                    viewModel.requestProductPage(resolvedSelectedId, true, true, requestHideTopBar)
                }
            }
        }
    }
}
