package com.syralor.soldout.ui.screen.main.home.exhibit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.api.coupon.CouponApi
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.body.coupon.CouponRegisterBody
import com.syralor.soldout.domain.body.favorite.AddFavoriteSizeBody
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.favorite.FavoriteAddedResponse
import com.syralor.soldout.domain.model.home.HomeBaseResponse
import com.syralor.soldout.domain.model.home.HomeCuration
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.domain.model.home.HomeSectionData
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInfo
import com.syralor.soldout.ui.screen.main.home.base.HomeResponseParser
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBasicPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeProductsData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The exhibition (default) home tab: its modules, the products of its plan tab, curation and
 * personal refreshes, favorites and the coupon banners.
 */
class HomeGnbExhibitViewModel(application: Application) : BaseViewModel(application), HomeResponseParser {

    /** The rows the list shows. */
    val itemsLive = MutableLiveData<ArrayList<HomeBaseData>>(ArrayList())

    /** Id, name and type of this page's home tab. */
    val categoryIdLive = MutableLiveData<Int?>()
    val tabNameLive = MutableLiveData<String?>()
    val statusLive = MutableLiveData<Int?>()

    var isLoggedIn = PreferenceUtils.getBooleanPreference(appContext, "IS_LOGIN")

    /** A load finished: (0 to scroll to the first row, else null; true to show the tabs). */
    val resultEvent = SingleLiveEvent<Pair<Int?, Boolean>>()
    val curationEvent = SingleLiveEvent<Pair<Int, HomeCuration>>()
    val personalEvent = SingleLiveEvent<Pair<Int, HomePersonalData>>()

    /** A coupon banner was registered: (the server's message, the coupon code). */
    val couponEvent = SingleLiveEvent<Pair<String?, String?>>()

    /** Favorites were saved: the rows to refresh and the broadcast for the other screens. */
    internal val favoriteEvent = SingleLiveEvent<Pair<List<HomeRefreshProductInfo>, FavoriteUpdateManager.FavoriteBroadcastData>>()

    /** Message after a favorite change (empty: nothing to show). */
    val favoriteMessageEvent = SingleLiveEvent<String>()

    /** Page of the modules (no plan tab) or of the selected plan tab's products. */
    var page = 1
    var hasNextPage = false

    /** Plan group of the plan tab whose products the list shows (null: no plan tab). */
    var selectedPlanGroupId: Int? = null

    /** Changes on each first-page load, so a next page asked for before it is not appended. */
    private var listGeneration = 0

    private val api: HomeApi get() = ApiService.getRetrofit().create(HomeApi::class.java)

    private fun <T> Observable<T>.onIo(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * The tab's first page. [showTabs] goes back with the result.
     */
    fun requestList(showTabs: Boolean) {
        page = 1
        listGeneration++
        api.getCatchup(categoryIdLive.value, null).onIo()
            .subscribe(object : BaseDisposableObserver<HomeBaseResponse>(this) {
                override fun onSuccess(result: HomeBaseResponse?) {
                    val items = buildItems(result)
                    selectedPlanGroupId = (items.firstOrNull { it.type == HomeCode.HOME_PLAN_TYPE_TAB } as? HomePlanTypeTabData)
                        ?.let { it.list?.getOrNull(it.selectedTabIndex)?.id }
                    hasNextPage = selectedPlanGroupId != null || !result?.list.isNullOrEmpty()
                    itemsLive.postValue(items)
                    resultEvent.postValue(Pair(0, showTabs))
                }
            })
    }

    /**
     * The next page: of the selected plan tab's products, else of the tab's modules.
     */
    fun requestNextPage() {
        val planGroupId = selectedPlanGroupId
        val generation = listGeneration
        api.getCatchupPage(categoryIdLive.value, planGroupId, page + 1).onIo()
            .subscribe(object : BaseDisposableObserver<HomeBaseResponse>(this) {
                override fun onSuccess(result: HomeBaseResponse?) {
                    if (planGroupId != selectedPlanGroupId || generation != listGeneration) return
                    page++
                    val more = buildItems(result).filter { planGroupId == null || it.isPlanProduct() }
                    hasNextPage = more.isNotEmpty()
                    val list = ArrayList(itemsLive.value.orEmpty())
                    list.addAll(if (planGroupId == null) list.size else insertAt(list), more)
                    itemsLive.postValue(list)
                    resultEvent.postValue(Pair(null, false))
                }
            })
    }

    /**
     * The first page of the products of plan group [planGroupId] (a plan tab was chosen): they
     * replace the products under the tab row.
     */
    fun requestProductPage(planGroupId: Int) {
        selectedPlanGroupId = planGroupId
        api.getCatchupPage(categoryIdLive.value, planGroupId, 1).onIo()
            .subscribe(object : BaseDisposableObserver<HomeBaseResponse>(this) {
                override fun onSuccess(result: HomeBaseResponse?) {
                    if (planGroupId != selectedPlanGroupId) return
                    page = 1
                    val products = buildItems(result).filter { it.isPlanProduct() }
                    hasNextPage = products.isNotEmpty()
                    val list = ArrayList(itemsLive.value.orEmpty().filterNot { it.isPlanProduct() })
                    list.addAll(insertAt(list), products)
                    itemsLive.postValue(list)
                    resultEvent.postValue(Pair(null, false))
                }
            })
    }

    /**
     * The products of group [planGroupId] of curation [curationId]; the curation's row is rebound
     * with them.
     */
    fun requestCuration(curationId: Long, planGroupId: Long) {
        api.getCatchup(categoryIdLive.value, planGroupId).onIo()
            .subscribe(object : BaseDisposableObserver<HomeBaseResponse>(this) {
                override fun onSuccess(result: HomeBaseResponse?) {
                    val loaded = result?.list?.firstNotNullOfOrNull { section ->
                        section.sectionData?.curations?.firstOrNull { it.id.toLong() == curationId }
                    } ?: return
                    val list = itemsLive.value ?: return
                    val position = list.indexOfFirst { (it as? HomeCompanyPlanData)?.item?.id?.toLong() == curationId }
                    if (position >= 0) curationEvent.postValue(Pair(position, loaded))
                }
            })
    }

    /**
     * The recommendations for tab [itemId] of the personal row at [position].
     */
    fun requestPersonal(itemId: String?, position: Int, isViewed: Boolean) {
        api.getPersonalRecommend(itemId, isViewed).onIo()
            .subscribe(object : BaseDisposableObserver<HomeSectionData>(this) {
                override fun onSuccess(result: HomeSectionData?) {
                    val data = itemsLive.value?.getOrNull(position) as? HomePersonalData ?: return
                    data.list[itemId ?: ""] = result?.list?.onEach { it.itemName = it.displayItemName } ?: ArrayList<HomeSectionDataItem>()
                    personalEvent.postValue(Pair(position, data))
                }
            })
    }

    /**
     * Registers the coupon of a banner.
     */
    fun requestRegisterCoupon(couponCode: String?) {
        ApiService.getRetrofit().create(CouponApi::class.java).registerCoupon(CouponRegisterBody(couponCode)).onIo()
            .subscribe(object : BaseDisposableObserver<OneMsgResponse>(this) {
                override fun onSuccess(result: OneMsgResponse?) {
                    couponEvent.postValue(Pair(result?.msg, couponCode))
                }
            })
    }

    /**
     * Saves the favorite sizes [sizeIds] of product [item] (all its favorites go when empty).
     */
    fun requestFavoriteSizes(item: Any?, sizeIds: ArrayList<Int>) {
        val itemId = when (item) {
            is HomeSectionDataItem -> item.id
            is HomePromotionPlanGroupItem -> item.id
            else -> null
        } ?: return
        val body = AddFavoriteSizeBody().apply {
            setItemId(itemId.toString())
            setProductSizeOptionId(sizeIds)
        }
        ApiService.getRetrofit().create(FavoriteApi::class.java).addFavorite(body).onIo()
            .subscribe(object : BaseDisposableObserver<FavoriteAddedResponse?>(this) {
                override fun onSuccess(result: FavoriteAddedResponse?) {
                    val data = FavoriteUpdateManager.FavoriteBroadcastData(
                        FavoriteUpdateManager.FavoriteMode.Added,
                        false,
                        itemId.toInt(),
                        "0",
                        result?.list
                    )
                    favoriteEvent.postValue(Pair(findRefreshInfos(itemId.toInt()), data))
                    favoriteMessageEvent.postValue("")
                }
            })
    }

    /**
     * Every place of the list that shows product [targetId].
     */
    internal fun findRefreshInfos(targetId: Int): List<HomeRefreshProductInfo> {
        val infos = ArrayList<HomeRefreshProductInfo>()
        itemsLive.value?.forEachIndexed { listPosition, row ->
            when (row) {
                is HomePlanGroupData -> if (row.item.id?.toInt() == targetId) {
                    infos += HomeRefreshProductInfo(row.type, promotionPlanGroupItem = row.item, listPosition = listPosition, itemPosition = null, tabPosition = null)
                }
                else -> row.sectionItems().forEachIndexed { tabPosition, items ->
                    items.forEachIndexed { itemPosition, item ->
                        if (item.id?.toInt() == targetId) {
                            infos += HomeRefreshProductInfo(row.type, sectionDataItem = item, listPosition = listPosition, itemPosition = itemPosition, tabPosition = tabPosition)
                        }
                    }
                }
            }
        }
        return infos
    }

    /** The products a row shows, per tab (rows without products give none). */
    private fun HomeBaseData.sectionItems(): List<List<HomeSectionDataItem>> = when (this) {
        is HomeReleaseData -> listOf(data.orEmpty().filterIsInstance<HomeSectionDataItem>())
        is HomeBasicPlanData -> listOf(data.orEmpty().filterIsInstance<HomeSectionDataItem>())
        is HomeProductsData -> listOf(data.orEmpty().filterIsInstance<HomeSectionDataItem>())
        is HomeRankingData -> categories.orEmpty().map { it.list.orEmpty() }
        is HomePersonalData -> list.values.map { (it as? List<*>).orEmpty().filterIsInstance<HomeSectionDataItem>() }
        else -> emptyList()
    }

    private fun buildItems(response: HomeBaseResponse?): ArrayList<HomeBaseData> =
        ArrayList(buildHomeItems(response, 0).filterIsInstance<HomeBaseData>())

    private fun HomeBaseData.isPlanProduct() = this is HomePlanGroupData || this is HomePreownedPlanGroupData

    /** Where plan products go: after the last of them, else after the plan tab row. */
    private fun insertAt(list: List<HomeBaseData>): Int {
        val last = list.indexOfLast { it.isPlanProduct() || it.type == HomeCode.HOME_PLAN_TYPE_TAB }
        return if (last >= 0) last + 1 else list.size
    }
}
