/*
 * Shows a list of addresses for one order as a sliding bottom sheet over a dim background, lets
 * the user pick one and confirms the delivery change. Intent extras are copied into the view model
 * before the view is built. Each address list from the view model re-creates the adapter, shows
 * the sheet and caps its height. Picking a row posts to selectedId, which redraws the list and
 * enables the confirm button, and changeSuccess ends with RESULT_OK. Closing always runs the
 * slide-down animation first, with isAnimating shared between the close paths and the animation
 * callbacks.
 */
package com.syralor.soldout.ui.screen.setting.list.address.change

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityAddressChangeTargetBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.setting.list.address.add.AddressAddActivity
import com.syralor.soldout.ui.screen.setting.list.address.change.adapter.AddressEachOrderListAdapter
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.setSafeOnClickListener

class AddressEachOrderActivity :
    BaseActivity<ActivityAddressChangeTargetBinding, AddressEachOrderViewModel>(
        R.layout.activity_address_change_target, AddressEachOrderViewModel::class, false, false, true
    ) {
    /**
     * Set true when a slide-down starts, and false when it ends or when the sheet is shown again;
     * the close paths check it so a second tap during slide-down starts no second hide.
     */
    private var isAnimating = false

    // Limits the bottom sheet height to the usable screen height once the list is laid out
    private val addressEachOrderGlobalLayoutListener = object :
        ViewTreeObserver.OnGlobalLayoutListener {
        // Removes itself first, so it runs once per registration; the addressList observer
        // registers it again for every new list. Example: header 150 + dim 900 + list 600 = 1650
        // against a max of 1500 gives a height of 1500, while a sum of 1200 is kept as is.
        override fun onGlobalLayout() {
            viewDataBinding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
            val finalHeight = viewDataBinding.header.root.height +
                    viewDataBinding.dimBackground.height +
                    viewDataBinding.recyclerView.height
            val maxHeight = DeviceInfo(this@AddressEachOrderActivity).getScreenHeight(includeStatusBar = false)

            viewDataBinding.flAddressEachOrderBottomSheetContainer.layoutParams.height =
                finalHeight.takeIf {
                    it <= maxHeight
                }
                    ?: maxHeight
        }
    }

    /**
     * Reloads the list only on RESULT_OK, when a new address may exist, but always shows the
     * sheet, because hideBottomSheet(false) left the container GONE before launching.
     */
    private val addressAddLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            requestList()
        }
        showBottomSheet()
    }

    companion object {}

    override fun onPreCreateView() {
        // When an extra is absent, the matching view model value is left unchanged.
        if (intent.hasExtra("ORDER_ID")) {
            viewModel.addressListError.value = intent.getIntExtra("ORDER_ID", 0)
        }
        if (intent.hasExtra("ORDER_TYPE")) {
            viewModel.changeError.value = intent.getStringExtra("ORDER_TYPE")
        }
        // ORDER_OPT_ID of -1, or no such extra, both give null.
        viewModel.selectedAddress.value =
            if (intent.hasExtra("ORDER_OPT_ID") && intent.getIntExtra("ORDER_OPT_ID", -1) != -1) {
                intent.getIntExtra("ORDER_OPT_ID", -1)
            } else {
                null
            }
    }

    override fun onCreated() {

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        // Both stay hidden until the first list arrives; the addressList observer only shows the
        // sheet while it is not already visible.
        viewDataBinding.flAddressEachOrderBottomSheetContainer.visibility = View.INVISIBLE
        viewDataBinding.dimBackground.visibility = View.INVISIBLE

        viewDataBinding.header.setDescription(intent.getStringExtra("KEY_ADDRESS_EACH_ORDER_DESCRIPTION"))

        // The header icon, the dim background and the back key share this close path: dismiss
        // loading, then hide and finish only if no slide-down is running.
        setSafeOnClickListener({
            dismissLoading()
            if (!isAnimating) {
                hideBottomSheet(true)
            }
        }, viewDataBinding.header.iconView)

        setSafeOnClickListener({
            dismissLoading()
            if (!isAnimating) {
                hideBottomSheet(true)
            }
        }, viewDataBinding.dimBackground)

        // Hides without finishing, so AddressAddActivity is launched only after the slide-down
        // ends.
        setSafeOnClickListener({
            hideBottomSheet(false)
        }, viewDataBinding.addAddressButton)

        setSafeOnClickListener({
            requestChangeDeliveryInfo()
        }, viewDataBinding.confirmButton)

        // The header divider appears only once the list is scrolled away from the top.
        viewDataBinding.recyclerView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            viewDataBinding.header.divider.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        }

        requestList()
    }

    private fun requestChangeDeliveryInfo() {
        // When the check returns false the call stops here; the lambda re-enters this same method,
        // so a retry runs the network check again.
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestChangeDeliveryInfo()
            }) return

        viewModel.requestChangeDeliveryInfo()
    }

    private fun requestList() {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestList()
            }) return

        viewModel.requestAddressList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)
        addBackKeyCallback(this) {
            dismissLoading()
            if (!isAnimating) {
                hideBottomSheet(true)
            }
        }
    }

    override fun onDataReady() {
        // The sheet is shown on errors too, since a failure can come before the first list made it
        // visible.
        viewModel.dialogEvent.observe(this) {
            showBottomSheet() // Dialog 일 때도 BottomShowSheet 노출 !!
            dismissLoading()
            NetworkManager(this).showErrorDialog { }
        }

        viewModel.errorEvent.observe(this) { errorCode ->
            showBottomSheet()
            dismissLoading()
            // The result code is handled only when the first value of the pair is non-null.
            errorCode.first?.let { code ->
                ResultCodeManager.handleResultCode(
                    code, errorCode.second,
                    this
                )
            }
        }

        // Every list gets a fresh adapter that shares the selectedId LiveData; a row tap posts the
        // id and enables the confirm button.
        viewModel.addressList.observe(this) { list ->
            viewDataBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                addressEachOrderGlobalLayoutListener
            )
            if (viewDataBinding.flAddressEachOrderBottomSheetContainer.visibility != View.VISIBLE) {
                showBottomSheet()
            }
            viewDataBinding.recyclerView.adapter = AddressEachOrderListAdapter({
                viewModel.selectedId.postValue(it.id)
                viewDataBinding.confirmButton.isEnabled = true
            }, viewModel.selectedId).apply {
                submitItems(list)

            }
            dismissLoading()
        }

        // Any selection change redraws the whole list so rows can re-read selectedId.
        viewModel.selectedId.observe(this) {
            viewDataBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // RESULT_OK tells the caller that the delivery info was changed.
        viewModel.changeSuccess.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The zero transition is applied right after super.finish so it covers this close.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }

    /**
     * Resets isAnimating, because this also runs after returning from AddressAddActivity, when the
     * last hide has finished.
     */
    private fun showBottomSheet() {
        isAnimating = false
        viewDataBinding.flAddressEachOrderBottomSheetContainer.visibility = View.VISIBLE
        viewDataBinding.flAddressEachOrderBottomSheetContainer.startAnimation(
            AnimationUtils.loadAnimation(
                this, R.anim.slide_up
            )
        )
        viewDataBinding.dimBackground.startAnimation(
            AnimationUtils.loadAnimation(
                this, R.anim.slide_up
            )
        )
        viewDataBinding.dimBackground.visibility = View.VISIBLE

    }

    /**
     * One slide_down instance drives both views, so its single listener decides the next step:
     * isFinish true closes the activity, and false starts AddressAddActivity with
     * FLAG_ACTIVITY_CLEAR_TOP through addressAddLauncher.
     */
    private fun hideBottomSheet(isFinish: Boolean) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isAnimating = false
                if (isFinish) {
                    finish()
                } else {
                    val intent = Intent(
                        this@AddressEachOrderActivity,
                        AddressAddActivity::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    addressAddLauncher.launch(intent)
                }

            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        viewDataBinding.flAddressEachOrderBottomSheetContainer.startAnimation(animation)
        // Only the container is set GONE here; the dim background keeps its visibility until
        // finish or the next showBottomSheet.
        viewDataBinding.flAddressEachOrderBottomSheetContainer.visibility = View.GONE
        viewDataBinding.dimBackground.startAnimation(animation)
    }
}
