/*
 * Shows a list of report reasons and sends the chosen one as a report. The type of report comes
 * from the activity-scoped ReportViewModel. init checks the network and asks ReportListViewModel
 * for the list at that type's listUri. reportListEvent fills the adapter and swaps the shimmer
 * placeholder for the list. Adapter callbacks keep at most one row checked, and add or remove a
 * text-entry row (index field 1) to match the chosen reason. When the activity fires submitAction,
 * requestRegister builds a ReportBody from that list, and the result is passed back through
 * reportDialogEvent.
 */
package com.syralor.soldout.ui.screen.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.FragmentReportListBinding
import com.syralor.soldout.domain.body.common.ReportBody
import com.syralor.soldout.domain.model.common.ReportListItem
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.KeyboardDetectHelper
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.customviews.SnapLinearLayoutManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboard
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * ReportListViewModel, scoped to this fragment, runs the list and report requests; reportViewModel
 * carries the report type, ids and the events shared with the activity.
 */
class ReportListFragment : BaseFragment<FragmentReportListBinding, ReportListViewModel>(R.layout.fragment_report_list,
    ReportListViewModel::class) {

    /**
     * Scoped to the activity, so values such as reportType, productId and sourceType come from the
     * activity.
     */
    private val reportViewModel: ReportViewModel by activityViewModels()

    companion object {
        // Lives in the companion, so it takes the fragment as an argument; @JvmStatic also exposes
        // it as a static method to Java callers.
        @JvmStatic
        fun requestRegister(fragment: ReportListFragment) {
            // Does nothing if the fragment has no context; if the network check fails, the retry
            // lambda calls requestRegister again with the same fragment.
            fragment.context?.let { context ->
                if (NetworkManager(context).checkNetworkOrShowDialog { this.requestRegister(fragment) }) {
                    // The loading indicator shown here is dismissed by the reportEvent, errorEvent
                    // or dialogEvent observers.
                    fragment.showLoading()
                    with(fragment) {
                        val model = this@with.viewModel
                        val uri = this@with.reportViewModel.reportType.reportUri
                        val adapter = fragment.viewDataBinding.recyclerView.adapter
                        val currentList = (adapter as? ReportListAdapter)?.currentList
                        // onSelectedItem keeps at most one row checked; if none is checked, the
                        // reason fields are sent as null.
                        val checkItem = currentList?.firstOrNull { it.isChecked }
                        // No body is sent when the list is not available
                        val body = if (currentList == null) null else when (reportViewModel.reportType) {
                            ReportActivity.ReportType.Snap -> {
                                // The typed text is read from the entry row, the row whose index
                                // field is 1.
                                val index = 1
                                // Snap reports send the snap id, the reason id and the typed text.
                                ReportBody(
                                    snapId = reportViewModel.productId,
                                    reason = checkItem?.id?.toString(),
                                    contents = currentList.firstOrNull { it.index == index }?.label,
                                    sourceType = reportViewModel.sourceType
                                )
                            }
                            else -> {
                                // Other types parse productId to Int, which gives null if it is
                                // not numeric, and send the reason id unconverted.
                                val index = 1
                                ReportBody(
                                    productId = reportViewModel.productId?.toIntOrNull(),
                                    reasonId = checkItem?.id,
                                    reasonMemo = currentList.firstOrNull { it.index == index }?.label
                                )
                            }
                        }
                        // body is null here whenever the adapter is not a ReportListAdapter.
                        model.requestReport(uri, body)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view fetches the list again.
        init()
    }

    override fun onInitialize() {

    }

    override fun initView() {
        with(viewDataBinding) {
            // The list stays hidden behind the shimmer until the first reportListEvent fades it
            // in.
            recyclerView.visibility = View.GONE
            shimmerFrameLayout.setVisibilityWithFade(true, false)
            with(recyclerView) {
                (itemAnimator as? SimpleItemAnimator)?.let {
                    // 리스트 변경 애니메이션 비활성화
                    it.supportsChangeAnimations = false // RecyclerView가 해당 항목에 대해 "업데이트"를 수행할 때, 깜빡이는 애니메이션 효과가 나타나는 것을 방지

                    // 최소한의 애니메이션 설정
                    it.addDuration = 0 // 항목이 추가될 때의 애니메이션 지속 시간을 0으로 설정
                    it.removeDuration = 0 // 항목이 제거될 때의 애니메이션 지속 시간을 0으로 설정
                    it.moveDuration = 0 // 항목이 이동할 때의 애니메이션 지속 시간을 0으로 설정
                    it.changeDuration = 0
                }

                // The !! throws if the fragment is not attached when initView runs.
                layoutManager = SnapLinearLayoutManager(context!!).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                val reportType = reportViewModel.reportType
                adapter = ReportListAdapter(reportType, object : ReportListAdapter.OnEvent {


                    override fun setSelectionFlag(value: Boolean) {
                        reportViewModel.reportSuccessEvent.value = value
                    }

                    // Replaces the list; after it is committed, scrolls to the entry row and, when
                    // flag is true, also rebinds that row.
                    override fun submitItems(list: ArrayList<ReportListItem>, flag: Boolean) {
                        (viewDataBinding.recyclerView.adapter as? ReportListAdapter)?.submitList(list.toMutableList()) {
                            scrollToSelectedItem(flag)
                        }
                    }

                    // When flag is true, the selection is applied only after the user confirms in
                    // a dialog; otherwise, or with no context, it is applied right away.
                    override fun onSelectedItem(position: Int, flag: Boolean) {
                        fun onSelectedItem() {
                            (viewDataBinding.recyclerView.adapter as? ReportListAdapter)?.let { adapter ->
                                val currentList = adapter.currentList.toMutableList()
                                // Only rows whose checked state flips are changed, and each has
                                // its label cleared; the copied list holds the same item objects,
                                // so the changes reach the adapter's rows. Example: row 0 checked,
                                // position 2 chosen → row 0 unchecked and cleared, row 2 checked
                                // and cleared.
                                currentList.forEachIndexed { index, item ->
                                    val checked = index == position
                                    if (item.isChecked != checked) {
                                        item.isChecked = checked
                                        item.label = ""
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                                val list = ArrayList(adapter.currentList)
                                list.getOrNull(position)?.let { item ->
                                    val addType = item.isAddContentsYn
                                    // etIndex finds the existing entry row and actIndex the row
                                    // with index field 3; each is -1 if absent.
                                    val etIndex = list.indexOfFirst { it.index == 1 }
                                    val actIndex = list.indexOfFirst { it.index == 3 }
                                    val onEvent = adapter.eventListener
                                    when {
                                        // The new entry row goes at actIndex, pushing the index-3
                                        // row down. Example: [r0, r1, r2, row3] with r0 chosen →
                                        // [r0, r1, r2, entry, row3].
                                        addType && etIndex < 0 -> {
                                            val listItem = ReportListItem()
                                            listItem.index = 1
                                            list.add(actIndex, listItem)
                                            onEvent?.submitItems(list, flag = false)
                                        }
                                        // A fresh empty item replaces the existing entry row, so
                                        // earlier text is dropped.
                                        addType && etIndex >= 0 -> {
                                            val listItem = ReportListItem()
                                            listItem.index = 1
                                            list[etIndex] = listItem
                                            onEvent?.submitItems(list, flag = false)
                                        }
                                        // The chosen reason takes no text, so the entry row is
                                        // removed.
                                        !addType && etIndex >= 0 -> {
                                            list.removeAt(etIndex)
                                            onEvent?.submitItems(list, flag = true)
                                        }
                                        else -> onEvent?.setSelectionFlag(true)
                                    }
                                }
                            }
                        }
                        this@ReportListFragment.context?.resources?.let { resources ->
                            if (flag) {
                                val title = resources.getString(R.string.limit_report_file_edit_message)
                                // The button strings are looked up by raw resource id; only the
                                // positive click applies the selection.
                                val negativeStr = resources.getString(2131952164)
                                val positiveStr = resources.getString(2131952223)
                                val popupDialog = CommonDialog.newInstance(title = title, negative = positiveStr, positive = negativeStr, onPositiveClick = { onSelectedItem() })
                                if (!popupDialog.isAdded) popupDialog.show(parentFragmentManager, popupDialog.tag)
                            } else onSelectedItem()
                        } ?: kotlin.run {
                            onSelectedItem()
                        }
                    }

                    // The only work done here is hiding the keyboard.
                    override fun refreshList() {
                        recyclerView.hideKeyboard()
                    }
                })
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Becomes true once the list is scrolled away from its top; the value is
                        // written only when it changes, so observers are not notified on every
                        // scroll step.
                        val updateValue = !recyclerView.isAtTop()
                        if (reportViewModel.closeEvent.value != updateValue) {
                            reportViewModel.closeEvent.value = !recyclerView.isAtTop()
                        }
                    }
                })
            }
            // When the helper reports a value above zero, the list scrolls to the entry row
            // without rebinding it.
            activity?.let { activity ->
                KeyboardDetectHelper(activity) { isOpen ->
                    if (isOpen > 0) scrollToSelectedItem(notifyChanged = false)
                }
            }
        }
    }

    override fun observeData() {
        viewModel.run {
            // statusPair.first is a result code and statusPair.second its data; with a null code,
            // the only effect is that loading is dismissed.
            errorEvent.observe(viewLifecycleOwner) { statusPair ->
                dismissLoading()
                context?.let { context ->
                    statusPair.first?.let { code ->
                        ResultCodeManager.handleResultCode(code = code, data = statusPair.second, context = context)
                    }
                }
            }
            // Shows the generic network error dialog, with an empty callback.
            dialogEvent.observe(viewLifecycleOwner) {
                dismissLoading()
                context?.let { context ->
                    NetworkManager(context).showErrorDialog { }
                }
            }
            reportListEvent.observe(viewLifecycleOwner) { reportList ->
                with(viewDataBinding) {
                    // Only the first delivery, while the shimmer is visible, runs the fade; later
                    // lists are simply submitted.
                    if (shimmerFrameLayout.visibility == View.VISIBLE) recyclerView.fadeIn {
                        shimmerFrameLayout.setVisibilityWithFade(false, false)
                    }
                    (recyclerView.adapter as? ReportListAdapter)?.submitList(reportList?.toMutableList())
                }
            }
            reportEvent.observe(viewLifecycleOwner) { statusPair ->
                dismissLoading()
                // The fragment does not show the result itself; it passes the pair to the
                // activity-scoped reportDialogEvent.
                reportViewModel.reportDialogEvent.value = statusPair
            }
        }
        reportViewModel.run {
            // The activity's submit button sends the report.
            submitAction.observe(viewLifecycleOwner) { requestRegister(this@ReportListFragment) }
            // Hides the keyboard, then offers a retry dialog titled for the report type; its
            // positive click calls requestRegister again. It is shown with childFragmentManager,
            // while the selection dialog uses parentFragmentManager.
            reportErrorEvent.observe(viewLifecycleOwner) {
                this@ReportListFragment.view?.let { rootView -> activity?.hideKeyboard(rootView) }
                val title = getString(this.reportType.titleRes)
                val negativeStr = getString(2131952164)
                val positiveStr = getString(2131952223)
                val popupDialog = CommonDialog.newInstance(title = title, negative = positiveStr, positive = negativeStr, onPositiveClick = { requestRegister(this@ReportListFragment) })
                if (!popupDialog.isAdded) popupDialog.show(childFragmentManager, popupDialog.tag)
            }
        }
    }



    private fun init() {
        context?.let { context ->
            if (NetworkManager(context).checkNetworkOrShowDialog { this.init() }) {
                with(this) {
                    val model = this@with.viewModel
                    // listUri and listParam both come from reportType, so the same fragment serves
                    // every report type.
                    val listUri = this@with.reportViewModel.reportType.listUri
                    val listParam = this@with.reportViewModel.reportType.listParam
                    model.requestReportList(listUri, listParam)
                }
            }
        }
    }

    /**
     * Scrolls to the first row whose index field is 1, not to the checked row, and does nothing if
     * there is no such row.
     */
    private fun scrollToSelectedItem(notifyChanged: Boolean) {
        (viewDataBinding.recyclerView.adapter as? ReportListAdapter)?.let { adapter ->
            val list = adapter.currentList
            val index = list.indexOfFirst { item -> item.index == 1 }
            if (index > -1) {
                viewDataBinding.recyclerView.smoothScrollToPosition(index)
                // Rebinding the row lets it redraw after its list position has changed.
                if (notifyChanged) adapter.notifyItemChanged(index)
            }
        }
    }
}
