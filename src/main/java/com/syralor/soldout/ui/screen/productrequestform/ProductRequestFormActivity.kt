/*
 * Hosts the product request form screen: a Compose screen backed by a view model whose events this
 * activity observes and turns into dialogs, toasts, network requests, analytics, the brand picker
 * and photo picking. The brand list is fetched on resume when empty, and a later brand-loaded
 * event either fetches again or opens the brand bottom sheet, whose result goes back to the view
 * model. Photo picking asks for the camera permission through PermissionsDispatcher and opens a
 * chooser that offers a camera capture next to gallery pickers. Picked or captured images are
 * copied into files off the main thread, and the file URIs are handed to the view model.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.base.removeDataFromIntent
import com.syralor.soldout.ui.screen.productrequestform.brand.ProductRequestFormBrandBottomSheetActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.createImageFile
import com.syralor.soldout.utils.toImageFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.io.IOException

@RuntimePermissions
class ProductRequestFormActivity : BaseActivity<ViewDataBinding, ProductRequestFormViewModel>(
    viewModelClass = ProductRequestFormViewModel::class,
    composeContent = { ProductRequestFormScreen(it) }
) {

    companion object

    // Absolute path of the file created as the camera capture output; set in launchImagePicker and
    // read back when the picker returns, because a capture result carries no URI.
    private var cameraImagePath: String? = null

    private val brandPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onBrandPickerResult(result)
    }

    // Collects URIs from a multi-select clip, a single data URI, or the camera output file, then
    // copies each one into a file before adding it to the view model's list.
    private val pictureForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        lifecycleScope.launch(Dispatchers.IO) {
            val result: Array<out Uri>? = when {
                // Multi-select pickers return a ClipData; each item is read in order, so picking 3
                // photos yields an array of 3 URIs.
                activityResult.data?.clipData != null -> {
                    mutableListOf<Uri>().apply {
                        val count = activityResult.data?.clipData!!.itemCount
                        repeat(count) { i ->
                            add(activityResult.data!!.clipData!!.getItemAt(i).uri)
                        }
                    }.toTypedArray()
                }
                activityResult.data?.data != null -> {
                    // parseResult returns null when the result code is not RESULT_OK, so a
                    // cancelled single pick adds nothing.
                    WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, activityResult.data)
                }
                else -> {
                    // A camera capture returns no data; use the file that was handed over as the capture output
                    val data = activityResult.data ?: Intent().apply {
                        this.data = cameraImagePath?.let(::File)?.toUri()
                    }
                    // An intent can come back without a URI, so the camera file path is filled in
                    // here too.
                    if (data.data == null) data.data = cameraImagePath?.let(::File)?.toUri()
                    WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, data)
                }
            }
            // Only URIs for which toImageFile returns a file are kept; others are dropped, so 3
            // picks may give fewer than 3 entries.
            val uriList = mutableListOf<Uri>().also {
                result?.forEach { uri ->
                    uri.toImageFile(this@ProductRequestFormActivity, "product_request_form", "ProductRequestForm")?.let { file ->
                        it.add(file.toUri())
                    }
                }
            }
            // UI work and the view model update go back to the main thread; the list may be empty,
            // as after a cancel.
            withContext(Dispatchers.Main) {
                dismissLoading()
                viewModel.addIntoBrandListFlow(uriList.toList())
            }
        }
    }

    // Passes itself as the retry action to the network check, so a retry repeats the same request
    // with the same flag.
    fun requestBrandList(needNavigatePicker: Boolean) {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestBrandList(needNavigatePicker) }) {
            viewModel.requestBrandList(needNavigatePicker)
        }
    }

    // With the camera permission permanently refused, the toast is shown and the picker still
    // opens; the camera entry is offered without the permission.
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onPermissionNeverAsk() {
        showPlainToast(getString(R.string.refund_permission))
        launchImagePicker()
    }

    // A single denial follows the same path as a permanent refusal: toast, then the picker without
    // the permission check.
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onPermissionDenied() {
        showPlainToast(getString(R.string.refund_permission))
        launchImagePicker()
    }

    override fun onPreCreateView() {

    }

    override fun onResume() {
        super.onResume()
        AmplitudeManager.logScreenView(
            "product_register_request",
            beforeScreenName = ScreenNameManager.getLatestScreenName()?.screenName
        )
        // The list is fetched only while it is null or empty, so coming back from the brand sheet
        // or the picker does not reload it.
        val currentData = viewModel.brandDataFlow.value
        if (currentData?.list.isNullOrEmpty()) {
            requestBrandList(true)
        }
    }

    override fun onDataReady() {
        val viewModel = viewModel

        // Each error handler dismisses the loading shown by requestProductRequest before showing
        // anything else.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager(this).showErrorDialog {}
        }

        viewModel.errorEvent.observe(this) { pair ->
            dismissLoading()
            // The result code is handled only when present; a pair with a null code only dismisses
            // loading.
            pair.first?.let { code ->
                ResultCodeManager.handleResultCode(code, pair.second, this)
            }
        }

        viewModel.brandSelectedEvent.observe(this) {
            forceLogout()
        }

        viewModel.lengthExceededEvent.observe(this) {
            showPlainToast(getString(R.string.product_request_length_over))
        }

        viewModel.photoEvent.observe(this) {
            launchImagePickerWithPermissionCheck()
        }

        viewModel.validationEvent.observe(this) {
            showPlainToast(getString(R.string.product_request_limit_count, viewModel.maxItemCount))
        }

        // The emitted URI is removed from the list only on the positive button; the dialog cannot
        // be dismissed otherwise.
        viewModel.requestDoneEvent.observe(this) { uri ->
            val dlg = CommonDialog.newInstance(
                description = getString(R.string.product_request_get_image_fail),
                positive = getString(R.string.dialog_confirm),
                negative = getString(R.string.dialog_cancel),
                onPositiveClick = {
                    viewModel.removeAtBrandListFlow(uri)
                }
            ).apply { isCancelable = false }
            if (!dlg.isAdded) dlg.show(supportFragmentManager, dlg.tag)
        }

        viewModel.brandLoadedEvent.observe(this) {
            // With the list still empty, it is fetched again with false, so this path does not
            // navigate to the picker.
            if (viewModel.brandDataFlow.value?.list.isNullOrEmpty()) {
                requestBrandList(false)
            } else {
                val intent = Intent(this, ProductRequestFormBrandBottomSheetActivity::class.java)
                // The current brand data travels to the bottom sheet under KEY_BRAND_DATA; its
                // result arrives in brandPickerLauncher.
                putDataToIntent(intent, "KEY_BRAND_DATA", viewModel.brandDataFlow.value)
                brandPickerLauncher.launch(intent)
            }
        }

        viewModel.submitEvent.observe(this) {
            requestProductRequest(this)
        }

        // Marks the form as submitted, logs the click, closes loading, shows the message if any
        // and finishes.
        viewModel.toastMessageEvent.observe(this) { toastText ->
            setResult(RESULT_OK)
            val eventName = getString(R.string.amplitude_item_request_button)
            val stringId = viewModel.selectedBrandFlow.value?.brandId
            val brandName = viewModel.selectedBrandFlow.value?.getDisplayName()
            // Falls back to the color input when the name is empty: name "" and color "Black" logs
            // product_name "Black".
            val productName = viewModel.nameInputFlow.value.takeIf { it.isNotEmpty() } ?: viewModel.colorInputFlow.value

            val submitRequestEventAmplitudeMap = mapOf(
                "screen_name" to "product_register_request",
                "item" to "button",
                "item_type" to "register",
                "item_name" to eventName,
                "brand_id" to stringId,
                "brand_name" to brandName,
                "product_name" to productName
            )
            AmplitudeManager.logClickEvent(submitRequestEventAmplitudeMap)

            dismissLoading()
            if (toastText.isNotEmpty()) {
                showPlainToast(toastText)
            }
            finish()
        }
    }

    // Builds a capture intent with a FileProvider output file, a gallery picker, and a chooser
    // that combines both.
    @NeedsPermission(Manifest.permission.CAMERA)
    fun launchImagePicker() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The output extra is added only when a camera app resolves and the file is created; an
        // IOException leaves the capture intent without an output.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val photoFile = try {
                createImageFile("ProductRequestForm", "product_request_form")?.also {
                    cameraImagePath = it.absolutePath
                }
            } catch (_: IOException) {
                null
            }
            photoFile?.also {
                val photoURI = FileProvider.getUriForFile(
                    this, "com.syralor.soldout.provider", it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }

        val pickerIntent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK).apply {
                type = "vnd.android.cursor.dir/image"
                data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png", "image/bmp", "image/tiff", "image/heic")
                )
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.CATEGORY_OPENABLE, true)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }

        val chooserIntent = Intent.createChooser(pickerIntent, getString(R.string.select_photo))
        // The camera intent is placed in the chooser as an extra initial choice beside the picker
        // apps.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        pictureForResult.launch(chooserIntent)
    }

    // Loading is shown before the submit call and dismissed by the toast, error and dialog event
    // handlers.
    fun requestProductRequest(activity: ProductRequestFormActivity) {
        if (NetworkManager(activity).checkNetworkOrShowDialog { requestProductRequest(activity) }) {
            activity.showLoading()
            activity.viewModel.requestProductRequest()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the PermissionsDispatcher-generated dispatcher, which calls
        // launchImagePicker or one of the denial handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun finish() {
        super.finish()
        // After finishing, drops KEY_BRAND_DATA from this activity's own intent.
        intent.removeDataFromIntent("KEY_BRAND_DATA")
    }

    override fun onCreated() = Unit
}
