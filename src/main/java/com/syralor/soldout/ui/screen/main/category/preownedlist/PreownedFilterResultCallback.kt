/*
 * Handles the result from the filter screen. On RESULT_OK it records whether the category changed,
 * applies the returned ProductFilterResult as a category-checked result, and refreshes the list.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.utils.getParcelableExtraCompat

class PreownedFilterResultCallback(private val fragment: PreownedListFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Set before the result is read, and false when the intent or extra is absent.
            fragment.sharedViewModel.isCategoryChanged = result.data?.getBooleanExtra("KEY_IS_CHANGED_CATEGORY", false) == true
            result.data?.let { data ->
                data.getParcelableExtraCompat("KEY_FILTER_RESULT", ProductFilterResult::class.java)?.let { resultData ->
                    fragment.sharedViewModel.setFilterResult(resultData, true)
                    // Runs only when a ProductFilterResult extra was parsed.
                    fragment.refreshList()
                }
            }
        }
    }
}
