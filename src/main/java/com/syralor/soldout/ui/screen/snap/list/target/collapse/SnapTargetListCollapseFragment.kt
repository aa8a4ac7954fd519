/*
 * Shows a three-column grid of snaps, either for one product or the user's own snaps when the
 * shared listType is 2, and drives it from an activity-scoped shared view model. initView builds
 * the product card, the header, the grid's span rules, the load-more and scroll listeners and the
 * adapter. Fetches set sharedViewModel.page and then call requestList or requestMyList. Results
 * come back through observed events that submit items to the adapter, stop the shimmer and reset
 * the load-more listener. Scroll direction is reported to this fragment's own view model, and its
 * collapseEvent shows or hides the up button.
 */
package com.syralor.soldout.ui.screen.snap.list.target.collapse

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSnapTargetListCollapseBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.snap.list.SnapListSharedViewModel
import com.syralor.soldout.ui.screen.snap.list.target.collapse.adapter.SnapTargetListCollapseAdapter
import com.syralor.soldout.ui.screen.snap.list.target.collapse.decoration.SnapTargetListCollapseItemDecoration
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

class SnapTargetListCollapseFragment : BaseFragment<FragmentSnapTargetListCollapseBinding, SnapTargetListCollapseViewModel>(
    R.layout.fragment_snap_target_list_collapse,
    SnapTargetListCollapseViewModel::class
) {
    /**
     * Scoped to the activity, so listType, page, items and events are shared with every fragment
     * of that activity that uses the same model.
     */
    private val sharedViewModel by activityViewModels<SnapListSharedViewModel>()
    /**
     * Assigned at the start of initView, before the product image is loaded with it.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Assigned in initView. resetLoadMore and the refreshAllEvent observer check isInitialized
     * before touching it.
     */
    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    override fun onInitialize() {
    }

    override fun initView() = with(viewDataBinding) {
        requestManager = Glide.with(this@SnapTargetListCollapseFragment)
        // list type 2: my snap list
        headerInclude.setTitle(
            getString(if (sharedViewModel.listType.value == 2) R.string.snaplist_header_my else R.string.snaplist_header_target)
        )

        // With no product the card is hidden. Otherwise it is shown when any one of image path,
        // brand or name is non-empty: a product with only a name still shows the card.
        sharedViewModel.productLiveData.value?.let { item ->
            tvBrandName.text = item.brandName
            tvName.text = item.name

            requestManager
                .load(item.imagePath)
                .placeholder(R.drawable.bg_square_placeholder)
                .error(R.drawable.bg_square_placeholder)
                .into(itemImage)

            // The default background color is passed as the fallback for the product's bgColor.
            val colorCode =
                CommonUtils.parseColorOrDefault(resources.getColor(R.color.default_background_color, null), item.bgColor)
            itemImage.setBackgroundColor(colorCode)

            layoutItem.isVisible = !item.imagePath.isNullOrEmpty() || !item.brandName.isNullOrEmpty() || !item.name.isNullOrEmpty()
        } ?: run {
            layoutItem.visibility = View.GONE
        }

        // Top padding is 10dp for the my-snap list and 5dp otherwise. The bottom padding is always
        // 60dp.
        rvSnapTargetListCollapse.setPadding(
            0,
            (if (sharedViewModel.listType.value == 2) 10 else 5).dpToPx(),
            0,
            60.dpToPx()
        )
        rvSnapTargetListCollapse.background = resources.getDrawable(
            if (sharedViewModel.listType.value == 2) R.drawable.ic_btn_top_mint else R.drawable.ic_btn_top,
            null
        )

        headerInclude.closeButton.setSafeOnClickListener {
            sharedViewModel.dismissEvent.refresh()
        }
        upbtn.root.setSafeOnClickListener {
            scrollToTop()
        }

        // Pull-to-refresh restarts at page 1 with the same list-type branch as requestFirstList,
        // but without the network check or the shimmer.
        srlSnapTargetListCollapse.setOnRefreshListener {
            sharedViewModel.page = 1
            if (sharedViewModel.listType.value == 2) {
                sharedViewModel.requestMyList()
            } else {
                sharedViewModel.requestList()
            }
        }
        rvSnapTargetListCollapse.run {
            setHasFixedSize(true)
            // With no item animator, resubmitted lists and notifyItemChanged redraw without change
            // animations.
            itemAnimator = null

            addItemDecoration(SnapTargetListCollapseItemDecoration(context, 1.dpToPx()))
            layoutManager =
                GridLayoutManager(context, 3).apply {
                    // With 3 spans, each view type 3 item takes one cell and every other item
                    // fills the row. Positions past the current list size get one cell. Example:
                    // [card row, snap, snap, snap, snap] gives one full row, then a row of three
                    // snaps, then one snap alone.
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // items of view type 3 take one cell, every other item spans the whole row
                            override fun getSpanSize(position: Int): Int {
                                if ((sharedViewModel.itemsLiveData.value?.size ?: 0) > position &&
                                    sharedViewModel.itemsLiveData.value?.get(position)?.viewType != 3
                                ) {
                                    return 3
                                } else {
                                    return 1
                                }
                            }
                        }
                }

            // When the listener asks for more, requestNextList runs. Its isLoading flag is cleared
            // again in resetLoadMore and after refreshAllEvent resubmits the list.
            loadMoreScrollListener = ListLoadMoreListener(layoutManager as GridLayoutManager).apply {
                loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                }
            }.also {
                addOnScrollListener(it)
            }

            // Feeds scroll direction and the at-top flag to the view model, and toggles the header
            // divider and the extra header view on each scroll.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            viewModel.setScrollState(ListScrollStatus.NONE, recyclerView.isAtTop())
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        // Downward scrolls always report not-at-top. A dy of zero is treated as UP
                        // with the real top check.
                        dy > 0 -> viewModel.setScrollState(ListScrollStatus.DOWN, false)
                        else -> viewModel.setScrollState(ListScrollStatus.UP, recyclerView.isAtTop())
                    }

                    // Header highlight when scrolled and the item layout is hidden
                    headerInclude.divider.isVisible = !recyclerView.isAtTop() && layoutItem.visibility == View.GONE
                    // My snap header when scrolled and the item layout is shown
                    view.isVisible = !recyclerView.isAtTop() && layoutItem.isVisible
                }
            })

            // The adapter reports the clicked item's absolute index, which becomes the shared
            // selected position.
            val targetListAdapter = SnapTargetListCollapseAdapter(object : SnapTargetListCollapseAdapter.ItemClickListener {
                override fun onItemClick(absoluteIndex: Int, data: SnapListItem) {
                    requestItemViewed(data)

                    // Set before the event fires, so the handler of showExpandEvent can read the
                    // clicked index.
                    sharedViewModel.selectedPosition = absoluteIndex
                    sharedViewModel.showExpandEvent.refresh()
                }

                override fun onEmptyClick(eventTag: String?) {
                    context?.let {
                        // The area is "my snap" for listType 2 and "friend snap" for listType 0.
                        // Any other type, such as 1, logs an empty area name.
                        val area = if (sharedViewModel.listType.value == 2) {
                            getString(R.string.my_snap)
                        } else if (sharedViewModel.listType.value == 0)
                            getString(R.string.my_friend_snap)
                        else {
                            ""
                        }
                        TrackingManager(it).logEventWithParams("snap_upload_begin", hashMapOf("area_name" to area))
                    }
                    // postValue lets the event tag, possibly null, reach registerSnapEvent
                    // observers on the main thread.
                    sharedViewModel.registerSnapEvent.postValue(eventTag)
                }
            })

            adapter = targetListAdapter
        }
    }

    /**
     * Passes itself as the retry callback, so a retry from the network dialog repeats the whole
     * first-page load. The list is hidden and the shimmer shown until stopShimmer runs on an error
     * or dialog event.
     */
    private fun requestFirstList() {
        context?.let {
            if (NetworkManager(it).checkNetworkOrShowDialog { requestFirstList() }) {
                viewDataBinding.let { binding ->
                    binding.srlSnapTargetListCollapse.isInvisible = true
                    binding.sflSnapTargetListCollapse.setVisibilityWithFade(true)
                }
                sharedViewModel.page = 1
                if (sharedViewModel.listType.value == 2) {
                    sharedViewModel.requestMyList()
                } else {
                    sharedViewModel.requestList()
                }
            }
        }
    }

    private fun requestNextList() {
        context?.let {
            val networkManager = NetworkManager(it)
            if (networkManager.checkNetworkOrShowDialog { requestNextList() }) {
                // The page is advanced before the request, so the shared model fetches the
                // following page.
                sharedViewModel.page++
                if (sharedViewModel.listType.value == 2) {
                    sharedViewModel.requestMyList()
                } else {
                    sharedViewModel.requestList()
                }
            }
        }
    }

    override fun observeData() {
        // The animated flag is true only when scrolling has gone idle (status NONE) and
        // isTopArrived is false. Any other state passes false.
        viewModel.collapseEvent.observe(this) {
            context?.let {
                with(viewDataBinding) {
                    upbtn.root.setVisibleWithAnimation(
                        context = it,
                        animated =
                            viewModel.scrollEvent.value?.status == ListScrollStatus.NONE && viewModel.scrollEvent.value?.isTopArrived?.not() == true
                    )
                }
            }
        }

        // The spinner and shimmer are always stopped, but the error dialog appears only while this
        // fragment is not hidden.
        sharedViewModel.dialogEvent.observe(this) {
            viewDataBinding.srlSnapTargetListCollapse.isRefreshing = false
            stopShimmer()

            if (isHidden.not()) {
                context?.let { NetworkManager(it).showErrorDialog { } }
            }
        }

        // The event carries a pair. Only a non-null first value, the result code, is handed to
        // ResultCodeManager along with the second value.
        sharedViewModel.errorEvent.observe(this) {
            viewDataBinding.srlSnapTargetListCollapse.isRefreshing = false
            stopShimmer()

            if (isHidden.not()) {
                context?.run {
                    it.first?.let { resultCode ->
                        ResultCodeManager.handleResultCode(resultCode, it.second, this)
                    }
                }
            }
        }

        // A copy of the items is submitted so the list differ compares a new list instance. After
        // it commits, resetLoadMore runs only when isMore is false. When isMore is true, the
        // load-more listener is left as it is.
        sharedViewModel.collapseRefreshDoneEvent.observe(this) { isMore ->
            viewDataBinding.srlSnapTargetListCollapse.isRefreshing = false
            (viewDataBinding.rvSnapTargetListCollapse.adapter as? SnapTargetListCollapseAdapter)?.submitList(
                sharedViewModel.itemsLiveData.value?.toMutableList()
            ) {
                if (isMore) {
                    // Do Nothing
                } else {
                    resetLoadMore()
                }
            }
        }

        // The event value is used as the adapter position to rebind.
        sharedViewModel.itemUpdatedEvent.observe(this) {
            (viewDataBinding.rvSnapTargetListCollapse.adapter as? SnapTargetListCollapseAdapter)?.notifyItemChanged(it)
        }

        sharedViewModel.primaryListRefreshEvent.observe(this) {
            requestFirstList()
        }

        // An empty or missing item list triggers a full first-page load. Otherwise the current
        // items are resubmitted and the load-more flag is cleared once they commit.
        sharedViewModel.refreshAllEvent.observe(this) {
            if (sharedViewModel.itemsLiveData.value.isNullOrEmpty()) {
                requestFirstList()
            } else {
                (viewDataBinding.rvSnapTargetListCollapse.adapter as? SnapTargetListCollapseAdapter)?.submitList(
                    sharedViewModel.itemsLiveData.value?.toMutableList()
                ) {
                    if (::loadMoreScrollListener.isInitialized) {
                        loadMoreScrollListener.isLoading = false
                    }
                }
            }
        }
    }

    /**
     * Screen views are logged only while the fragment is not hidden. The my-snap list logs without
     * parameters. The product view logs the item name and id, and a negative itemId becomes an
     * empty string.
     */
    override fun onResume() {
        super.onResume()

        if (isHidden.not()) {
            context?.let {
                // Screen view tracking
                if (sharedViewModel.listType.value == 2) {
                    TrackingManager(it).trackScreenView("snap_my", "SnapTargetListCollapseFragment")
                } else {
                    sharedViewModel.productLiveData.value?.let { item ->
                        val bundle =
                            hashMapOf<String, String?>(
                                "item_name" to item.name,
                                "item_id" to if (item.itemId >= 0) item.itemId.toString() else "",
                            )
                        TrackingManager(it).trackScreenViewWithParams(
                            "snap_item",
                            "SnapTargetListCollapseFragment",
                            bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model gets NONE with the top reached, so the up-button logic sees the final state
     * without waiting for scroll callbacks.
     */
    private fun scrollToTop() = with(viewDataBinding) {
        rvSnapTargetListCollapse.run {
            // Scroll and update states
            this.scrollToTop()
            viewModel.setScrollState(ListScrollStatus.NONE, true)
        }
    }

    private fun requestItemViewed(item: SnapListItem) {
        sharedViewModel.requestItemViewed(item)
    }

    /**
     * Acts only if the shimmer is visible. The list fades in first, and the shimmer fades out in
     * that animation's callback.
     */
    private fun stopShimmer() {
        viewDataBinding.let {
            if (it.sflSnapTargetListCollapse.isVisible) {
                it.srlSnapTargetListCollapse.fadeIn {
                    it.sflSnapTargetListCollapse.setVisibilityWithFade(false)
                }
            }
        }
    }

    /**
     * The initial count is the server total. The extra count is the number of non-grid rows (view
     * type other than 3). Example: 21 items, one of them a card row, give an extra count of 1.
     */
    private fun resetLoadMore() {
        if (::loadMoreScrollListener.isInitialized) {
            loadMoreScrollListener.apply {
                setInitialItemCount(sharedViewModel.totalCount)
                setExtraItemCount(sharedViewModel.itemsLiveData.value?.filter { it.viewType != 3 }?.size)
                isLoading = false
            }
        }
    }
}
