/*
 * Shows the user's restock notification entries in a RecyclerView, with pull-to-refresh, a shimmer
 * placeholder on first load and an empty-state view when nothing is left. Loading and deleting
 * start in requestList and requestDeleteItem, each gated by a network check that can retry itself.
 * The view model answers through the LiveData events observed in onDataReady, and the adapter is
 * fed toList() snapshots of viewModel.items. Every delete outcome sets RESULT_OK so the calling
 * screen can react.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification

import androidx.core.util.component2

import androidx.core.util.component1

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityRestockNotificationListBinding
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItem
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItemUnit
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.adapter.RestockNotificationListAdapter
import com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.decoration.RestockNotificationListItemDecoration
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class RestockNotificationListActivity : BaseActivity<ActivityRestockNotificationListBinding, RestockNotificationListViewModel>(
    R.layout.activity_restock_notification_list, RestockNotificationListViewModel::class
) {
    override fun onPreCreateView() {}

    override fun onCreated() {
        viewDataBinding.layoutToolbar.backButton.setSafeOnClickListener {
            forceLogout()
        }

        // Uses the deep link carried by the loaded list; before any list has loaded the link
        // passed is null.
        viewDataBinding.btnRestockNotificationListEmpty.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(this, viewModel.list.value?.deepLink, null)
        }
        // Pull-to-refresh passes false so the list stays visible instead of being swapped for the
        // shimmer.
        viewDataBinding.srlRestockNotificationList.setOnRefreshListener { requestList(false) }

        viewDataBinding.rvRestockNotificationList.apply {
            setHasFixedSize(true)
            addItemDecoration(RestockNotificationListItemDecoration())

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The divider appears on any downward scroll but is hidden only once an upward
                    // scroll reaches the top, so it stays visible while scrolling up mid-list.
                    if (dy > 0) {
                        viewDataBinding.layoutToolbar.divider.visibility = View.VISIBLE
                    } else if (recyclerView.isAtTop()) {
                        viewDataBinding.layoutToolbar.divider.visibility = View.GONE
                    }
                }
            })
            // The adapter reports the row index, parent item, product index and unit, and these
            // are passed unchanged to requestDeleteItem only when the dialog's positive button is
            // pressed.
            adapter = RestockNotificationListAdapter { index, parentItem, productIndex, unitItem ->
                CommonDialog.newInstance(
                    title = getString(R.string.restock_notification_list_item_delete_dialog_title),
                    negative = getString(R.string.common_cancel),
                    positive = getString(R.string.restock_notification_list_item_delete_dialog_button_delete),
                    onPositiveClick = { requestDeleteItem(index, parentItem, productIndex, unitItem) },
                ).apply {
                    // Back or an outside tap closes the dialog without deleting anything.
                    this.isCancelable = true
                }.run {
                    if (!isAdded) {
                        show(supportFragmentManager, "restockNotificationListItemDeleteDialog")
                    }
                }
            }
        }

        // The first load hides the list and shows the shimmer until a result or an error arrives.
        requestList(true)
    }

    override fun onDataReady() {
        // On a network-level failure the refresh, loading and shimmer indicators are cleared
        // before the error dialog is shown.
        viewModel.dialogEvent.observe(this@RestockNotificationListActivity) {
            handleListResult(true)
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }

        // A null result code only clears the indicators; otherwise the handler gets a retry that
        // reloads with the shimmer.
        viewModel.errorEvent.observe(this@RestockNotificationListActivity) { (resultCode, errorData) ->
            handleListResult(true)
            if (resultCode != null) {
                ResultCodeManager.handleResultCode(resultCode, errorData, this, { requestList(true) })
            }
        }
        viewModel.listLoadedEvent.observe(this@RestockNotificationListActivity) {
            handleListResult(false)
        }
        // On success the whole snapshot is resubmitted so the removed row disappears; on failure
        // only the touched row is rebound to restore its state.
        viewModel.deleteOptionEvent.observe(this@RestockNotificationListActivity) { (index, success, toastMessage) ->
            setResult(Activity.RESULT_OK)
            if (success) {
                (viewDataBinding.rvRestockNotificationList.adapter as? RestockNotificationListAdapter)?.submitList(viewModel.items.toList())
            } else {
                viewDataBinding.rvRestockNotificationList.adapter?.notifyItemChanged(index)
            }

            dismissLoading()
            updateEmptyState()

            if (!toastMessage.isNullOrEmpty()) {
                showCustomToast(toastMessage)
            } 
        }
    }

    /**
     * True is the error path and clears the indicators without touching the list; false submits a
     * fresh snapshot and clears them only after the diff is committed, so the list fades in
     * already filled.
     */
    private fun handleListResult(showLoading: Boolean) {
        viewDataBinding.srlRestockNotificationList.isRefreshing = false
        if (showLoading) {
            dismissLoading()
            stopShimmer()
        } else {
            updateEmptyState()
            (viewDataBinding.rvRestockNotificationList.adapter as? RestockNotificationListAdapter)?.submitList(viewModel.items.toList()) {
                dismissLoading()
                stopShimmer()
            }
        }
    }

    /**
     * With no items, the empty image uses the list's width and height in dp when both are
     * positive, for example 0 wide falls back to 210 by 200 dp.
     */
    private fun updateEmptyState() {
        if (viewModel.items.isEmpty()) {
            val layoutParams = viewDataBinding.ivRestockNotificationListEmpty.layoutParams
            if ((viewModel.list.value?.imageWidth ?: 0) > 0 && (viewModel.list.value?.imageHeight ?: 0) > 0) {
                layoutParams.width = viewModel.list.value?.imageWidth!!.dpToPx()
                layoutParams.height = viewModel.list.value?.imageHeight!!.dpToPx()
            } else {
                layoutParams.width = 210.dpToPx()
                layoutParams.height = 200.dpToPx()
            }
        }
        viewDataBinding.rvRestockNotificationList.visibility = if (viewModel.items.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewDataBinding.clRestockNotificationListEmpty.visibility = if (viewModel.items.isNotEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun stopShimmer() {
        // Only the shimmer path in requestList sets INVISIBLE, so a pull-to-refresh result never
        // triggers this fade.
        if (viewDataBinding.srlRestockNotificationList.visibility == View.INVISIBLE) {
            viewDataBinding.srlRestockNotificationList.fadeIn {
                viewDataBinding.sflRestockNotificationList.setVisibilityWithFade(false)
            }
        }
    }

    private fun requestList(showLoading: Boolean) {
        // When offline the dialog's retry calls this method again with the same flag, and the
        // request only goes out once the check passes.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestList(showLoading) }) {
            if (showLoading) {
                viewDataBinding.srlRestockNotificationList.visibility = View.INVISIBLE
                viewDataBinding.sflRestockNotificationList.setVisibilityWithFade(true)
            }
            viewModel.getList()
        }
    }

    private fun requestDeleteItem(
        index: Int,
        item: RestockNotificationItem,
        productIndex: Int,
        itemUnit: RestockNotificationItemUnit
    ) {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestDeleteItem(index, item, productIndex, itemUnit) }) {
            // This loading indicator is dismissed by the deleteOptionEvent observer, or by
            // handleListResult if an error event arrives instead.
            showLoading()
            viewModel.deleteOption(index, item, productIndex, itemUnit)
        }
    }
}
