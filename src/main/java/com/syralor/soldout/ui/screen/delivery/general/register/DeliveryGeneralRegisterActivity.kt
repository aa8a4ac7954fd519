/*
 * Drives a screen for registering a general delivery. It reads two integer extras into the view
 * model and closes when either is missing, then loads company info behind a shimmer placeholder.
 * Tapping the first card opens a company sheet whose pick writes back into view-model fields. The
 * register button sends a request after a network check. The view model answers through observed
 * events: dismissEvent reveals the loaded sections and fills the agreement list, error and dialog
 * events end loading, and registerResultEvent sets RESULT_OK and calls forceLogout.
 */
package com.syralor.soldout.ui.screen.delivery.general.register

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityDeliveryGeneralRegisterBinding
import com.syralor.soldout.domain.model.delivery.DeliveryCompanyItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.delivery.base.adapter.DeliveryAgreementListAdapter
import com.syralor.soldout.ui.screen.delivery.base.setLetterSpacing
import com.syralor.soldout.ui.screen.delivery.general.compaylist.DeliveryGeneralCompanyListSheet
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class DeliveryGeneralRegisterActivity :
    BaseActivity<ActivityDeliveryGeneralRegisterBinding, DeliveryGeneralRegisterViewModel>(
        R.layout.activity_delivery_general_register,
        DeliveryGeneralRegisterViewModel::class,
    ) {

    /**
     * Hides the content container and fades the shimmer in before asking for company info with 0
     * and "B". The lambda handed to checkNetworkOrShowDialog re-enters requestInfo, so a retry
     * repeats the same steps.
     */
    fun requestInfo() {
        val networkManager = NetworkManager(this)
        if (networkManager.checkNetworkOrShowDialog {
                requestInfo()
            }) {
            viewDataBinding.clDeliveryGeneralRegisterContainer.visibility = View.INVISIBLE
            viewDataBinding.sflDeliveryGeneralRegister.setVisibilityWithFade(true)
            viewModel.requestCompanyInfo(0, "B")
        }
    }

    override fun onPreCreateView() {
        // -1 is the fallback when an extra is absent, and onCreated treats that value as the
        // signal to finish.
        viewModel.companyId.value = intent.getIntExtra("DELIVERY_ORDER_ID", -1)
        viewModel.regionId.value = intent.getIntExtra("DELIVERY_ORDER_ORP_ID", -1)
    }

    override fun onCreated() {
        // Either id still at -1 means the needed extras were missing, so the activity finishes
        // before any listener or request is set up. The return keeps the rest of onCreated from
        // running on a finishing activity.
        if (
            viewModel.companyId.value == -1 ||
            viewModel.regionId.value == -1
        ) {
            finish()
            return
        }

        viewDataBinding.layoutToolbar.backButton
            .setSafeOnClickListener {
                forceLogout()
            }

        viewDataBinding.layoutRegisterButton.actionButton
            .setSafeOnClickListener {
                requestRegister()
            }

        // RecyclerView 설정
        viewDataBinding.layoutAgreement.agreementList.apply {
            setHasFixedSize(true)
            // With no item animator, submitList updates change rows without change animations.
            itemAnimator = null
            adapter = DeliveryAgreementListAdapter()
        }

        // 택배사 선택
        viewDataBinding.layoutDeliveryInput.firstCard
            .setSafeOnClickListener {
                hideKeyboardFromActivity()
                // Comparing with true makes a null list count as empty, so the sheet opens only
                // after companies have loaded.
                if (true == viewModel.companyList.value?.isNotEmpty()) {
                    val companyList =
                        viewModel.companyList.value!! as ArrayList<DeliveryCompanyItem>
                    // The current pendingState is passed as selectedCompanyCode, with null turned
                    // into "".
                    val kcp: String = viewModel.pendingState.value ?: ""
                    // These properties are assigned through DeliveryGeneralCompanyListSheet's
                    // companion, not on the instance created further down.
                    DeliveryGeneralCompanyListSheet.apply {
                        // A pick stores item.kcp in receiverName and item.name in pendingState,
                        // each null becoming "". It then recomputes whether submitting is enabled.
                        itemClickListener = { item ->
                            viewModel.receiverName.value = item.kcp ?: ""
                            viewModel.pendingState.value = item.name ?: ""
                            viewModel.updateSubmitEnabled()
                        }
                        this.companyList = companyList
                        this.selectedCompanyCode = kcp
                    }
                    DeliveryGeneralCompanyListSheet().run {
                        if (!isAdded) {
                            show(supportFragmentManager, "deliveryGeneralCompanyListSheet")
                        }
                    }
                }
            }

        // 송장번호 입력
        viewDataBinding.layoutDeliveryInput.inputField
            .apply {
                setLetterSpacing()
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) hideKeyboardFromActivity()
                    // Returning false after hiding the keyboard leaves the editor action
                    // unconsumed, so the default handling still runs.
                    false
                }
            }

        requestInfo()
    }

    override fun onResume() {
        super.onResume()

        TrackingManager(this)
            .trackScreenView("input_invoice_normal", "DeliveryGeneralRegisterActivity")
    }

    override fun onDataReady() {
        // Ends loading and the shimmer, then shows the error dialog with an empty retry block, so
        // retrying does not resend any request.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            stopShimmer()
            NetworkManager(this).showErrorDialog(
                retryBlock =
                    {
                        // 별도 동작 없음
                    },
            )
        }

        viewModel.errorEvent.observe(this) {
            dismissLoading()
            stopShimmer()
            // Only a non-null result code is forwarded to ResultCodeManager, together with the
            // second value of the pair.
            it.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(
                    resultCode,
                    it.second,
                    this@DeliveryGeneralRegisterActivity,
                )
            }
        }

        // Each change to receiverPhone or emptyState re-evaluates whether the submit button is
        // enabled.
        viewModel.receiverPhone.observe(this) {
            viewModel.updateSubmitEnabled()
        }

        viewModel.emptyState.observe(this) {
            viewModel.updateSubmitEnabled()
        }

        viewModel.dismissEvent.observe(this) {
            // Each section and its divider follow the same check. For example, a null or empty
            // itemName hides both item-info views, and an empty deliveryItems list hides the
            // agreement block.
            viewDataBinding.layoutItemInfo.root.visibility =
                if (viewModel.itemInfo.value?.itemName.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            viewDataBinding.layoutItemInfoDivider.root.visibility =
                if (viewModel.itemInfo.value?.itemName.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            viewDataBinding.layoutAgreement.root.visibility =
                if (viewModel.deliveryItems.value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            viewDataBinding.layoutAgreementDivider.root.visibility =
                if (viewModel.deliveryItems.value.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            (viewDataBinding.layoutAgreement.agreementList.adapter as? DeliveryAgreementListAdapter)?.submitList(
                viewModel.deliveryItems.value?.toList(),
            )
            // Content becomes visible only once this event delivers the loaded data.
            viewDataBinding.layoutContent.visibility = View.VISIBLE
            stopShimmer()
        }

        viewModel.registerResultEvent.observe(this) {
            dismissLoading()
            // An empty message skips the toast, but RESULT_OK and forceLogout still follow either
            // way.
            if (it.isNotEmpty()) {
                this.showPlainToast(it)
            }
            setResult(RESULT_OK)
            forceLogout()
        }
    }

    private fun requestRegister() {
        hideKeyboardFromActivity()

        val networkManager = NetworkManager(this)

        if (
            networkManager.checkNetworkOrShowDialog {
                requestRegister()
            }
        ) {
            // The loading shown here is dismissed by the registerResultEvent, errorEvent or
            // dialogEvent observers.
            showLoading()
            viewModel.requestRegister("B")
        }
    }

    private fun stopShimmer() {
        // 두번 불릴 수 있는데 초기 로딩중에만 불리면 됨.
        if (viewDataBinding.sflDeliveryGeneralRegister.isVisible) {
            viewDataBinding.clDeliveryGeneralRegisterContainer.fadeIn {
                viewDataBinding.sflDeliveryGeneralRegister.setVisibilityWithFade(false)
            }
        }
    }
}
