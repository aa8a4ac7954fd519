/*
 * Routes a swipe-to-refresh gesture and the result of a launched screen back into
 * InventoryDetailedActivity. Both listeners share one instance whose requestCode is fixed when it
 * is built, so the branch taken depends on that code and not on anything in the result. On
 * RESULT_OK, code 2 marks the activity's result OK and finishes it, while every other code marks
 * it OK and reloads the details.
 */
package com.syralor.soldout.ui.screen.inventory.detailed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Activity 결과 및 새로고침 처리 콜백
 */
internal class InventoryDetailedActivityCallback(
	private val activity: InventoryDetailedActivity,
	private val requestCode: Int
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = activity.reloadDetailed()

	override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, such as a cancel, leaves the activity untouched in
        // every branch.
        when (requestCode) {
			1 -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.setResult(Activity.RESULT_OK)
					activity.reloadDetailed()
				}
			}
			2 -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.setResult(Activity.RESULT_OK)
					activity.finishActivity()
				}
			}
			3 -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.setResult(Activity.RESULT_OK)
					activity.reloadDetailed()
				}
			}
			4 -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.setResult(Activity.RESULT_OK)
					activity.reloadDetailed()
				}
			}
			5 -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.setResult(Activity.RESULT_OK)
					activity.reloadDetailed()
				}
			}
			else -> {
				if (result.resultCode == Activity.RESULT_OK) {
					activity.setResult(Activity.RESULT_OK)
					activity.reloadDetailed()
				}
			}
		}
    }
}
