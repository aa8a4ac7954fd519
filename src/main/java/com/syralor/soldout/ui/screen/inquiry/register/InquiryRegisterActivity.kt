/*
 * Binds the inquiry form to InquiryRegisterViewModel. onCreated wires every control and ends with
 * requestInfo, and onDataReady's observers react to the answers. The three type pickers cascade:
 * picking a level clears the levels below it and runs onCategoryChanged, which resets the chosen
 * order and recomputes the view model's state. The order and image pickers return through
 * launchers built at construction. Chosen images live in viewModel.selectedImages and are redrawn
 * in full by showSelectedImages. Submitting starts the slang check, and the resultMessage observer
 * closes the screen with RESULT_OK.
 */
package com.syralor.soldout.ui.screen.inquiry.register

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityInquiryRegisterBinding
import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.inquiry.register.image.adapter.InquiryRegisterImageListAdapter
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterAddImageData
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterBaseData
import com.syralor.soldout.ui.screen.inquiry.register.image.data.InquiryRegisterImageData
import com.syralor.soldout.ui.screen.inquiry.register.info.InquiryRegisterInfoListAdapter
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.InquiryRegisterOrderHistoryInventoryActivity
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.InquiryRegisterOrderHistoryTradeActivity
import com.syralor.soldout.ui.screen.inquiry.register.type.InquiryTypeBottomSheet
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 1:1 문의 작성: 문의 유형(최대 3단계) → 필요한 유형이면 주문/보관 상품 선택 → 제목과 내용 → 이미지(최대 5장) → 비속어 확인 후 등록.
 * Started by InquiryListActivity for a result; RESULT_OK after a registration makes the list reload.
 */
class InquiryRegisterActivity : BaseActivity<ActivityInquiryRegisterBinding, InquiryRegisterViewModel>(
    R.layout.activity_inquiry_register,
    InquiryRegisterViewModel::class,
) {
    /** Picked images come back to [ActivityResultHandler] mode 0; mode 1 is a stored item, mode 2 a trade. */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    /**
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the activity reaches STARTED.
     */
    private val inventoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    private val tradeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))

    override fun onPreCreateView() {}

    override fun onCreated() {
        binding.toolbarBinding.backButton.setSafeOnClickListener { forceLogout() }

        with(binding.typeBinding) {
            firstTypeSelect.root.setSafeOnClickListener {
                // The top level comes from registerInfo, which stays null until requestInfo
                // answers, so the sheet does not open before then.
                showTypeSheet(viewModel.registerInfo.value?.categoryList) { item ->
                    viewModel.firstCategory.value = item
                    // Clearing the lower levels stops a second or third type of another parent
                    // from surviving a new first pick.
                    viewModel.clearSecondCategory()
                    viewModel.clearThirdCategory()
                    onCategoryChanged()
                }
            }
            secondTypeSelect.root.setSafeOnClickListener {
                // The second sheet lists the children of the chosen first type, and the third
                // lists the children of the second.
                showTypeSheet(viewModel.firstCategory.value?.list) { item ->
                    viewModel.secondCategory.value = item
                    viewModel.clearThirdCategory()
                    onCategoryChanged()
                }
            }
            thirdTypeSelect.root.setSafeOnClickListener {
                showTypeSheet(viewModel.secondCategory.value?.list) { item ->
                    viewModel.thirdCategory.value = item
                    onCategoryChanged()
                }
            }
        }

        // The order-number card and the product card open the same picker, chosen by the selected
        // type.
        binding.orderNumberBinding.cardView.setSafeOnClickListener { openOrderHistory() }
        binding.orderProductBinding.root.setSafeOnClickListener { openOrderHistory() }

        with(binding.questionBinding) {
            titleEditText.filters = arrayOf(LengthLimitFilter(0))
            contentEditText.filters = arrayOf(LengthLimitFilter(1))
        }
        // Every edit of the title or the content recomputes submitEnabled in the view model.
        viewModel.titleText.observe(this) { viewModel.updateSubmitEnabled() }
        viewModel.contentText.observe(this) {
            // The counter shows the content's character count, 0 when the text is null.
            binding.questionBinding.countText.text = getString(R.string.inquiry_register_content_count, it?.length ?: 0)
            viewModel.updateSubmitEnabled()
        }

        binding.imageBinding.imageList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = InquiryRegisterImageListAdapter(InquiryRegisterImageListAdapter.DiffCallback()).apply {
                requestManager = Glide.with(this@InquiryRegisterActivity)
                onItemClick = { data ->
                    when (data) {
                        // the add cell opens the gallery; an image cell's delete button drops that image
                        is InquiryRegisterImageData -> {
                            // The filter removes every entry equal to this uri, so duplicates of
                            // it go together.
                            val remaining = viewModel.selectedImages.filter { it != data.imageUri }
                            viewModel.selectedImages = remaining
                            showSelectedImages(remaining)
                        }
                        is InquiryRegisterAddImageData -> openImagePicker()
                        else -> {}
                    }
                }
            }
        }
        // Draws the current selection at start; with no images, this is only the add cell.
        showSelectedImages(viewModel.selectedImages)

        binding.infoBinding.infoList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = InquiryRegisterInfoListAdapter(InquiryRegisterInfoListAdapter.DiffCallback())
        }

        binding.bottomButtonBinding.actionButton.setSafeOnClickListener { requestRegister() }

        // Runs last, so the listeners and adapters exist before any answer arrives.
        requestInfo()
    }

    override fun onDataReady() {
        viewModel.registerInfo.observe(this) { info ->
            dismissLoading()
            (binding.infoBinding.infoList.adapter as InquiryRegisterInfoListAdapter).submitList(info?.infoList?.toList())
        }
        // Any result message ends the screen with RESULT_OK; an empty one only skips the toast.
        viewModel.resultMessage.observe(this) { message ->
            dismissLoading()
            if (message.isNotEmpty()) showCustomToast(message)
            setResult(RESULT_OK)
            finish()
        }
        viewModel.errorEvent.observe(this) {
            dismissLoading()
            // The error code is cast to Int; a second value that is not ErrorData is passed on as
            // null.
            it.first?.let { code -> ResultCodeManager.handleResultCode(code as Int, it.second as? com.syralor.soldout.domain.model.ErrorData, this) }
        }
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
    }

    private fun requestInfo() {
        // The callback given to the network check calls requestInfo again, so the same request can
        // be retried.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestInfo() }) {
            showLoading()
            viewModel.requestInfo()
        }
    }

    private fun requestRegister() {
        // The button is ignored unless submitEnabled is exactly true; null counts as disabled.
        if (viewModel.submitEnabled.value != true) return
        if (NetworkManager(this).checkNetworkOrShowDialog { requestRegister() }) {
            hideKeyboardFromActivity()
            showLoading()
            // Loading stays visible until one of the observers in onDataReady dismisses it.
            viewModel.requestSlangCheck()
        }
    }

    /** The type sheet lists [items]; nothing opens while the level above has no sub-list. */
    private fun showTypeSheet(items: ArrayList<InquiryRegisterCategoryListItem>?, onPick: (InquiryRegisterCategoryListItem) -> Unit) {
        // A null or empty level list means the level above is not picked or has no children, so no
        // sheet opens.
        if (items.isNullOrEmpty()) return
        // The sheet reads its items and callback from these companion fields, so they are set
        // before it is created.
        InquiryTypeBottomSheet.filterItems = items
        InquiryTypeBottomSheet.itemClick = onPick
        val sheet = InquiryTypeBottomSheet()
        if (!sheet.isAdded) sheet.show(supportFragmentManager, sheet.tag)
    }

    /** A new type drops the order picked for the old one and puts the type's template into an empty question. */
    private fun onCategoryChanged() {
        // With only checked = false, clearForm drops the order picked for the previous type and
        // clears the "none of these" choice.
        viewModel.clearForm(checked = false)
        viewModel.selectedCategory?.let { category ->
            if (viewModel.contentText.value.isNullOrEmpty() && !category.template.isNullOrEmpty()) viewModel.contentText.value = category.template
            // The hint follows the type's placeholder even when that placeholder is null.
            binding.questionBinding.contentEditText.hint = category.placeholder
        }
        viewModel.updateCategoryState()
        viewModel.updateSubmitEnabled()
    }

    /** Stored items go to the inventory picker, everything else to the trade picker, with the type's grade. */
    private fun openOrderHistory() {
        // Without a selected type, or a type with no orderType, nothing opens.
        val orderType = viewModel.selectedCategory?.orderType ?: return
        // Only the exact service "inventory" goes to the stored-item picker.
        if (orderType.service == "inventory") {
            inventoryLauncher.launch(Intent(this, InquiryRegisterOrderHistoryInventoryActivity::class.java).apply {
                // -1 means no grade; the trade picker applies a filter only for 0 or more.
                putExtra("KEY_INQUIRY_REGISTER_ORDER_HISTORY_PRODUCT_GRADE", orderType.productGrade ?: -1)
            })
        } else {
            tradeLauncher.launch(Intent(this, InquiryRegisterOrderHistoryTradeActivity::class.java).apply {
                putExtra("KEY_INQUIRY_REGISTER_ORDER_HISTORY_TRADE_TYPE", orderType.type)
                putExtra("KEY_INQUIRY_REGISTER_ORDER_HISTORY_PRODUCT_GRADE", orderType.productGrade ?: -1)
            })
        }
    }

    private fun openImagePicker() {
        // With 5 images already chosen, a toast names the limit and the gallery stays closed.
        if (viewModel.selectedImages.size >= MAX_IMAGES) {
            showToast(getString(R.string.mypage_registration_toast_max_img, MAX_IMAGES))
            return
        }
        imagePickerLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        })
    }

    fun showToast(message: String) = showCustomToast(message)

    /** The chosen images followed by the add cell while fewer than five are chosen. */
    fun showSelectedImages(uris: List<Uri>) {
        // The rows are rebuilt from scratch on each call, and each uri becomes one image row.
        val rows = ArrayList<InquiryRegisterBaseData>()
        uris.forEach { uri -> rows += InquiryRegisterImageData().apply { viewType = InquiryRegisterBaseData.VIEW_TYPE_IMAGE; imageUri = uri } }
        // With 4 images the list has 5 rows, the last being the add cell; with 5 images it has 5
        // image rows and no add cell.
        if (uris.size < MAX_IMAGES) rows += InquiryRegisterAddImageData().apply { viewType = InquiryRegisterBaseData.VIEW_TYPE_PLACE_HOLDER }
        (binding.imageBinding.imageList.adapter as InquiryRegisterImageListAdapter).submitList(rows)
    }

    /**
     * The picker's answer (extras KEY_RESULT_SELECTED_*): "none of these" keeps no order and marks the option as
     * checked; otherwise the chosen order, product and order option become the inquiry's and the card shows them.
     */
    fun handleSelectionResult(data: Intent?, isInventory: Boolean) {
        // No data, as when the picker returns without an intent, leaves the form unchanged.
        data ?: return
        if (data.getBooleanExtra("KEY_RESULT_SELECTED_NONE", false)) {
            viewModel.clearForm(checked = true)
        } else {
            // Missing ids arrive as -1.
            val orderId = data.getIntExtra("KEY_RESULT_SELECTED_ORDER_ID", -1)
            val productId = data.getIntExtra("KEY_RESULT_SELECTED_PRODUCT_ID", -1)
            // Only a stored item fills primaryId, with the product. The order id always goes to
            // secondaryId. The description prefers the display order id over the display inventory
            // id. orderType is 1 for stored items and 0 for trades, and a missing grade becomes 0.
            viewModel.clearForm(
                checked = false,
                primaryId = if (isInventory) productId else null,
                secondaryId = orderId,
                headline = data.getStringExtra("KEY_RESULT_SELECTED_ITEM_NAME"),
                description = data.getStringExtra("KEY_RESULT_SELECTED_DISPLAY_ORDER_ID")
                    ?: data.getStringExtra("KEY_RESULT_SELECTED_DISPLAY_INVENTORY_ID"),
                memo = data.getStringExtra("KEY_RESULT_SELECTED_ITEM_OPTION"),
                tertiaryId = data.getIntExtra("KEY_RESULT_SELECTED_ORDER_OPT_ID", -1),
                orderType = if (isInventory) 1 else 0,
                typeIndex = data.getIntExtra("KEY_RESULT_SELECTED_ITEM_PRODUCT_GRADE", 0),
            )
        }
    }

    /**
     * One limit drives the picker check, the toast text and whether the add cell is shown.
     */
    companion object {
        private const val MAX_IMAGES = 5
    }
}
