/*
 * Shows the progress and outcome of a batch price change for items handed over through DataHolder.
 * onPreCreateView turns the held items into check requests and seeds the view model with a single
 * loading entry. onCreated wires the list, its scroll listener and the adapter callback, then
 * posts the first request step. onDataReady observes view-model events to refresh the list and
 * finish the progress animation. Scroll status and the at-top flag live in the view model and
 * drive the toolbar's visibility.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import android.animation.ValueAnimator
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityBatchChangeResultBinding
import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckListItem
import com.syralor.soldout.domain.model.batchchange.BatchChangeListItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.base.removeDataFromIntent
import com.syralor.soldout.ui.screen.batchchange.result.adapter.BatchChangeResultAdapter
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultBaseData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibleWithAnimation
import kotlin.math.absoluteValue
import batchchange.result.loading.LoadingAnimationListener

class BatchChangeResultActivity : BaseActivity<ActivityBatchChangeResultBinding, BatchChangeResultViewModel>(
    R.layout.activity_batch_change_result,
    BatchChangeResultViewModel::class,
    false,
    false,
    true
) {

    companion object {
        /**
         * Starting value for the success count, progress and displayed progress counters.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onPreCreateView() {
        // The held array is looked up under the bundle key plus the unique id, or the bare key
        // when no id was passed; a missing or mistyped entry finishes the screen.
        intent.getStringExtra("KEY_UNIQUE_ID").also { uniqueKey ->
            DataHolder.get("KEY_BATCH_CHANGE_BUNDLE" + (uniqueKey ?: ""))
                .let { it as? Array<BatchChangeListItem> }
                .also { bundleList ->
                    if (bundleList != null) {
                        viewModel.also { viewModel ->
                            viewModel.listItems = bundleList
                            // One request per held item, in the same order; any missing product,
                            // item, size-option id or price becomes 0.
                            viewModel.requestsList = ArrayList(bundleList.map { item ->
                                BatchChangeCheckListItem(
                                    productId = item.baseInfo?.productId ?: 0,
                                    changePrice = item.productPriceInfo?.price ?: 0,
                                    itemId = item.baseInfo?.itemId ?: 0,
                                    productSizeOptionId = item.baseInfo?.productSizeOptionId ?: 0
                                )
                            })
                                .also { list ->
                                    list.size.also { total ->
                                        viewModel.loadingVisible.value = true
                                        viewModel.progressStep = 1
                                        // With 3 items, total is 3 and maxProgress is 4, so the
                                        // progress goes one step past the item count; the display
                                        // runs on a 0 to 100 scale.
                                        BatchChangeResultLoadingData(
                                            total = total, successCount = DEFAULT_INDEX,
                                            progress = DEFAULT_INDEX, maxProgress = total + 1,
                                            displayCurrentProgress = DEFAULT_INDEX,
                                            displayFinalProgress = DEFAULT_INDEX,
                                            displayMaxProgress = 100
                                        ).also { data ->
                                            viewModel.loadingData = data
                                            // The result list starts with only the loading entry,
                                            // so the adapter first shows just the progress row.
                                            viewModel.resultList = ArrayList<BatchChangeResultBaseData>().apply {
                                                add(viewModel.loadingData!!)
                                            }
                                        }
                                    }
                                }
                            // Runs only when the bundle was found, after the view model has its
                            // own copies.
                            intent.removeDataFromIntent("KEY_BATCH_CHANGE_BUNDLE")
                        }
                    } else finish()
                }
        }

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("KEY_BATCH_CHANGE_TYPE", HistoryType::class.java)
        else intent.getSerializableExtra("KEY_BATCH_CHANGE_TYPE") as? HistoryType)?.also { dealType ->
            viewModel.dealType = dealType
        }
    }

    override fun onCreated() {
        // The animator gets the context lazily and asks the adapter for an item's view type, with
        // a null position looked up as -1.
        viewDataBinding.recyclerView.also { rv ->
            rv.itemAnimator = BatchChangeResultAnimator({ rv.context },
                { (viewDataBinding.recyclerView.adapter as? BatchChangeResultAdapter)?.getItemViewType(it ?: -1) })

            // Downward scrolls always clear the at-top flag, while upward scrolls and the idle
            // state re-check it.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) updateScrollStatus(ListScrollStatus.NONE, rv.isAtTop())
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> updateScrollStatus(ListScrollStatus.DOWN, false)
                        dy < 0 -> updateScrollStatus(ListScrollStatus.UP, rv.isAtTop())

                        else -> { /* DO NOTHING */ }
                    }
                }
            })

            // After each adapter callback the result is refreshed. When progress has reached
            // maxProgress and every one of a non-zero total succeeded, the screen also sets
            // RESULT_OK and finishes 400 ms later.
            rv.adapter = BatchChangeResultAdapter {
                viewModel.loadingData.let {
                    it?.progress != null && it.progress == it.maxProgress && it.successCount == it.total && it.total > 0
                }.takeIf { it }?.also { rv.postDelayed({ setResult(RESULT_OK); finish() }, 400) }

                viewModel.refreshResult()
            }
            // Routed through forceLogout so that it is ignored while loading is visible.
            setSafeOnClickListener({ forceLogout() }, viewDataBinding.imageView)
            // Scrolling to the top also resets the status to NONE with the at-top flag set, which
            // hides the toolbar.
            setSafeOnClickListener({
                rv.scrollToTop(15)
                updateScrollStatus(ListScrollStatus.NONE, true)
            }, viewDataBinding.toolbarBinding.root)
            // 변경 요청은 목록의 대기 작업(레이아웃) 뒤에 시작
            rv.post(BatchChangeResultActionRunnable(this, 0))
        }
    }

    override fun onResume() {
        super.onResume()
        updateScrollStatus(ListScrollStatus.NONE, viewDataBinding.recyclerView.isAtTop())
    }

    override fun forceLogout() {
        if (viewModel.loadingVisible.value == true) return  // 로딩중에는 뒤로가기 접근 못하게 막음.

        viewModel.also {
            // A partly successful run still reports RESULT_OK here, as long as progress is
            // complete and at least one request succeeded; with no loading data, the success count
            // falls back to 0 and no result is set.
            if (it.loadingData?.progress == it.loadingData?.maxProgress && (it.loadingData?.successCount ?: 0) > 0 && (it.loadingData?.total ?: 0) > 0) setResult(RESULT_OK)
        }
        super.forceLogout()
    }

    override fun onDataReady() {
        viewModel.also { vm ->
            vm.errorEvent.observe(this) { errorPair ->
                errorPair.first?.also { responseCode -> ResultCodeManager.handleResultCode(responseCode, errorPair.second, this) }
            }

            vm.dialogEvent.observe(this) {
                NetworkManager(this).showErrorDialog { }
            }

            vm.resultEvent.observe(this) {
                // Only the first 1000 entries are submitted. For 1500 entries, 1000 go to the
                // adapter and an insertion at position 1000 is then notified; exactly 1000 submits
                // the whole list.
                val isMore = (vm.resultList?.size ?: 0) > 1000
                val preview = if (isMore) vm.resultList?.subList(0, 1000) else vm.resultList
                (viewDataBinding.recyclerView.adapter as? BatchChangeResultAdapter)?.submitList(preview) {
                    if (isMore) viewDataBinding.recyclerView.post { preview?.size?.also { (viewDataBinding.recyclerView.adapter as? BatchChangeResultAdapter)?.notifyItemInserted(it) } }
                }
            }

            vm.progressFinishedEvent.observe(this) {
                (viewDataBinding.recyclerView.adapter as? BatchChangeResultAdapter)?.also { adapter ->
                    (adapter.currentList.indexOfFirst {
                        it.type == BatchChangeResultType.LOADING
                    }.let {
                        // When no LOADING entry exists, the index is -1, no holder is found and
                        // nothing happens; an off-screen row has no holder either.
                        viewDataBinding.recyclerView.findViewHolderForAdapterPosition(it)
                    } as? BatchChangeResultAdapter.BatchChangeResultLoadingHolder)?.also { h ->
                        h.bindingAdapterPosition.also { p ->
                            adapter.currentList.getOrNull(p)?.let { it as? BatchChangeResultLoadingData }?.apply loading@{
                                // Finishing is only animated when all steps are done and the
                                // indicator is still indeterminate; otherwise the holder steps its
                                // progress toward the current value.
                                if (progress == maxProgress && h.binding.progressIndicator.isIndeterminate) {
                                    h.progressAnimator?.cancel()

                                    displayCurrentProgress.takeIf {
                                        it <= displayMaxProgress - 1
                                    }?.let {
                                        ValueAnimator().apply {
                                            setIntValues(displayCurrentProgress, displayMaxProgress)
                                            addUpdateListener(LoadingAnimationListener(h, adapter, this@loading))
                                            // Five milliseconds per remaining point: from 40 to
                                            // 100 this takes 300 ms.
                                            setDuration((displayCurrentProgress - displayMaxProgress).absoluteValue * 5L)
                                            start()
                                        }
                                    }?.also { h.progressAnimator = it } ?: BatchChangeResultAdapter.BatchChangeResultLoadingHolder.setupLoadingView(
                                        h, adapter, this@loading
                                    ).also { if (displayCurrentProgress != displayMaxProgress) {
                                        // Reached when the display is already at or past the
                                        // maximum: the view is rebuilt and the text is snapped to
                                        // the maximum without animating.
                                        displayCurrentProgress = displayMaxProgress
                                        h.showProgressText(displayCurrentProgress)
                                    } }
                                } else h.animateProgress(this, true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResumeData() {
        (viewDataBinding.recyclerView.adapter as? BatchChangeResultAdapter)?.submitList(viewModel.resultList?.toList()) {
            // After the refreshed list is applied, forceLogout runs once more; it returns early
            // while loading is visible, and otherwise applies the result check before leaving.
            viewDataBinding.recyclerView.post { forceLogout() }
        }
    }

    fun requestBatchChange() {
        // Without a network, the dialog's retry calls this method again, so the request is only
        // sent once a connection check passes.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestBatchChange() }) {
            viewModel.requestBatchChange()
        }
    }

    fun updateScrollStatus(status: ListScrollStatus, atTop: Boolean) {
        viewModel.also { vm ->
            vm.scrollStatus = status
            vm.isInitialLoad = atTop
            viewDataBinding.recyclerView.post {
                // The position equals the number of held items (3 items gives position 3), that
                // is, the row just after them, so it is rebound with the new scroll state.
                viewDataBinding.recyclerView.adapter?.notifyItemChanged(viewModel.listItems?.size ?: 0)
            }

            // The toolbar is visible only when the list is idle and not at the top.
            viewDataBinding.toolbarBinding.root.setVisibleWithAnimation(this, vm.scrollStatus == ListScrollStatus.NONE && !vm.isInitialLoad, null)
        }
    }
}
