/*
 * Runs a brand-picking bottom sheet as its own activity, with Compose content from
 * ProductRequestFormBrandBottomSheetScreen. Before the view is built, it reads a preselected brand
 * from DataHolder and passes it to the view model. Each item on the view model's selection event
 * flow closes the sheet: the keyboard is hidden, isReady goes false, and the activity waits the
 * animation time. It then returns the item or a bare result code and finishes.
 */
package com.syralor.soldout.ui.screen.productrequestform.brand

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.base.removeDataFromIntent
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.hideKeyboardFromActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductRequestFormBrandBottomSheetActivity : BaseActivity<ViewDataBinding, ProductRequestFormBrandBottomSheetViewModel>(
    viewModelClass = ProductRequestFormBrandBottomSheetViewModel::class,
    composeContent = { ProductRequestFormBrandBottomSheetScreen(it) }
) {
    companion object {
        /**
         * Used when the sheet closes with no brand; 0 equals Activity.RESULT_CANCELED.
         */
        const val defaultResultCode = 0
    }

    override fun finish() {
        super.finish()
        intent.removeDataFromIntent("KEY_BRAND_DATA")
        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        // The DataHolder key is "KEY_BRAND_DATA" plus the intent's unique id, so each caller's
        // data stays separate.
        val data = (intent.getStringExtra("KEY_UNIQUE_ID") ?: "").let { uniqueId ->
            DataHolder.get("KEY_BRAND_DATA" + uniqueId) as? ProductFilterBrandData
        }

        // A missing entry, or one that is not ProductFilterBrandData, gives null from the safe
        // cast and leaves no brand preselected.
        data?.let {
            viewModel.setSelectedBrand(data)
        }
    }

    override fun onCreated() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)

        addBackKeyCallback(this) {
            // A back press closes the sheet through the same event path as a dismissal, with a
            // null item.
            viewModel.onDismiss(null)
        }
    }

    override fun onResume() {
        super.onResume()

        // isReady starts false, so the first resume sets it true on the main thread.
        if(!viewModel.isReady.value) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.setIsReady(true)
            }
        }
    }

    override fun observeData() {
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // flowWithLifecycle collects only while the activity is at least STARTED.
            // collectLatest cancels a close still waiting in its delay if a newer item arrives, so
            // the newest item wins.
            viewModel.selectionEventFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest { item ->
                    withContext(Dispatchers.Main) {
                        hideKeyboardFromActivity()
                        viewModel.setIsReady(false)

                        // Wait for the closing animation before finishing
                        delay(viewModel.animationDuration.toLong())

                        // A null item means no brand was picked, so only defaultResultCode is set.
                        item?.let {
                            val resultIntent = Intent()
                            putDataToIntent(resultIntent, "KEY_SELECTED_BRAND_DATA", item)
                            setResult(Activity.RESULT_OK, resultIntent)
                        } ?:setResult(defaultResultCode)

                        // setResult must come before finish so the caller receives the result.
                        finish()
                    }
                }
        }
    }
}
