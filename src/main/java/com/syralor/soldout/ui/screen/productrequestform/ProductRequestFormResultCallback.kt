/*
 * Serves two roles, chosen by what target holds. As an activity-result callback, it routes the
 * form screen's results by kind. As an Rx Function, it passes each item to target, which it calls
 * as a function. Each role casts target, so target must match the role in use.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem
import com.syralor.soldout.ui.base.DataHolder
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 상품 요청 폼 화면의 ActivityResult 콜백과 Rx 변환 함수를 겸하는 클래스.
 * kind 0은 사진 선택 결과를, 그 외는 브랜드 선택 결과를 처리한다.
 */
class ProductRequestFormResultCallback(
    private val target: Any,
    private val kind: Int
) : ActivityResultCallback<ActivityResult>, Function<Any, ObservableSource<*>> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activity = target as ProductRequestFormActivity
                // -1 is Activity.RESULT_OK. Cancelled picks do nothing, and no loading dialog
                // appears.
                if (result.resultCode == -1) {
                    activity.showLoadingDialog()
                    // The picture work runs on Dispatchers.IO in the activity's lifecycle scope,
                    // so it is cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = PictureForResultAction(result, activity, null)
                    )
                }
            }
            else -> {
                val activity = target as ProductRequestFormActivity
                if (result.resultCode == -1) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val stringExtra = data.getStringExtra("KEY_UNIQUE_ID")
                        // The brand comes through DataHolder, not the Intent. The key joins the
                        // prefix and the returned unique id, and a missing id falls back to the
                        // bare prefix.
                        val obj = DataHolder.get("KEY_SELECTED_BRAND_DATA" + (stringExtra ?: ""))
                        // If the stored object is absent or not a brand item, the safe cast leaves
                        // the current brand unchanged.
                        val productFilterBrandItem = obj as? ProductFilterBrandItem
                        if (productFilterBrandItem != null) {
                            (activity.viewModel as ProductRequestFormViewModel).selectedBrandState.update { productFilterBrandItem }
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws ClassCastException if target is not a one-argument function or its result is not an
     * ObservableSource.
     */
    override fun apply(p0: Any): ObservableSource<*> {
        @Suppress("UNCHECKED_CAST")
        return (target as (Any) -> Any).invoke(p0) as ObservableSource<*>
    }
}
