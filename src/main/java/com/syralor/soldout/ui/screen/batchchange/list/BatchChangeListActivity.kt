/*
 * Shows a paged list of rows for a batch price change, edited through an on-screen keypad and
 * shortcut amounts, and submits the checked rows. Intent extras set up the view model before the
 * views are configured. After that, view-model LiveData drives the list, the shortcut row, the
 * title, the loading shimmer, dialogs and the submit action. The list adapter reports focus, edits
 * and verification back to this activity, which sends keypad input to the focused row as
 * item-change payloads, scrolling the row into view first when needed. Scroll position is kept in
 * the view model as UP, DOWN or NONE and decides when the scroll-to-top button shows.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityBatchChangeListBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeKeypadAdapter
import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchEditType
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchVerificationType
import com.syralor.soldout.ui.screen.changeprice.change.adapter.ChangePriceShortcutAdapter
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.RecyclerViewLinearItemSimpleDecoration
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.formatNumberCapped
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setPaddingEnd
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

class BatchChangeListActivity :
    BaseActivity<ActivityBatchChangeListBinding, BatchChangeListViewModel>(
        layoutId = R.layout.activity_batch_change_list,
        viewModelClass = BatchChangeListViewModel::class,
        false,
        false,
        true,
    ) {
    companion object {}

    /**
     * Assigned in onCreated and added to the list as a scroll listener; because it is lateinit,
     * reading it before then throws.
     */
    lateinit var loadMoreListener: ListLoadMoreListener

    override fun onPreCreateView() {
        // Android 13 and later use the typed overload, and older versions use the deprecated one
        // with a safe cast. A missing or non-HistoryType extra yields null, and the view model's
        // type is then left unset.
        @Suppress("DEPRECATION")
        val historyType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("KEY_BATCH_CHANGE_TYPE", HistoryType::class.java)
            } else {
                intent.getSerializableExtra("KEY_BATCH_CHANGE_TYPE") as? HistoryType
            }
        historyType?.let {
            viewModel.setHistoryType(it)
        }

        // Same version split for the query parameters; when the extra is absent, the view model's
        // parameters are not touched.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val queryParams =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("KEY_BATCH_CHANGE_EXTRA_PARAM", HashMap::class.java)
            } else {
                intent.getSerializableExtra("KEY_BATCH_CHANGE_EXTRA_PARAM") as? HashMap<*, *>
            } as HashMap<String, String>?
        queryParams?.let {
            viewModel.setQueryParams(it)
        }
    }

    override fun onCreated() {
        // Picks the end padding of the total-count label from the label widths at this moment;
        // nothing in this activity measures again when the counts change.
        viewDataBinding.checkedCountText.run {
            // widths of the checked and total count labels
            val checkCountPaint = paint.measureText(text.toString())
            val totalCountValue: String = viewDataBinding.totalCountText.text.toString()
            val totalCountPaint = viewDataBinding.totalCountText.paint.measureText(totalCountValue)
            val deviceWidth = DeviceInfo(this@BatchChangeListActivity).screenWidth
            // the wider end padding is used only when both labels no longer fit in the screen width
            val checkOriginPadding = resources.getDimensionPixelSize(R.dimen.dp_20)
            val checkEditPadding = resources.getDimensionPixelSize(R.dimen.dp_16)
            val totalSmallMargin = 30.dpToPx()
            val totalIconWidth = resources.getDimension(R.dimen.dp_17)
            val checkCountLeftMargin = resources.getDimensionPixelSize(R.dimen.dp_6)
            // Compares both text widths plus the fixed extras (icon, twice the edit padding, 30dp,
            // left margin) with the screen width. For example, labels of 150 and 130 px with 85 px
            // of extras give 365 px, which exceeds a 360 px screen, so the origin padding is used.
            if (checkCountPaint + totalCountPaint + (totalIconWidth + (checkEditPadding * 2) + totalSmallMargin + checkCountLeftMargin) > deviceWidth) {
                viewDataBinding.totalCountText.setPaddingEnd(checkOriginPadding)
            } else {
                viewDataBinding.totalCountText.setPaddingEnd(checkEditPadding)
            }
        }
        viewDataBinding.recyclerView.run {
            // With no item animator, the many notifyItemChanged payload updates sent for
            // keystrokes rebind rows in place instead of running a change animation each time.
            itemAnimator = null
            addItemDecoration(
                RecyclerViewLinearItemSimpleDecoration(
                    bottomPadding = 1.dpToPx(),
                    lastItemMargin = 5,
                ),
            )
            (layoutManager as LinearLayoutManager).let {
                loadMoreListener =
                    ListLoadMoreListener(it)
                        .apply {
                            threshold = 30 // 남은 아이템이 n개 이하일 때 로딩 트리거
                            // Paging goes through requestNextList, so the network check and its
                            // retry dialog also apply to load-more.
                            this.loadMoreListener = object : OnLoadMoreListener { override fun onLoadMore() { requestNextList() } }
                        }
                addOnScrollListener(loadMoreListener)
            }

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)

                        // The top check comes first, so a list too short to scroll in either
                        // direction counts as UP, not DOWN.
                        when {
                            // 더 이상 위로 스크롤할 수 없음
                            !recyclerView.canScrollVertically(-1) -> {
                                // Only a change of status is pushed, so scrolling within one
                                // region does not restart the button animation on every frame.
                                if (viewModel.scrollStatus != ListScrollStatus.UP) {
                                    updateScrollStatus(ListScrollStatus.UP, canScrollList())
                                }
                            }

                            // 더 이상 아래로 스크롤할 수 없음
                            !recyclerView.canScrollVertically(1) -> {
                                if (viewModel.scrollStatus != ListScrollStatus.DOWN) {
                                    updateScrollStatus(ListScrollStatus.DOWN, canScrollList())
                                }
                            }

                            // 중간 영역
                            else -> {
                                if (viewModel.scrollStatus != ListScrollStatus.NONE) {
                                    updateScrollStatus(ListScrollStatus.NONE, canScrollList())
                                }
                            }
                        }
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // A list resting at the bottom without also being at the top becomes DOWN,
                        // and any drag or fling marks NONE. Both pass false as the flag, so the
                        // scroll-to-top button shows while moving and hides at the bottom. An idle
                        // list elsewhere keeps the status that onScrolled set.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            !recyclerView.canScrollVertically(1) &&
                            !recyclerView.isAtTop()
                        ) {
                            updateScrollStatus(ListScrollStatus.DOWN, false)
                        } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                            updateScrollStatus(ListScrollStatus.NONE, false)
                        }
                    }
                },
            )

            // The adapter calls back into this activity. Focus opens the keypad, and cancel or
            // verification closes it. A price change runs the checked-change handler and then
            // recomputes the scroll status. An item update runs verification and shows a toast.
            adapter =
                BatchChangeListAdapter(
                    onInputFocused = ::onInputFocused,
                    onEditCancelled = ::onInputUnfocused,
                    onPriceChanged = { BatchChangeListCheckedChangeHandler(this@BatchChangeListActivity).invoke(true); updateScrollStatus(viewModel.scrollStatus, canScrollList()) },
                    onItemVerified = { onInputUnfocused() },
                    onRequestDone = ::requestDone,
                    onItemUpdated = ::verifyPrice,
                )
        }

        viewDataBinding.includeKeypad.run {
            // The amount row lists the shortcut prices of the focused row; the key grid sends
            // digits, delete and done to onKeyPadClick.
            amountRecycler.run {
                setHasFixedSize(true)
                adapter =
                    ChangePriceShortcutAdapter(
                        onItemClick = ::adapterOnShortcutClick,
                    )
            }
            keyRecycler.run {
                setHasFixedSize(true)
                adapter =
                    BatchChangeKeypadAdapter(
                        onKeyInput = { key, isDelete, isDone -> onKeyPadClick(key, isDelete, isDone) },
                        onDeleteLongClick = { onKeyPadClick("", true, false) },
                    )
            }
        }

        viewDataBinding.run {
            imageView.setSafeOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onBackPressed()
                    }
                },
            )
            bottomButtonLayout.setSafeOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The jump to position 0 happens without animation; stopScroll first
                        // cancels a running fling that would otherwise keep moving the list after
                        // the jump.
                        viewModel.setScrollStatus(ListScrollStatus.NONE)

                        viewDataBinding.recyclerView.run {
                            stopScroll()
                            scrollToPosition(0)
                        }
                    }
                },
            )
            selectedActionButton.setSafeOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        requestDone()
                    }
                },
            )
            checkAllBox.setSafeOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // A missing value counts as all checked, so a tap with no value sends
                        // false and unchecks everything; otherwise the current state is inverted.
                        val isCheckAll = !(viewModel.allChecked.value ?: true)
                        viewModel.setCheckedAll(isCheckAll)
                    }
                },
            )
            checkedCountButton.setSafeOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Acts only when rows are shown, editing is enabled and the adapter holds
                        // items. The next row needing a request is then brought fully into view,
                        // scrolling if needed, before editCheckVerified runs with its position.
                        viewModel.emptyVisible.value?.let { emptyVisible ->
                            with(viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter) {
                                if (!emptyVisible && viewModel.editEnabled.value == true &&
                                    this != null &&
                                    this.currentList.isNotEmpty()
                                ) {
                                    findNextRequestPosition { data ->
                                        ensureItemVisible(data) { position: Int ->
                                            editCheckVerified(data, position, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
            )
            textView2.setSafeOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Uses the same guards as the count button, after which the adapter's
                        // editDone runs.
                        viewModel.emptyVisible.value?.let { emptyVisible ->
                            if (!emptyVisible && viewModel.editEnabled.value == true) {
                                (viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter)?.editDone()
                            }
                        }
                    }
                },
            )

            // Taps on this icon or on the empty background close the keypad and restore the list
            // padding.
            imageView2.setOnClickListener { onInputUnfocused() }
            root.setOnClickListener { onInputUnfocused() }
        }
    }

    override fun onDataReady() {
        viewModel.errorEvent.observe(
            this,
            Observer {
                // Only the second element's message is shown; the first element is not read here.
                showPlainToast(it.second?.message.orEmpty())
            },
        )

        viewModel.dialogEvent.observe(
            this,
            Observer {
                // Skips non-dialog events, a destroyed fragment manager and a dialog already
                // added. Showing after teardown, or showing one instance twice, makes the
                // FragmentManager throw.
                if (it !is CommonDialog || supportFragmentManager.isDestroyed || it.isAdded) return@Observer

                it.show(supportFragmentManager, it.tag)
            },
        )

        viewModel.historyType.observe(
            this,
            Observer {
                viewDataBinding.textView.text =
                    when (it) {
                        HistoryType.BUY -> getString(R.string.batch_change_title_buy)
                        HistoryType.SELL -> getString(R.string.batch_change_title_sell)
                        HistoryType.INVENTORY -> getString(R.string.batch_change_title_storage)
                        else -> null
                    }
            },
        )

        viewModel.items.observe(this, Observer {
            (viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter)?.submitList(it?.toList())
        })

        viewModel.focusedData.observe(this, Observer {
            (viewDataBinding.includeKeypad.amountRecycler.adapter as? ChangePriceShortcutAdapter)?.submitList(it?.priceShortcutList?.toList())
        })

        // Each done event starts a new submit action bound to this activity.
        viewModel.doneEvent.observe(this, Observer { BatchChangeListSubmitAction(this).invoke() })

        viewModel.refreshDone.observe(this, Observer {
            updateScrollStatus(ListScrollStatus.NONE, canScrollList())
        })

        viewModel.priceRefreshed.observe(this, Observer {
            // Rebinds every row without diffing.
            viewDataBinding.recyclerView.adapter?.notifyDataSetChanged()
        })

        viewModel.loading.observe(this, Observer { loading ->
            if (!loading) {
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(false)
                viewDataBinding.bodyLayout.visibility = View.VISIBLE
            }
        })
    }

    override fun forceLogout() {
        // With checked rows pending, logout waits for confirmation in a dialog; with none, it
        // proceeds at once. A null count counts as zero.
        if ((viewModel.checkedCount.value ?: 0) > 0) {
            getString(R.string.change_price_list_top_back_title).let { title ->
                getString(R.string.change_price_list_top_back_desc).let { content ->
                    getString(R.string.all_cancel).let { rightBtnText ->
                        getString(R.string.change_price_list_top_back_ok).let { leftBtnText ->
                            CommonDialog.newInstance(
                                title = title,
                                description = content,
                                positive = leftBtnText,
                                negative = rightBtnText,
                                onPositiveClick = {
                                    super.forceLogout()
                                },
                            )
                        }
                    }
                }
            }.apply {
                // This return leaves forceLogout itself, so when the dialog cannot be shown, the
                // base logout is not called either.
                if (supportFragmentManager.isDestroyed || isAdded) return
                show(supportFragmentManager, this.tag)
            }
        } else {
            super.forceLogout()
        }
    }

    override fun onResume() {
        super.onResume()

        // Status is recomputed on every resume. The screen view is tracked under a path chosen by
        // history type; an unset or other type tracks nothing.
        updateScrollStatus(ListScrollStatus.NONE, canScrollList())

        when (viewModel.historyType.value) {
            HistoryType.BUY -> "transaction/purchase/change_all_price"
            HistoryType.SELL -> "transaction/sell/change_all_price"
            HistoryType.INVENTORY -> "transaction/storage/change_all_price"
            else -> null
        }?.let {
            TrackingManager(this@BatchChangeListActivity).trackScreenView(it, "BatchChangeListActivity")
        }
    }

    override fun onResumeData() {
        // Each call runs a full list request with the shimmer, not a next-page request.
        requestList()
    }

    private fun onInputFocused(data: BatchChangeListData?) {
        // Setting the focused row first fills the shortcut row through its observer, before the
        // keypad slides in.
        viewModel.focusedData.value = data
        viewDataBinding.includeKeypad.keypadLayout.setVisibleWithAnimation(this, true, null)
    }

    // restores the list padding and hides the keypad
    private fun onInputUnfocused() {
        val list: View = viewDataBinding.recyclerView
        val paddingBottom = resources.getDimensionPixelSize(R.dimen.batch_change_list_padding_bottom)
        // Padding is reset only when it differs, which skips a needless relayout.
        if (list.paddingBottom != paddingBottom) {
            list.setPadding(list.paddingStart, list.paddingTop, list.paddingEnd, paddingBottom)
        }
        // Clearing the focused row also empties the shortcut row, and it makes later keypad and
        // shortcut clicks return early.
        viewModel.focusedData.value = null
        currentFocus?.clearFocus()
        viewDataBinding.includeKeypad.keypadLayout.setVisibleWithAnimation(this, false, R.anim.slide_down)
    }

    private fun requestDone() {
        // A non-null result is a row to report, and its verification result picks the toast; null
        // shows nothing.
        viewModel.requestDone()?.let(::showVerificationMessage)
    }

    private fun verifyPrice(data: BatchChangeListData?) {
        // The view model's static helper writes the verification into the row, which is then
        // reported.
        data ?: return
        BatchChangeListViewModel.applyVerification(data)
        showVerificationMessage(data)
    }

    private fun adapterOnShortcutClick(data: ChangePriceShortcutData) {
        // Shortcuts do nothing without a focused row.
        val focusedData = viewModel.focusedData.value ?: return
        // 바로가기: replace 면 그 가격, 아니면 입력가에 더한 가격을 행에 넘긴다
        focusedData.price = if (data.replace) (data.price ?: 0).toLong() else (focusedData.price ?: 0L) + (data.price ?: 0)
        // For example, a price of 50,000 and a non-replace shortcut of 1,000 give 51,000, and a
        // replace shortcut of 30,000 gives 30,000; a null price on either side counts as 0. The
        // row is then brought into view and rebound with the data as payload.
        ensureItemVisible(focusedData) { position: Int ->
            viewDataBinding.recyclerView.adapter?.notifyItemChanged(position, focusedData)
        }
    }

    private fun onKeyPadClick(
        key: String,
        isDelete: Boolean,
        isDone: Boolean,
    ) {
        // Input is dropped when no row is focused or the adapter is not the batch list adapter.
        val data = viewModel.focusedData.value ?: return
        val adapter = viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter ?: return
        if (isDone) {
            val position =
                (viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter)?.indexOfItem(data)?.takeIf { it >= 0 } ?: return
            // Done re-verifies the row at its current adapter position; if the row is no longer in
            // the list, nothing happens.
            val type = BatchVerificationType.verify(adapter.currentList[position])
            // An empty price (NG_VACANT) is accepted like OK and closes editing. Any other
            // failure, such as NG_BELOW_MIN_PRICE, keeps the row in edit mode with the error flag
            // set.
            if (type != BatchVerificationType.OK && type != BatchVerificationType.NG_VACANT) {
                // keep the item in edit mode and mark its input as invalid
                adapter.editingPosition = position
                adapter.hasEditError = true
                ensureItemVisible(data) { adapter.notifyItemChanged(position) }
            } else {
                // Leaving edit mode clears the type and the editing position, runs the adapter's
                // price-changed callback, and rebinds the row with a true payload.
                adapter.editType = BatchEditType.NONE
                adapter.editingPosition = -1
                adapter.onPriceChanged.invoke()
                adapter.notifyItemChanged(position, true)
            }
        } else {
            ensureItemVisible(data) { position: Int ->
                // 키패드 입력은 행이 받는 키 코드로 넘긴다
                val keyCodes = if (isDelete) listOf(KeyEvent.KEYCODE_DEL) else key.map { KeyEvent.KEYCODE_0 + (it - '0') }
                keyCodes.forEach { adapter.notifyItemChanged(position, it) }
            }
        }
    }

    /**
     * Returns true when the total count is 0, and otherwise whether the list is at the top; a null
     * total is treated as non-empty. updateScrollStatus stores the result as the empty flag, which
     * hides the scroll-to-top button.
     */
    private fun canScrollList() =
        if (viewModel.totalCount.value == 0) {
            true
        } else {
            viewDataBinding.recyclerView.isAtTop()
        }

    private fun requestList() {
        with(NetworkManager(this@BatchChangeListActivity)) {
            // Without a network, the check shows a dialog whose retry calls requestList again.
            // With one, the body is hidden behind the shimmer until the loading observer shows it
            // again.
            if (checkNetworkOrShowDialog { requestList() }) {
                viewDataBinding.bodyLayout.visibility = View.INVISIBLE
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(true)

                viewModel.requestList()
            }
        }
    }

    private fun requestNextList() {
        with(NetworkManager(this@BatchChangeListActivity)) {
            // Next pages load with no shimmer, under the same network check and retry.
            if (checkNetworkOrShowDialog { requestNextList() }) {
                viewModel.requestNextList()
            }
        }
    }

    /**
     * Runs the action at once only when the row is fully visible; a partly shown row is scrolled
     * to first. For example, with rows 5 to 12 visible but only 5 to 11 fully visible, row 12 is
     * scrolled to before the action runs. A missing layout manager gives 0..0 ranges, and a null
     * index does nothing.
     */
    private fun ensureItemVisible(
        data: BatchChangeListData,
        action: (position: Int) -> Unit,
    ) {
        (viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter)?.indexOfItem(data)?.let { position ->
            with(viewDataBinding.recyclerView.layoutManager as? LinearLayoutManager) {
                val firstVisibleItemPosition = this?.findFirstVisibleItemPosition() ?: 0
                val lastVisibleItemPosition = this?.findLastVisibleItemPosition() ?: 0

                if (position in firstVisibleItemPosition..lastVisibleItemPosition &&
                    position in (this?.findFirstCompletelyVisibleItemPosition() ?: 0)..(this?.findLastCompletelyVisibleItemPosition() ?: 0)
                ) {
                    action(position)
                } else {
                    scrollToItem(
                        data = data,
                        action =
                            object : () -> Unit {
                                override fun invoke() {
                                    // The position captured before the scroll is passed, not one
                                    // looked up afterwards.
                                    action(position)
                                }
                            },
                    )
                }
            }
        }
    }

    /**
     * Smooth-scrolls to the row and runs the action once the list is idle again.
     */
    private fun scrollToItem(
        data: BatchChangeListData,
        action: () -> Unit,
    ) {
        (viewDataBinding.recyclerView.adapter as? BatchChangeListAdapter)?.indexOfItem(data)?.let { position ->
            viewDataBinding.recyclerView.let { list ->
                // runs the action once the scroll to the item has settled
                val scrollListener =
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Removing the listener before the action makes the action run
                                // only once per call.
                                recyclerView.removeOnScrollListener(this)
                                action.invoke()
                            }
                        }
                    }
                // If the list was moving, stopScroll reports the idle state at once. Posting the
                // listener and the scroll to a later frame keeps that idle report from running the
                // action before the new scroll starts.
                list.stopScroll()
                list.post {
                    list.addOnScrollListener(scrollListener)
                    list.smoothScrollToPosition(position)
                }
            }
        }
    }

    private fun updateScrollStatus(
        status: ListScrollStatus,
        scrollEnable: Boolean,
    ) {
        // scrollEnable is stored as the empty flag. The scroll-to-top button shows only for NONE
        // with that flag false, that is, in the middle of a non-empty list that is not at the top.
        viewModel.setScrollStatus(status)
        viewModel.setEmptyVisible(scrollEnable)
        viewDataBinding.bottomButtonLayout.setVisibleWithAnimation(
            this,
            viewModel.scrollStatus == ListScrollStatus.NONE && viewModel.emptyVisible.value == false,
            null,
        )
    }

    private fun showVerificationMessage(data: BatchChangeListData) {
        // Only the listed failure types show a toast; OK and any other result show nothing.
        when (data.verificationResult) {
            BatchVerificationType.NG_BELOW_MIN_PRICE -> {
                // Falls back to 10000 when the row has no price info.
                val minPrice = data.data.productPriceInfo?.minInputablePrice ?: 10000
                showPlainToast(
                    getString(
                        R.string.batch_change_toast_min_price,
                        minPrice.toString().formatNumberCapped(),
                    ),
                )
            }

            BatchVerificationType.NG_INVALID_MINIMUM_UNIT -> {
                showPlainToast(
                    getString(
                        R.string.batch_change_toast_price_unit,
                        (data.price ?: 0L).toString().formatNumberCapped(),
                    ),
                )
            }

            BatchVerificationType.NG_VACANT -> showPlainToast(getString(R.string.batch_change_toast_no_price))

            BatchVerificationType.NG_IMMEDIATE_BUY_PRICE, BatchVerificationType.NG_IMMEDIATE_SELL_PRICE -> showPlainToast(getString(R.string.batch_change_toast_price_out))

            BatchVerificationType.NG_OVER_MAX_PRICE -> {
                // An over-max result shows nothing when the row has no propose info.
                data.data.proposeInfo?.let { proposeInfo ->
                    showPlainToast(
                        getString(
                            R.string.batch_change_toast_over_max_price,
                            proposeInfo.plusPrice.toString().formatNumberCapped(),
                        ),
                    )
                }
            }

            BatchVerificationType.NG_ABNORMAL_HIGHER_PRICE -> {
                showPlainToast(
                    getString(
                        R.string.batch_change_toast_same_price,
                        (data.price ?: 0L).toString().formatNumberCapped(),
                    ),
                )
            }

            else -> Unit
        }
    }
}
