/*
 * Shows the push notification settings as a list of toggle rows, loads them through the view model
 * and sends each toggle change back to it. Rows live in viewModel.items, a list this activity also
 * changes in place and then redraws by index, so adapter positions must match that list. A tap
 * flips the row's value and the linked night marketing row right away, then sends the request. The
 * pushChangeResult observer writes the opposite of the requested state back into the same rows. A
 * shimmer covers the list while loading and is removed on a loaded list, an error or a network
 * dialog.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPushSettingBinding
import com.syralor.soldout.domain.model.common.PushSettingItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.setting.list.pushsetting.adapter.PushSettingAdapter
import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class PushSettingActivity : BaseActivity<ActivityPushSettingBinding, PushSettingViewModel>(R.layout.activity_push_setting, PushSettingViewModel::class){

    // Launcher passed to DeepLinkManager for deep link navigation
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A screen a row opened changed something: the settings reload.
        if (result.resultCode == RESULT_OK) requestList()
    }


    override fun onPreCreateView() {

    }

    override fun onCreated() {
        viewDataBinding.toolbar.backButton.setSafeOnClickListener {
            finish()
        }

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            // With no item animator, notifyItemChanged rebinds a switch row in place without a
            // change animation.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The toolbar divider appears on any downward scroll but is hidden only once
                    // the list is back at the top, so scrolling up mid-list keeps it.
                    if (dy > 0) {
                        viewDataBinding.toolbar.divider.visibility = View.VISIBLE
                    } else if (recyclerView.isAtTop()) {
                        viewDataBinding.toolbar.divider.visibility = View.GONE
                    }
                }
            })

            adapter = PushSettingAdapter(object : PushSettingAdapter.ItemClickListener{
                override fun onItemClick(position: Int, item: PushSettingItem?) {
                    // Only switching the marketing setting off (current value true) asks for
                    // confirmation first; turning it on, or any other key, toggles at once.
                    val useNight = item?.key == "accept_marketing_msg"
                    if (useNight && item?.value == true) {
                        val body = getString(R.string.push_ad_off_desc)
                        val cancelButton = getString(R.string.cancel)
                        val okButton = getString(R.string.push_ad_off_off)

                        val dialog = CommonDialog.newInstance(
                            description = body,
                            negative = cancelButton,
                            positive = okButton,
                            onPositiveClick = {
                                updatePushSetting(position, item)
                            }
                        )
                        if(!dialog.isAdded){
                            dialog.show(supportFragmentManager, "pushSettingAdPushOffConfirmDialog")
                        }
                    } else {
                        updatePushSetting(position, item)
                    }
                }

                override fun onDeepLinkClick(deepLinkUrl: String?) {
                    // resultLauncher is passed on so a screen opened from this row can report
                    // RESULT_OK and trigger a reload.
                    DeepLinkManager.handleDeepLink(this@PushSettingActivity, deepLinkUrl, resultLauncher)
                }
            })
        }

        requestList()
    }

    override fun onResume() {
        super.onResume()

        // 트랙킹 처리
        TrackingManager(this).trackScreenView("my/notification/setting", "PushSettingActivity")
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            stopShimmer()
            // A network failure only shows the shared error dialog; the list is not re-requested.
            NetworkManager.showErrorDialog(NetworkManager(this)) { }
        }

        viewModel.errorEvent.observe(this) { (responseCode, errorReason) ->
            stopShimmer()
            // A null response code stops the shimmer and shows nothing else; otherwise the retry
            // callback reloads the list.
            responseCode?.let {
                ResultCodeManager.handleResultCode(it, errorReason, this){
                    requestList()
                }
            }
        }

        viewModel.listUpdated.observe(this) {
            val adapter = viewDataBinding.recyclerView.adapter as? PushSettingAdapter
            // toList hands the adapter a new list instance each time; after it is applied, every
            // row is rebound, because row values are changed in place and would not show up as
            // list differences.
            adapter?.submitList(viewModel.items.toList()) {
                viewDataBinding.recyclerView.adapter?.notifyDataSetChanged()
                stopShimmer()
            }
        }

        viewModel.pushChangeMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showCustomToast(message)
            }
            // The result is set even when no message is shown, so the caller always learns that a
            // change came back.
            setResult(RESULT_OK)
        }

        viewModel.pushChangeResult.observe(this) { (key, isNextOn) ->
            val targetState = !isNextOn

            // 해당 스위치 UI 업데이트
            val index = viewModel.items.withIndex().firstOrNull { (_, item) ->
                item.viewType == 2 &&
                        (item as? PushSettingItemData)?.data?.key == key
            }?.index
            if (index != null) {
                val item = viewModel.items[index] as? PushSettingItemData
                item?.data?.value = targetState
                viewDataBinding.recyclerView.adapter?.notifyItemChanged(index)
            }

            // 광고성 알림시 야간 스위치 UI 업데이트
            if (key == "accept_marketing_msg") {
                val nightKey = "accept_marketing_msg_night"
                val nightIndex = viewModel.items.withIndex().firstOrNull { (_, item) ->
                    item.viewType == 2 &&
                            (item as? PushSettingItemData)?.data?.key == nightKey
                }?.index
                if (nightIndex != null) {
                    val nightItem = viewModel.items[nightIndex] as? PushSettingItemData
                    // The night row takes the view model's marketingNightEnabled value instead of
                    // the marketing row's state.
                    nightItem?.data?.value = viewModel.marketingNightEnabled
                    viewDataBinding.recyclerView.adapter?.notifyItemChanged(nightIndex)
                }
            }
        }

    }


    /**
     * When offline, the dialog's retry calls this method again and nothing is hidden; otherwise
     * the list is hidden behind the shimmer until an observer calls stopShimmer.
     */
    fun requestList(){
        val networkManager = NetworkManager(this@PushSettingActivity)
        if (!networkManager.checkNetworkOrShowDialog {
                requestList()
        }) {
            return
        }

        viewDataBinding.recyclerView.visibility = View.INVISIBLE
        viewDataBinding.shimmerLayout.setVisibilityWithFade(true)

        val androidId = PreferenceUtils.getAndroidId(this@PushSettingActivity)
        viewModel.requestList(androidId)
    }

    /**
     * Same network gate as requestList; the retry sends the same key and target state.
     */
    private fun requestPushChange(key: String, isNextOn: Boolean){
        val networkManager = NetworkManager(this@PushSettingActivity)
        if (!networkManager.checkNetworkOrShowDialog {
                requestPushChange(key, isNextOn)
            }) {
            return
        }

        viewModel.requestPushChange(key, isNextOn)
    }

    private fun stopShimmer(){
        // The list fades back in first, and the shimmer fades out in its callback.
        viewDataBinding.recyclerView.fadeIn(1){
            viewDataBinding.shimmerLayout.setVisibilityWithFade(false)
        }
    }


    /**
     * A null item or an empty key returns before any row changes. Example: the marketing row with
     * value true gives isNextOn false; that row and the night row are both set false and redrawn,
     * then the key is sent with false.
     */
    private fun updatePushSetting(position: Int, item: PushSettingItem?){
        if(item == null || item.key.isNullOrEmpty()){
            return
        }

        val isNextOn = !item.value

        // 선택한 항목 업데이트
        val updatedBase = viewModel.items[position]
        val updatedData = (updatedBase as? PushSettingItemData)?.data


        updatedData?.value = isNextOn

        // 야간 광고성 알림도 함께 업데이트
        val sleepIndex = if(item.key == "accept_marketing_msg"){
            val nightKey = "accept_marketing_msg_night"
            viewModel.items.withIndex().firstOrNull { (_, item) ->
                item.viewType == 2 &&
                        (item as? PushSettingItemData)?.data?.key == nightKey
            }?.index
        } else{
            null
        }

        if(sleepIndex != null){
            val sleepBase = viewModel.items[sleepIndex]
            val sleepData = (sleepBase as? PushSettingItemData)?.data
            sleepData?.value = isNextOn
        }

        viewDataBinding.recyclerView.adapter?.notifyItemChanged(position)
        if(sleepIndex != null){
            viewDataBinding.recyclerView.adapter?.notifyItemChanged(sleepIndex)
        }

        // key is non-null here because of the check at the top of the method.
        requestPushChange(item.key!!, isNextOn)
    }

}
