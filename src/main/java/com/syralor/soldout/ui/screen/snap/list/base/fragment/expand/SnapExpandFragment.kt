/*
 * Shows the expanded snap list for one of three list types and keeps its state in an
 * activity-scoped shared view model, while this fragment's own view model tracks scroll status,
 * scroll commands and the "my page" lookup. On first view the fragment either reuses the shared
 * items or starts a request (meta data for type 1, page 1 otherwise). Paging, pull-to-refresh,
 * delete, block and favorite actions call the shared view model, and its LiveData events send
 * results back here to resubmit the adapter list, scroll, show toasts or dialogs, and set the
 * activity result. Before every submit, items are filtered to view types 3 and 99. Each network
 * request first passes a connectivity check whose retry callback re-enters the same method.
 */
package com.syralor.soldout.ui.screen.snap.list.base.fragment.expand

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentSnapExpandBinding
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.snap.list.SnapListSharedViewModel
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions.Companion.isDeletedWriter
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.adapter.SnapExpandAdapter
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options.SnapExpandOptionsBottomSheet
import com.syralor.soldout.ui.screen.snap.list.base.tune.SnapListPreCachingLayoutManager
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

// List types: 0 = snaps of an item, 1 = all snaps, 2 = the user's own snaps.
// View types shown in the expanded list: 3 = snap item, 99 = snap row.
class SnapExpandFragment : BaseFragment<FragmentSnapExpandBinding, SnapExpandViewModel>(
    layoutId = R.layout.fragment_snap_expand, viewModelClass = SnapExpandViewModel::class
) {
    /**
     * Activity-scoped, so other fragments of the same activity see the same items, page counter,
     * list type, selected position and events.
     */
    private val sharedViewModel: SnapListSharedViewModel by activityViewModels()
    /**
     * Set in initView before the adapter is built and handed to it, so it must not be read
     * earlier.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Assigned in initView; resetLoadMore checks isInitialized because refresh events can arrive
     * before the view is set up.
     */
    private lateinit var loadMoreScrollListener: ListLoadMoreListener

    /**
     * Kept after showing so itemRefreshEvent can dismiss the sheet when the snap it was opened for
     * changes.
     */
    private var optionsBottomSheet: SnapExpandOptionsBottomSheet? = null

    /**
     * Used instead of requestFirstList for list type 1. The retry lambda calls this method again,
     * so a retry repeats the connectivity check before requesting.
     */
    private fun requestMetaData() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog {
                    requestMetaData()
                }) {
                sharedViewModel.requestMetaData()
            }
        }
    }

    /**
     * Reload after pull-to-refresh or when a delete leaves no rows. The result is set to RESULT_OK
     * first so the caller knows the data changed. The old response, selected position and item
     * states are cleared before page 1 is requested.
     */
    private fun resetList() {
        activity?.setResult(Activity.RESULT_OK)
        sharedViewModel.isLoading = true
        sharedViewModel.responseLiveData.value = null
        sharedViewModel.selectedPosition = 0
        sharedViewModel.resetItemStates()
        requestFirstList()
    }

    /**
     * Hides the list behind the shimmer and resets the page to 1. Type 2 loads the user's own
     * snaps and every other type loads the general list. stopShimmer undoes the hiding when an
     * error event arrives.
     */
    private fun requestFirstList() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog {
                    requestFirstList()
                }) {
                viewDataBinding.refreshLayout.visibility = View.INVISIBLE
                viewDataBinding.shimmerView.setVisibilityWithFade(visible = true)
                sharedViewModel.page = 1
                when (sharedViewModel.listType.value) {
                    2 -> sharedViewModel.requestMyList()
                    else -> sharedViewModel.requestList()
                }
            }
        }
    }

    /**
     * Resets the scroll status to NONE with the top flag set and hides the divider at once,
     * without waiting for onScrolled to notice the list is at the top.
     */
    private fun scrollToTop() {
        viewDataBinding.recyclerView.scrollToTop(15)
        viewModel.updateScrollStatus(ListScrollStatus.NONE, true)
        viewDataBinding.toolbarLayout.divider.visibility = View.GONE
    }

    /**
     * Builds the options sheet for one snap. The owner filters are used when the cached login id
     * equals the writer's login id, and the report filters otherwise.
     */
    private fun showSnapListOption(position: Int, item: SnapListItem) {
        // Called with the chosen filter and a callback that closes the sheet. Report and block
        // close it only for logged-in users; otherwise the sheet stays open and signInRequestEvent
        // carries the row position.
        val itemClickListener: (FilterResponse, () -> Unit) -> Unit = { it, requestDismiss ->
            when (it.key) {
                "snap_edit" -> {
                    requestDismiss()
                    // Posts the row position and snap; another observer of the shared view model
                    // handles the edit.
                    sharedViewModel.editSnapEvent.postValue(Pair(position, item))
                }
                "snap_delete" -> {
                    requestDismiss()
                    // The deletion starts only from the positive button, through requestDelete in
                    // the companion.
                    val dialog = CommonDialog.newInstance (
                        title = getString(R.string.snap_delete_dialog_title),
                        negative = getString(R.string.cancel),
                        positive = getString(R.string.confirm),
                        onPositiveClick = {requestDelete(this, position, item)})
                    if (!dialog.isAdded) {
                        dialog.show(parentFragmentManager, dialog.tag)
                    }
                }
                "snap_report" -> {
                    context?.let {
                        // Login state is read from the "IS_LOGIN" boolean preference, the same
                        // check used by the favorite and item click handlers.
                        val isLogin =
                            PreferenceUtils.getBooleanPreference(it, "IS_LOGIN")
                        if (isLogin) {
                            requestDismiss()
                            context?.let { context ->
                                val intent = BottomSheetUtils.createIntentWithFlags(context, com.syralor.soldout.ui.screen.report.ReportActivity::class.java, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.putExtra("KEY_REPORT_ITEM_ID", item.id)
                                intent.putExtra("KEY_REPORT_ITEM_SOURCE_TYPE", item.srcType)
                                intent.putExtra("KEY_REPORT_TYPE", "SNAP")
                                context.startActivity(intent)
                            }
                        } else {
                            sharedViewModel.signInRequestEvent.postValue(position)
                        }
                    }
                }
                "snap_block" -> {
                    context?.let {
                        val isLogin =
                            PreferenceUtils.getBooleanPreference(it, "IS_LOGIN")
                        if (isLogin) {
                            requestDismiss()
                            // Writers flagged as deleted get a generic block message, because
                            // there may be no nickname to insert into the other message.
                            val message = if (isDeletedWriter(item.writer)) {
                                getString(R.string.block_deleted_user_message)
                            } else {
                                getString(R.string.block_message, item.writer?.nickName)
                            }
                            val dialog = CommonDialog.newInstance (
                                title = message,
                                negative = getString(R.string.cancel),
                                positive = getString(R.string.confirm),
                                onPositiveClick = { requestUserBlock(this, item)})
                            if (!dialog.isAdded) {
                                dialog.show(parentFragmentManager, dialog.tag)
                            }
                        } else {
                            sharedViewModel.signInRequestEvent.postValue(position)
                        }
                    }
                }
            }
        }

        // Both sides are the raw login ids. onItemClick loads the user's info first when the
        // cached id is empty, so this comparison has a value to use.
        val bottomSheetItems = if (UserInfoManager.loginId == item.writer?.loginId) {
            sharedViewModel.ownerFilters
        } else {
            sharedViewModel.reportFilters
        }

        optionsBottomSheet = SnapExpandOptionsBottomSheet.newInstance(
            filters = bottomSheetItems,
            itemClick = itemClickListener
        )

        if (optionsBottomSheet?.isAdded == false) {
            optionsBottomSheet?.show(parentFragmentManager, optionsBottomSheet?.tag)
        }
    }

    /**
     * Acts only while the shimmer is visible. The list fades in first and the shimmer is hidden in
     * the fade callback, so the two never appear at the same moment.
     */
    private fun stopShimmer() {
        if (viewDataBinding.shimmerView.visibility == View.VISIBLE) {
            viewDataBinding.refreshLayout.fadeIn {
                viewDataBinding.shimmerView.setVisibilityWithFade(visible = false)
            }
        }
    }

    /**
     * Sets the listener's initial count to the shared total and clears its loading flag, so the
     * next scroll to the end can start another page. It is called once a refreshed list has
     * scrolled into place.
     */
    fun resetLoadMore() {
        if (::loadMoreScrollListener.isInitialized) {
            loadMoreScrollListener.setInitialItemCount(sharedViewModel.totalCount)
            loadMoreScrollListener.isLoading = false
        }
    }

    override fun onInitialize() {}

    /**
     * The title shows the user's own snaps for type 2 and all snaps for every other type,
     * including type 0.
     */
    override fun initView() {
        viewDataBinding.toolbarLayout.setTitle(getString(when (sharedViewModel.listType.value) {
            2 -> R.string.setting_my_snap
            else -> R.string.all_snap
        }))

        requestManager = Glide.with(this)

        viewDataBinding.toolbarLayout.backButton.setSafeOnClickListener {
            // Posts the event to the shared view model instead of closing the fragment here;
            // whoever observes dismissEvent performs the close.
            sharedViewModel.dismissEvent.refreshAsync()
        }

        viewDataBinding.topLayout.root.setSafeOnClickListener {
            scrollToTop()
        }

        // A pull-to-refresh clears all shared list state through resetList.
        viewDataBinding.refreshLayout.setOnRefreshListener {
            resetList()
        }

        with(viewDataBinding.recyclerView) {
            // Held as a WeakReference so the view model's reference does not keep the RecyclerView
            // alive after the view is destroyed.
            viewModel.list = java.lang.ref.WeakReference(this)
            setHasFixedSize(true)

            // A null item animator turns off the default add, remove and change animations for the
            // list.
            val animator: RecyclerView.ItemAnimator? = null
            itemAnimator = animator

            context?.let { context ->
                val targetHeight = (context.resources.displayMetrics.widthPixels * sharedViewModel.tuneOption.imageRatio / 100f).toInt()
                layoutManager = SnapListPreCachingLayoutManager(context, targetHeight)
            }

            // Casts the layout manager set just above. On reaching the end of the list, the
            // load-more callback requests the next page.
            loadMoreScrollListener = ListLoadMoreListener(this.layoutManager as LinearLayoutManager).apply {
                loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList(this@SnapExpandFragment)
                    }
                }
                addOnScrollListener(this)
            }

            // Reports scroll direction: dy > 0 gives DOWN and never at top, dy <= 0 gives UP with
            // the real top check, and going idle gives NONE. The toolbar divider shows whenever
            // the list is off the top.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.updateScrollStatus(ListScrollStatus.NONE, recyclerView.isAtTop())
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        viewModel.updateScrollStatus(ListScrollStatus.DOWN, false)
                    } else {
                        viewModel.updateScrollStatus(ListScrollStatus.UP, recyclerView.isAtTop())
                    }

                    viewDataBinding.toolbarLayout.divider.visibility =
                        if (recyclerView.isAtTop()) View.GONE else View.VISIBLE
                }
            })

            adapter = SnapExpandAdapter(
                requestManager = requestManager,
                tuneOption = sharedViewModel.tuneOption,
                clickListener = object : SnapExpandAdapter.ItemClickListener {
                    // Logs snap_upload_begin with an area name derived from the list type (an
                    // empty name for unknown types), then posts the URL on registerSnapEvent. The
                    // post happens even when there is no context to log with.
                    override fun onLinkClick(url: String?) {
                        val context = this@with.context

                        context?.let {
                            val properties = HashMap<String, String?>()

                            properties.put("area_name", when (sharedViewModel.listType.value) {
                                2 -> getString(R.string.my_snap)
                                0 -> getString(R.string.item_snap)
                                1 -> getString(R.string.all_snap_area)
                                else -> ""
                            })

                            TrackingManager(it).logEventWithParams("snap_upload_begin", properties)
                        }

                        sharedViewModel.registerSnapEvent.postValue(url)
                    }

                    // Logged-in users with a non-null item trigger a favorite update. Logged-out
                    // users get a sign-in request with -1 instead of a row position.
                    override fun onFavoriteClick(position: Int, isFavorite: Boolean, item: SnapListItem?) {
                        context?.let {
                            val isLogin = PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")

                            if (isLogin) {
                                if (item != null) {
                                    requestFavoriteStatusUpdate(
                                        this@SnapExpandFragment,
                                        isFavorite,
                                        position,
                                        item
                                    )
                                }
                            } else {
                                sharedViewModel.signInRequestEvent.postValue(-1)
                            }
                        }
                    }

                    // When the user is logged in but no login id is cached, the user's info is
                    // loaded first. The result comes back through expandResult, which opens the
                    // sheet; in every other case the sheet opens directly.
                    override fun onItemClick(position: Int, item: SnapListItem) {
                        val isLogin = context?.let {
                            PreferenceUtils.getBooleanPreference(it, "IS_LOGIN")
                        } ?: false

                        if (isLogin && UserInfoManager.loginId.isNullOrEmpty()) {
                            requestMyInfo(this@SnapExpandFragment, position, item)
                        } else {
                            showSnapListOption(position, item)
                        }
                    }
                }
            )
        }

        // Shared items already loaded by another screen are reused. After the diff commits, the
        // previously selected position is expanded.
        val items = sharedViewModel.itemsLiveData.value

        if (items.isNullOrEmpty()) {
            when (sharedViewModel.listType.value) {
                1 -> requestMetaData()
                else -> requestFirstList()
            }
        } else {
            (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.submitList(sharedViewModel.itemsLiveData.value?.filter { it.viewType == 3 || it.viewType == 99 }?.toMutableList()) {
                viewModel.expandSelectedPosition(sharedViewModel.selectedPosition)
            }
        }
    }

    /**
     * Each observer uses this fragment as the lifecycle owner, and most of them re-filter the
     * shared items to view types 3 and 99 before submitting.
     */
    override fun observeData() {
        // The animated flag passed for the top button is true only when the last scroll status is
        // NONE and the list has not reached the top.
        viewModel.scrollCommand.observe(this) {
            context?.let {
                viewDataBinding.topLayout.root.setVisibleWithAnimation(
                    context = it,
                    animated = viewModel.scrollEvent.value?.status == ListScrollStatus.NONE && viewModel.scrollEvent.value?.isTopArrived != true
                )
            }
        }

        // Sent after requestMyInfo, which showed the loading indicator that is dismissed here. A
        // position that is not an Int becomes -1, and a negative position or a null item opens
        // nothing.
        viewModel.expandResult.observe(this) {
            dismissLoading()

            val (position, item) = it
            if (item != null) {
                val pos = position as? Int ?: -1
                if (pos >= 0) {
                    showSnapListOption(pos, item)
                }
            }
        }

        // Stops every kind of progress indicator whether or not the fragment is visible. The error
        // dialog, however, is shown only while the fragment is not hidden.
        sharedViewModel.dialogEvent.observe(this) {
            viewDataBinding.refreshLayout.isRefreshing = false
            dismissLoading()
            stopShimmer()

            if (!isHidden) {
                context?.let {
                    NetworkManager(it).showErrorDialog {}
                }
            }
        }

        // The first value of the pair is the result code and the second is its data. Nothing is
        // handled when the code is null.
        sharedViewModel.errorEvent.observe(this) { pair ->
            viewDataBinding.refreshLayout.isRefreshing = false
            dismissLoading()
            stopShimmer()

            if (!isHidden) {
                context?.let {
                    it.let { context ->
                        val errorModel = pair.first
                        if (errorModel != null) {
                            ResultCodeManager.handleResultCode(
                                code = errorModel,
                                data = pair.second,
                                context = context
                            )
                        }
                    }
                }
            }
        }

        // Sent after a deletion finishes. If no rows remain, the list reloads. Otherwise the
        // selected position is clamped to the new total before scrolling: with totalCount 5 and
        // selectedPosition 5, it scrolls to 4.
        sharedViewModel.deleteMessageEvent.observe(this) {
            dismissLoading()

            activity?.setResult(Activity.RESULT_OK)

            if (it.isNotEmpty()) {
                showShortToast(it)
            }

            val list = sharedViewModel.itemsLiveData.value?.filter { it.viewType == 3 || it.viewType == 99 }
            if (list.isNullOrEmpty()) {
                resetList()
            } else {
                (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.submitList(sharedViewModel.itemsLiveData.value?.filter { it.viewType == 3 || it.viewType == 99 }?.toMutableList()) {
                    viewModel.scrollToPosition(position = if (sharedViewModel.selectedPosition >= sharedViewModel.totalCount) sharedViewModel.totalCount - 1 else sharedViewModel.selectedPosition)
                    // The shared data is unfrozen only after the resubmitted list has committed
                    // and the scroll was requested.
                    sharedViewModel.frozenData = false
                }
            }
        }

        // Resubmits the shared items when a deletion starts, replacing the list submitted by
        // requestDelete.
        sharedViewModel.deleteStartEvent.observe(this) {
            dismissLoading()
            (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.submitList(sharedViewModel.itemsLiveData.value?.filter { it.viewType == 3 || it.viewType == 99 }?.toMutableList())
        }

        // Only marks the activity result so the caller reloads; the adapter is updated through the
        // item change events.
        sharedViewModel.favoriteEvent.observe(this) {
            activity?.setResult(Activity.RESULT_OK)
        }

        // The event value is the adapter position to rebind.
        sharedViewModel.itemChangedEvent.observe(this) {
            (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.notifyItemChanged(it)
        }

        // Uses the same choice as the first load: meta data for type 1, page 1 for every other
        // type.
        sharedViewModel.secondaryListRefreshEvent.observe(this) {
            when (sharedViewModel.listType.value) {
                1 -> requestMetaData()
                else -> requestFirstList()
            }
        }

        // A true value clears the adapter first, so the new list is not diffed against the old
        // one. After the commit it scrolls to position 1, and only a successful scroll unfreezes
        // the data and re-arms load more. The inner it shadows the event value.
        sharedViewModel.expandRefreshDoneEvent.observe(this) {
            if (!isHidden) {
                viewDataBinding.refreshLayout.isRefreshing = false

                if (it) {
                    (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.submitList(null)
                }

                (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.submitList(sharedViewModel.itemsLiveData.value?.filter { it.viewType == 3 || it.viewType == 99 }?.toMutableList()) {
                    viewModel.scrollToPosition(position = 1) {
                        if (it) {
                            sharedViewModel.frozenData = false
                            resetLoadMore()
                        }
                    }
                }
            }
        }

        // Block results show an optional toast and mark the activity result.
        sharedViewModel.blockMessageEvent.observe(this) {
            if (it.isNotEmpty()) {
                showShortToast(it)
            }

            activity?.setResult(Activity.RESULT_OK)
        }

        sharedViewModel.itemUpdatedEvent.observe(this) {
            (viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.notifyItemChanged(it)
        }

        // The index points into the filtered rows. The open options sheet is dismissed when that
        // row is the user's own snap or has become an empty placeholder; out-of-range and other
        // rows are ignored.
        sharedViewModel.itemRefreshEvent.observe(this) {
            if (it >= 0) {
                val list = sharedViewModel.itemsLiveData.value?.filter { it.viewType == 3 || it.viewType == 99 }
                val item = list?.getOrNull(it)
                when (item) {
                    is SnapListItemData -> {
                        val snapListItem = item.data
                        if (snapListItem?.writer?.loginId == UserInfoManager.loginId) {
                            optionsBottomSheet?.dismiss()
                        }
                    }
                    is SnapListEmptyData -> {
                        optionsBottomSheet?.dismiss()
                    }
                    else -> {}
                }
            }
        }

        // This assignment replaces any tag callback already stored on the shared view model, so
        // tag taps open the hashtag list from this fragment.
        sharedViewModel.onTagSelected = { tag ->
            val intent = Intent(context, SnapHashTagListActivity::class.java)
            intent.putExtra("KEY_SNAP_LIST_TAG", tag)

            startActivity(intent)
        }
    }

    /**
     * Screen views are tracked only while visible. Type 0 is tracked only when a product is
     * loaded, and a negative item id is sent as an empty string.
     */
    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            context?.let {
                when (sharedViewModel.listType.value) {
                    2 -> TrackingManager(it).trackScreenView("snap_my/list", this@SnapExpandFragment::class.java.simpleName)
                    0 -> {
                        sharedViewModel.productLiveData.value?.let { product ->
                            TrackingManager(it).trackScreenViewWithParams("snap_item/list", this@SnapExpandFragment::class.java.simpleName,
                                HashMap<String, String?>().apply {
                                    put("item_name", product.name)
                                    put("item_id", if (product.itemId >=0) product.itemId.toString() else "")
                                }
                            )
                        }
                    }
                    else -> TrackingManager(it).trackScreenView("snap/list", this@SnapExpandFragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Clears per-item state in the shared view model, because that view model outlives this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        sharedViewModel.resetItemStates()
    }

    /**
     * These helpers take the fragment as a parameter. Each one passes a retry lambda that calls
     * itself again with the same arguments, so a retry redoes the connectivity check.
     */
    companion object {
        /**
         * Shows the loading indicator before the request; the expandResult observer dismisses it.
         */
        private fun requestMyInfo(fragment: SnapExpandFragment, position: Int, item: SnapListItem) {
            fragment.context?.let { context ->
                if (NetworkManager(context).checkNetworkOrShowDialog {
                        requestMyInfo(fragment, position, item)
                    }) {
                    fragment.showLoading()
                    fragment.viewModel.requestMyPage(position, item)
                }
            }
        }

        /**
         * The row position is passed through to the shared view model, which reports back through
         * favoriteEvent and the item change events.
         */
        private fun requestFavoriteStatusUpdate(
            fragment: SnapExpandFragment,
            isFavorite: Boolean,
            position: Int,
            item: SnapListItem
        ) {
            fragment.context?.let {
                if (NetworkManager(it).checkNetworkOrShowDialog {
                        requestFavoriteStatusUpdate(
                            fragment,
                            isFavorite,
                            position,
                            item
                        )
                    }) {
                    fragment.sharedViewModel.requestFavoriteStatus(
                        isFavorite,
                        position,
                        item
                    )
                }
            }
        }

        /**
         * Removes the row from the screen before the server call. The shared LiveData list is left
         * unchanged, because removal happens on a toMutableList copy.
         */
        private fun requestDelete(fragment: SnapExpandFragment, position: Int, item: SnapListItem) {
            fragment.context?.let { context ->
                if (NetworkManager(context).checkNetworkOrShowDialog {
                        requestDelete(fragment, position, item)
                    }) {
                    fragment.showLoading()
                    val copiedList = fragment.sharedViewModel.itemsLiveData.value
                    if (copiedList != null) {
                        // Remove the deleted snap from the shown list right away
                        val index = copiedList.indexOfFirst { it.viewType == 3 && (it as? SnapListItemData)?.data == item }
                        val mutableCopyList = fragment.sharedViewModel.itemsLiveData.value?.toMutableList()
                        if (index >= 0) {
                            mutableCopyList?.removeAt(index)
                        }
                        (fragment.viewDataBinding.recyclerView.adapter as? SnapExpandAdapter)?.submitList(mutableCopyList?.filter { it.viewType == 3 || it.viewType == 99 }?.toMutableList())
                    }
                    // The server deletion starts after the row is hidden; deleteStartEvent and
                    // deleteMessageEvent later resubmit from the shared list.
                    fragment.sharedViewModel.requestDelete(position, item)
                }
            }
        }

        /**
         * Requested only after the block dialog is confirmed; the result comes back through
         * blockMessageEvent.
         */
        private fun requestUserBlock(fragment: SnapExpandFragment, item: SnapListItem) {
            fragment.context?.let { context ->
                if (NetworkManager(context).checkNetworkOrShowDialog {
                        requestUserBlock(fragment, item)
                    }) {
                    fragment.sharedViewModel.requestBlockUser(item)
                }
            }
        }

        /**
         * The page counter is incremented before the request, so after page 1 the request fetches
         * page 2. Type 2 pages through the user's own snaps and every other type through the
         * general list.
         */
        private fun requestNextList(fragment: SnapExpandFragment) {
            fragment.context?.let { context ->
                if (NetworkManager(context).checkNetworkOrShowDialog {
                        requestNextList(fragment)
                    }) {
                    fragment.sharedViewModel.apply {
                        page++
                        when (fragment.sharedViewModel.listType.value) {
                            2 -> requestMyList()
                            else -> requestList()
                        }
                    }
                }
            }
        }
    }
}
