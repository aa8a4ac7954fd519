/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them add, delete, set as
 * default or apply one address to all. Each server request first checks the network; when offline
 * it hands itself to the network dialog as the retry action, so a retry repeats the same call with
 * the same arguments. Results come back as LiveData events observed in onDataReady. A new address
 * list builds a fresh adapter, while the change and delete events dismiss the loading indicator
 * and update the adapter already in place. Pull-to-refresh and the result of the add screen are
 * both handled by an AddressListRefreshListener bound to this activity.
 */
package com.syralor.soldout.ui.screen.setting.list.address

import android.content.Intent
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityAddressListBinding
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.ui.screen.setting.list.address.adapter.AddressListAdapter
import com.syralor.soldout.ui.screen.setting.list.address.options.AddressListOptionBottomSheet
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * The viewDataBinding, viewModel, loading indicator and lifecycle hooks used below are not
 * declared here and come from BaseActivity.
 */
class AddressListActivity: BaseActivity<ActivityAddressListBinding, AddressListViewModel>(
    R.layout.activity_address_list,
    AddressListViewModel::class,
) {

    /**
     * These helpers take the activity as a parameter because they live in the companion. They are
     * called from adapter callbacks, the option sheet and dialog lambdas.
     */
    companion object {
        /**
         * checkNetworkOrShowDialog returning true means the request goes ahead now. Otherwise the
         * lambda re-runs this helper later with the same row position and address id.
         */
        fun requestChangeDefaultAddress(activity: AddressListActivity, position: Int, addressId: Int) {
            if (NetworkManager(activity).checkNetworkOrShowDialog {
                    requestChangeDefaultAddress(activity, position, addressId)
                }) {
                activity.showLoading()
                activity.viewModel.requestChangeDefaultAddress(position, addressId)
            }
        }

        fun handleDeleteClick(position: Int, item: AddressListItem, activity: AddressListActivity) {
            // A missing adapter counts as zero items, so before the list has loaded every delete
            // attempt is refused.
            val itemCount = (activity.viewDataBinding.rvAddressList.adapter?.itemCount ?: 0)
            // Deletion is refused when fewer than two rows exist or the item is the default
            // (is_default == 1). For example, with 3 rows and a non-default item it goes on to
            // requestDeleteAddress; with 1 row the dialog is shown, and confirming it clears the
            // adapter's selection.
            if (itemCount < 2 || item.is_default == 1) {
                val dialog = CommonDialog.newInstance(
                    title = activity.getString(R.string.msg_address_single),
                    description = activity.getString(R.string.msg_address_not_delete),
                    positive = activity.getString(R.string.common_confirm),
                    onPositiveClick = {
                        (activity.viewDataBinding.rvAddressList.adapter as AddressListAdapter)
                            .clearSelection()
                    }
                )
                if (dialog.isAdded) return
                dialog.show(activity.supportFragmentManager, dialog.tag)
            } else {
                // The companion can call this private method because it is nested in the class.
                activity.requestDeleteAddress(position, item)
            }

        }

        /**
         * Same retry pattern as the default change. Success arrives later as allChangedEvent,
         * which shows a toast.
         */
        fun requestChangeAllAddress(activity: AddressListActivity, item: AddressListItem) {
            if (NetworkManager(activity).checkNetworkOrShowDialog {
                    requestChangeAllAddress(activity, item)
                }) {
                activity.showLoading()
                activity.viewModel.requestChangeAllAddress(item)
            }
        }
    }

    /**
     * The launcher is created as a field initializer because the Activity Result API requires
     * registration before the activity reaches STARTED. Its result callback is the same listener
     * type used for pull-to-refresh.
     */
    private val addAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AddressListRefreshListener(this))

    override fun onPreCreateView() { }

    override fun onCreated() {
        viewDataBinding.layoutToolbar.backButton.setSafeOnClickListener {
            forceLogout()
        }

        viewDataBinding.btnAddAddress.setSafeOnClickListener {
            addAddressLauncher.launch(Intent(
                this@AddressListActivity, AddressAddActivity::class.java).apply {
                // SINGLE_TOP reuses an AddressAddActivity that is already on top, so a repeated
                // tap does not stack a second add screen.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
        viewDataBinding.srlAddressList.setOnRefreshListener(AddressListRefreshListener(this))
        requestList()

    }

    override fun onResume() {
        super.onResume()
        // Logging happens on every resume, so coming back from the add screen records another
        // screen view.
        TrackingManager(this).trackScreenView("my/setting/address", "AddressListActivity")
    }

    override fun onDataReady() {
        // The event's value is ignored. The refresh spinner, placeholder and loading indicator are
        // all reset before the generic error dialog is shown with an empty action.
        viewModel.dialogEvent.observe(this) {
            viewDataBinding.srlAddressList.isRefreshing = false
            viewDataBinding.sflAddressList.setVisibilityWithFade(false)
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }

        viewModel.errorEvent.observe(this) {
            viewDataBinding.srlAddressList.isRefreshing = false
            viewDataBinding.sflAddressList.setVisibilityWithFade(false)
            dismissLoading()
            // An error with no code only resets the UI. Otherwise the code and the pair's second
            // value are passed to ResultCodeManager.
            if (it.first == null) return@observe
            ResultCodeManager.handleResultCode(it.first!!, it.second, this)
        }

        // Every emission replaces the adapter instead of updating it, so row selection always
        // starts out empty after a load or refresh.
        viewModel.addressList.observe(this) {
            viewDataBinding.srlAddressList.isRefreshing = false
            viewDataBinding.rvAddressList.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = AddressListAdapter(AddressListAdapter.DiffCallback()).apply {
                    itemClickListener = object : AddressListAdapter.ItemClickListener {
                        override fun onItemClick(position: Int, item: AddressListItem) {
                            handleDeleteClick(position, item, this@AddressListActivity)
                        }

                        override fun onItemDetailClick(position: Int, item: AddressListItem) {
                            // Option 2 changes all addresses, option 3 deletes, anything else sets the default
                            AddressListOptionBottomSheet.itemClick = {
                                when (it) {
                                    2 -> {
                                        val activity = this@AddressListActivity
                                        val dialog = CommonDialog.newInstance(
                                            title = activity.getString(R.string.list_dialog_title),
                                            description = activity.getString(R.string.list_dialog_content),
                                            negative = activity.getString(R.string.button_cancel),
                                            positive = activity.getString(R.string.selected_address_btn),
                                            onPositiveClick = { requestChangeAllAddress(activity, item) }
                                        )
                                        if (!dialog.isAdded) {
                                            dialog.show(activity.supportFragmentManager, dialog.tag)
                                        }
                                    }
                                    3 ->
                                        handleDeleteClick(position, item, this@AddressListActivity)
                                    else ->
                                        requestChangeDefaultAddress(
                                            this@AddressListActivity, position, item.id)
                                }
                            }
                            // The option sheet reads its item and callback from static fields, so
                            // both are set before the sheet is shown.
                            AddressListOptionBottomSheet.currentItem = item
                            AddressListOptionBottomSheet().apply {
                                if (isAdded) return
                                show(this@AddressListActivity.supportFragmentManager, this.tag)
                            }
                        }
                    }
                    selectedPositions = SparseBooleanArray(0)
                    submitItems(it)
                }
                // Scrolling down shows the divider, but scrolling up hides it only once the list
                // is at the top. For example, dy = -20 in mid-list leaves it visible.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (dy > 0) {
                            viewDataBinding.layoutToolbar.divider.visibility = View.VISIBLE
                        } else if (recyclerView.isAtTop()) {
                            viewDataBinding.layoutToolbar.divider.visibility = View.GONE
                        }
                    }
                })
            }

            // The list container is revealed, and a block that hides the placeholder is passed
            // along with it.
            viewDataBinding.srlAddressList.fadeIn(1) {
                viewDataBinding.sflAddressList.setVisibilityWithFade(false)
            }
            // The empty layout and the list always get opposite visibility: an empty list shows
            // only the empty layout.
            viewDataBinding.layoutEmpty.root.visibility = when (it.isEmpty()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            viewDataBinding.rvAddressList.visibility = when (it.isEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        }

        viewModel.allChangedEvent.observe(this) {
            dismissLoading()
            showPlainToast(getString(R.string.all_change_rect_msg))
        }

        // Every row is rebound, so both the previous and the new default rows redraw.
        viewModel.defaultChangedEvent.observe(this) {
            dismissLoading()
            (viewDataBinding.rvAddressList.adapter as AddressListAdapter).notifyDataSetChanged()
        }

        // The event value is the deleted row's position. The row is removed only when the user
        // confirms the dialog, and a position at or past the end is skipped (with 3 items,
        // position 3 is ignored).
        viewModel.deletedEvent.observe(this) {
            dismissLoading()
            val dialog = CommonDialog.newInstance(
                description = getString(R.string.del_rect_succeed),
                positive = getString(R.string.common_ok),
                onPositiveClick = {
                    val adapter = (viewDataBinding.rvAddressList.adapter as AddressListAdapter)
                    if (it < adapter.items.size) {
                        adapter.items.removeAt(it)
                        adapter.notifyItemRemoved(it)
                    }
                }
            )
            if (dialog.isAdded) return@observe
            dialog.show(supportFragmentManager, dialog.tag)

        }
    }

    /**
     * Any finger move or lift anywhere on the screen clears the list selection, while ACTION_DOWN
     * does not, so a press can still begin. The event is always passed on to super, so views still
     * receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if ((event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_MOVE)
            && (viewDataBinding.rvAddressList.adapter != null
                    && viewDataBinding.rvAddressList.adapter is AddressListAdapter)) {
            (viewDataBinding.rvAddressList.adapter as AddressListAdapter).clearSelection()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * INVISIBLE hides the list but keeps its layout while the placeholder fades in. The observers
     * in onDataReady reverse both changes when a result or error arrives.
     */
    fun requestList() {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestList()
            }) {
            viewDataBinding.srlAddressList.visibility = View.INVISIBLE
            viewDataBinding.sflAddressList.setVisibilityWithFade(true)
            viewModel.requestAddressList()
        }
    }

    private fun requestDeleteAddress(position: Int, item: AddressListItem) {
        if (NetworkManager(this).checkNetworkOrShowDialog {
                requestDeleteAddress(position, item)
            }) {
            // The loading indicator stays up until deletedEvent or one of the error observers
            // dismisses it.
            showLoading()
            viewModel.requestDeleteAddressItem(position, item.id)
        }
    }

}
