/*
 * Shows a full-screen product filter with one pager tab per filter in viewModel.allFilters and a
 * chip row of the selected filters, and returns the edited filter result to the caller.
 * onPreCreateView copies the earlier result, a cached filter bundle, the preselected tab, the
 * count and the keyword from the intent into the view model. onCreate requests the filter list
 * only when none is cached. onCreated wires the close, reset and apply buttons, the pager and the
 * chips. Network results go to observer objects built around the view model, and the LiveData
 * events registered in onDataReady drive later UI refreshes.
 */
package com.syralor.soldout.ui.screen.productfilter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ProductFilterApi
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.databinding.ItemProductFilterTabBinding
import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.base.removeDataFromIntent
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBundle
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterDataHelper
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class ProductFilterActivity : BaseActivity<ActivityProductFilterBinding, ProductFilterViewModel>(
    layoutId = R.layout.activity_product_filter,
    viewModelClass = ProductFilterViewModel::class,
    true
) {
    /**
     * 재생성 여부를 저장하는 키
     */
    private val recreateKey = "KEY_RECREATE"

    companion object {
        /**
         * 필터 적용 여부를 결과로 설정하고 액티비티를 종료한다.
         * @param activity 대상 ProductFilterActivity 인스턴스
         * @param isApply 필터 적용 여부 (true: 적용, false: 닫기)
         */
        fun finishWithResult(activity: ProductFilterActivity, isApply: Boolean) {
            // Only the apply button passes true; both close buttons get RESULT_CANCELED, but the
            // current filter result is still attached either way.
            val resultCode = if (isApply) Activity.RESULT_OK else Activity.RESULT_CANCELED
            val result = activity.viewModel.filterResult
            // The category counts as changed when the id chosen on this screen differs from the
            // result's top category, e.g. 3 against 5 gives true, and null against null gives
            // false.
            val isChanged = activity.viewModel.selectedSectionId != result.topCategoryId
            activity.setResult(
                resultCode, Intent()
                    .putExtra("KEY_FILTER_RESULT", result)
                    .putExtra("KEY_IS_CHANGED_CATEGORY", isChanged)
            )
            //결과를 넘기면서 필터창을 닫아야하므로 이때 키보드도 같이 숨겨주어야한다.
            activity.hideKeyboardFromActivity()
            activity.dismissLoading()
            activity.finish()
        }

        /**
         * 조건에 대한 전체 아이템 개수를 받아와서 ViewModel SearchCount 값을 갱신한다.
         */
        fun requestSearchCount(activity: ProductFilterActivity) {
            // When checkNetworkOrShowDialog reports no network, it is given an action built from
            // this activity and the request is skipped.
            val isNetworkAvailable =
                NetworkManager(activity).checkNetworkOrShowDialog(ProductFilterRequestSearchCountAction(activity))
            if (!isNetworkAvailable) return
            val viewModel = activity.viewModel
            // Disposing the previous subscription stops an older, slower count response from
            // arriving after a newer one.
            viewModel.searchCountObserver?.dispose()

            val filterResult = viewModel.filterResult

            // A null top category is sent as 0; the sort value and the map from buildFilterMap
            // come from the same filter result.
            val flowable = ApiService.getRetrofit().create(ProductFilterApi::class.java)
                .getItemCount(
                    filterResult.keyword,
                    viewModel.searchKeyword,
                    filterResult.priceFrom,
                    filterResult.priceTo,
                    filterResult.path,
                    filterResult.topCategoryId ?: 0,
                    filterResult.brand,
                    filterResult.seasonId,
                    filterResult.size,
                    filterResult.sortInfo?.sort_value,
                    filterResult.atrId,
                    filterResult.buildFilterMap()
                )

            // Both subscribeOn and observeOn use the io scheduler, so the observer's callbacks run
            // off the main thread.
            flowable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(ProductFilterViewModelRequestSearchCountObserver(viewModel))
                .let { viewModel.searchCountObserver = it }

        }
    }

    /**
     * API 호출로 필터 정보를 가져온다.
     */
    fun requestFilters() {
        val isNetworkAvailable =
            NetworkManager(this).checkNetworkOrShowDialog(ProductFilterRequestFiltersAction(this))

        if (!isNetworkAvailable) return

        val viewModel = viewModel

        // The request body carries only the search keyword, so the filter definitions do not
        // depend on the current selection.
        val flow = ApiService.getRetrofit().create(ProductFilterApi::class.java)
            .getFilterInfo(ProductFilterBody(viewModel.searchKeyword))

        // Unlike the count request, this subscription is not stored, so repeated calls are not
        // cancelled.
        flow
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(ProductFilterViewModelRequestFiltersObserver(viewModel))
    }

    /**
     * ViewModel의 필터 타입에 해당하는 탭을 자동으로 선택한다.
     * 이미 선택된 타입이 있으면 해당하는 탭으로 이동한다.
     */
    private fun selectCurrentFilterTab() {
        // Types missing from the list above leave the pager on its first page.
        when (viewModel.filterType) {
            ProductFilterType.CATEGORY,
            ProductFilterType.COLOR,
            ProductFilterType.BRAND,
            ProductFilterType.PRICE,
            ProductFilterType.GENDER,
            ProductFilterType.SIZE, ProductFilterType.SEASON,
            ProductFilterType.INFO -> {
                val index = viewModel.allFilters.indexOfFirst { it.type == viewModel.filterType }
                // Index 0 is already the starting page and -1 means the type is absent, so the
                // pager moves only for later tabs. For example, with [CATEGORY, COLOR, PRICE] and
                // PRICE preselected, it jumps to page 2 without animation.
                if (index > 0) {
                    viewDataBinding.vpProductFilter.setCurrentItem(index, false)
                }
            }

            else -> {}
        }
    }

    override fun finish() {
        super.finish()
        //필터 종료시 상태 정리
        intent.removeDataFromIntent("KEY_FILTERS_BUNDLE")
    }

    override fun onPreCreateView() {
        val fullHeight = DeviceInfo(this).getScreenHeight(true, false)
        // The content area takes five sixths of the screen height, e.g. 2400 px gives 2400 - 400 =
        // 2000, and 1000 px gives 833.33, which rounds to 833.
        viewModel.contentHeight = (fullHeight - (fullHeight / 6f)).roundToInt()
        intent.getParcelableExtraCompat("KEY_FILTER_RESULT", ProductFilterResult::class.java)?.let {
            viewModel.filterResult = it
        }
        // The cache key is the prefix plus the caller's unique id, or the bare prefix when no id
        // is passed. Any entry that is not a ProductFilterBundle is ignored.
        DataHolder.get("KEY_FILTERS_BUNDLE" + (intent.getStringExtra("KEY_UNIQUE_ID") ?: ""))?.let {
            if(it is ProductFilterBundle) {
                viewModel.setFilters(it)
            }
        }
        val intent = intent
        // API 33 and up use the typed lookup. Older versions use a safe cast, so a value of the
        // wrong type becomes null and the current filterType is kept.
        val filterType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_SELECTED_FILTER_TYPE", ProductFilterType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("KEY_SELECTED_FILTER_TYPE") as? ProductFilterType
        }
        filterType?.let {
            viewModel.filterType = it
        }
        // A missing count extra becomes 0. postValue applies it asynchronously rather than
        // immediately.
        viewModel.searchCount.postValue(intent.getIntExtra("KEY_RESULT_COUNT", 0))
        // The keyword is overwritten only when the extra exists; both network requests send it.
        intent.getStringExtra("KEY_FILTER_TYPE_GB")?.let { viewModel.searchKeyword = it }
    }

    override fun onCreated() {
        viewDataBinding.btnClose.setSafeOnClickListener {
            finishWithResult(this, false)
        }

        viewDataBinding.layoutHeader.iconView.setSafeOnClickListener {
            finishWithResult(this, false)
        }

        viewDataBinding.btnReset.setSafeOnClickListener {
            // Reset empties the chip selection and unselects the sort, then updateFilterSelection
            // rebuilds the selection state from the reset result, the cleared list and
            // categoryUnit.
            viewModel.apply {
                selectedFilters.clear()
                filterSelectedEvent.postValue(false)

                // 선택된 필터 기본 상태로 초기화
                val filterResult = filterResult
                val hasAllCategory = allFilters.any { it.type == ProductFilterType.CATEGORY }

                filterResult.sortInfo?.selected = false
                // Top category 0 is used when a CATEGORY filter is present and null when it is
                // not, e.g. a list without a category tab resets it to null.
                filterResult.topCategoryId = if (hasAllCategory) 0 else null
                ProductFilterDataHelper.updateFilterSelection(allFilters, filterResult, selectedFilters, categoryUnit)
            }

            // 초기화 후 total count 업데이트
            viewModel.countUpdateEvent.postValue(null to false)
            // The count and list refreshes are posted only after the view model state is reset, so
            // they read the cleared selection.
            viewModel.eventRefreshList(null, false)
            //save reset 이후 탭 아이템 갱신
            viewModel.clearEvent.refreshAsync()
        }

        viewDataBinding.btnApply.setSafeOnClickListener {
            viewModel.let {
                val selectedFilterNames = mutableListOf<ProductFilterBaseData>()
                // A filter is included in the tracking title only if hasFilter reports it active
                // against the current response.
                it.allFilters.forEach { baseData ->
                    if(it.filterResult.hasFilter(baseData.type, it.response, true)) {
                        selectedFilterNames.add(baseData)
                    }
                }
                val selectedCtregoryTitle = selectedFilterNames.joinToString(",",transform = ProductFilterViewModelSelectedFiltersTitle)

                // The area name depends on the result type's ordinal, and ordinal 1 splits on
                // typeGb "preowned" compared case-insensitively. Any ordinal above 2 throws before
                // the activity finishes.
                val areaName = when (viewModel.filterResult.type.ordinal) {
                    0 -> getString(R.string.tracking_area_name_actual_activity_search)
                    1 -> if (viewModel.filterResult.typeGb.equals("preowned", ignoreCase = true)) {
                        getString(R.string.tracking_area_name_product_filter_preowned)
                    } else {
                        getString(R.string.tracking_area_name_product_filter_actual)
                    }
                    2 -> getString(R.string.tracking_area_name_product_filter_preowned_search)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The event is logged only when at least one filter is active, but the activity
                // finishes with RESULT_OK either way.
                if (selectedCtregoryTitle.isNotEmpty()) {
                    TrackingManager(this).logEventWithParams(
                        "search_filter_applied",
                        hashMapOf(
                            "button_name" to selectedCtregoryTitle,
                            "area_name" to areaName
                        )
                    )
                }
            }
            finishWithResult(this, true)
        }

        viewDataBinding.vpProductFilter.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // The adapter starts with whatever filters are already cached, which is an empty list
            // when the request has not yet returned.
            adapter = ProductFilterAdapter(this@ProductFilterActivity).apply {
                items = viewModel.allFilters
            }
        }

        // getOrNull gives a null tab title instead of throwing when the position is past the
        // filter list.
        TabLayoutMediator(viewDataBinding.tlProductFilter, viewDataBinding.vpProductFilter) { tab, position ->
            tab.text = viewModel.allFilters.getOrNull(position)?.title
        }.attach()
        // Only tabs with a custom view change their style; selecting and unselecting switch
        // between two text appearances.
        viewDataBinding.tlProductFilter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.bind<ItemProductFilterTabBinding>(it)?.titleView?.setTextAppearance(R.style.TvStyleBody2B)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    DataBindingUtil.bind<ItemProductFilterTabBinding>(it)?.titleView?.setTextAppearance(R.style.TvStyleBody2R)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        viewDataBinding.rvProductFilterChip.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val edgeSpacing = 12.dpToPx()
            val itemSpacing = 4.dpToPx()
            override fun getItemOffsets(outRect: Rect, view: View, parent : RecyclerView, state : RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // The first chip gets 12dp on the left and the last gets 12dp on the right.
                // Between neighbours each side adds 4dp, for an 8dp gap. A single chip gets 12dp
                // on both sides.
                outRect.left = if (position == 0) edgeSpacing else itemSpacing
                // With no adapter the count is 0, so the threshold is -1 and every position gets
                // the edge spacing.
                outRect.right =
                    if (position >= (parent.adapter?.itemCount ?: 0) - 1) edgeSpacing else itemSpacing
            }
        })
        viewDataBinding.rvProductFilterChip.adapter = ProductFilterChipAdapter(ProductFilterChipEventListener(this))
        viewModel.let { viewModel ->
            if(viewModel.selectedFilters.isEmpty()) {
                // With nothing selected, the category unit, when present, becomes the first chip.
                viewModel.categoryUnit?.let { viewModel.selectedFilters.add(it) }
            }
            viewDataBinding.rvProductFilterChipContainer.visibility =
                if(viewModel.selectedFilters.isNotEmpty()) View.VISIBLE else View.GONE
            // toList submits a snapshot, so later changes to selectedFilters don't alter the list
            // the adapter holds.
            viewDataBinding.rvProductFilterChip.apply {
                (adapter as? ProductFilterChipAdapter)?.submitList(
                    viewModel.selectedFilters.toList(),
                    ProductFilterChipScroller(this, adapter as ProductFilterChipAdapter)
                )
            }
            // Reset stays disabled while the view model is in its default state.
            viewDataBinding.btnReset.isEnabled = !viewModel.isDefaultState()
        }
        // The tab is selected after the adapter and the tab mediator are set up, so the target
        // page exists.
        selectCurrentFilterTab()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        addBackKeyCallback(mBackKeyAction = ProductFilterRefreshAction(this))

        // onSaveInstanceState always stores true, so an activity restored after recreation
        // finishes immediately. The code below still runs after finish.
        if (savedInstanceState?.getBoolean(recreateKey) == true) {
            finish()
        }
        // 필터 데이터가 이미 있으면 API를 다시 호출하지 않음
        if (viewModel.allFilters.isEmpty()) {
            requestFilters()
        }
    }

    /**
     * 재생성된 액티비티가 바로 종료되도록 표시를 남긴다.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(recreateKey, true)
    }

    /**
     * Each observer is bound to this activity's lifecycle. Except for errorEvent, each event
     * builds a new handler object on every emission.
     */
    override fun onDataReady() {

        viewModel.errorEvent.observe(this, ProductFilterObserverAdapter { ProductFilterErrorObserver(this).invoke(it) })
        // The network error value is ignored, and the handler always receives Unit.
        viewModel.networkErrorEvent.observe(this) { ProductFilterNetworkErrorObserver(this).invoke(Unit) }
        viewModel.filtersLoadedEvent.observe(this) { ProductFilterAdapterRefresher(this).invoke(it) }
        viewModel.filterSelectedEvent.observe(this) { ProductFilterChipRefresher(this).invoke(it) }
        viewModel.countUpdateEvent.observe(this) { ProductFilterTabSelectionObserver(this).invoke(it) }
        viewModel.clearEvent.observe(this) { ProductFilterSearchCountObserver(this).invoke(it) }
        viewModel.resetEvent.observe(this) { ProductFilterPageLimitObserver(this).invoke(it) }
    }
}
