/*
 * Shows the simple payment settings entry list: a header row and two rows that open payment
 * management and password management. onCreated wires the back button and adapter, then builds the
 * rows into the view model's gateItems LiveData. onDataReady observes that LiveData to fill the
 * adapter and reacts to dialog and error events. Clicks are routed by adapter position, so the
 * order rows are added in decides what each opens.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.gate

import android.content.Intent
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySimplePaymentManagementGateBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.adapter.SimplePaymentManagementGateAdapter
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateBaseData
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateHeaderData
import com.syralor.soldout.ui.screen.setting.list.simplepayment.gate.data.SimplePaymentManagementGateItemData
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.SimplePaymentManagementActivity
import com.syralor.soldout.ui.screen.setting.list.simplepayment.pw.SimplePaymentPwManagementActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SimplePaymentManagementGateActivity :
    BaseActivity<ActivitySimplePaymentManagementGateBinding, SimplePaymentManagementGateViewModel>(
        layoutId = R.layout.activity_simple_payment_management_gate,
        viewModelClass = SimplePaymentManagementGateViewModel::class,
    ) {
    companion object {}

    override fun onPreCreateView() {}

    override fun onCreated() {
        // 뒤로가기
        viewDataBinding.toolbar.backButton.setSafeOnClickListener {
            finish()
        }

        // recyclerview
        viewDataBinding.recyclerView.also {
            it.setHasFixedSize(true)
            // Without an item animator, list updates are applied with no change animations.
            it.itemAnimator = null
            it.adapter = SimplePaymentManagementGateAdapter(object : SimplePaymentManagementGateAdapter.ItemClickListener {
                override fun onItemClick(position: Int) {
                    // Routing uses the adapter position, not itemType: position 0 is the header
                    // and maps to null, so tapping it does nothing, and inserting or reordering
                    // rows below shifts these targets.
                    val activity = when (position) {
                        1 -> Pair(Intent.FLAG_ACTIVITY_CLEAR_TOP, SimplePaymentManagementActivity::class.java)
                        2 -> Pair(Intent.FLAG_ACTIVITY_CLEAR_TOP, SimplePaymentPwManagementActivity::class.java)
                        else -> null
                    }

                    activity?.let { (flag, cls) ->
                        Intent(this@SimplePaymentManagementGateActivity, cls).run {
                            // Assignment replaces any flags already on the Intent; with CLEAR_TOP,
                            // an existing instance of the target in the task is reused and the
                            // activities above it are finished.
                            flags = flag
                            startActivity(this)
                        }
                    }
                }
            })
        }

        viewModel.also { vm ->
            vm.gateItems.also {
                ArrayList<SimplePaymentManagementGateBaseData>().apply {

                    // Added first so it takes position 0, leaving the two items at positions 1 and
                    // 2 as onItemClick expects.
                    SimplePaymentManagementGateHeaderData(1).also {
                        it.title = vm.appContext.getString(R.string.simple_payment)
                        add(it)
                    }

                    SimplePaymentManagementGateItemData().also {
                        it.title = vm.appContext.getString(R.string.title_payment_manager)
                        it.itemType = 1
                        add(it)
                    }

                    SimplePaymentManagementGateItemData().also {
                        it.title = vm.appContext.getString(R.string.title_simplepayment_pw_manage)
                        it.itemType = 2
                        add(it)
                    }
                }.also { items ->
                    it.value = items
                }
            }
        }
    }

    override fun onDataReady() {
        viewModel.run {

            dialogEvent.observe(this@SimplePaymentManagementGateActivity) {
                // Any emission shows the generic network error dialog; the event's value is
                // ignored and the trailing lambda is empty.
                NetworkManager.showErrorDialog(NetworkManager(this@SimplePaymentManagementGateActivity)) {}
            }

            errorEvent.observe(this@SimplePaymentManagementGateActivity) {
                // Handled only when the pair's first value is non-null; the second value is passed
                // through unchanged.
                it.first?.also { resultCode ->
                    ResultCodeManager.handleResultCode(resultCode, it.second, this@SimplePaymentManagementGateActivity)
                }
            }

            gateItems.observe(this@SimplePaymentManagementGateActivity) { items ->
                (viewDataBinding.recyclerView.adapter as? SimplePaymentManagementGateAdapter)?.let {
                    // toList() hands over a new list rather than the LiveData's own ArrayList, so
                    // later changes to that ArrayList don't alter what was submitted.
                    it.submitList(items.toList())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from either child screen logs another view.
        TrackingManager(this).trackScreenView(
            "my/setting/simple_payment",
            javaClass.simpleName
        )
    }
}
