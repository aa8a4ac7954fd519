/*
 * Reloads the buy-order detail screen when a launched activity returns RESULT_OK. Request codes 0
 * to 3 and every other code take the same path, so the request code never changes the outcome, and
 * any non-OK result is ignored.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class HistoryBuyDetailedResultCallback(
  private val activity: HistoryBuyDetailedActivity,
  private val requestCode: Int,
) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when (requestCode) {
      0,
      1,
      2,
      3,
        -> {
        result?.let { ar ->
          if (ar.resultCode == Activity.RESULT_OK) {
            activity.requestDetails()
          }
        }
      }
      else -> {
        result?.let { ar ->
          if (ar.resultCode == Activity.RESULT_OK) {
            activity.requestDetails()
          }
        }
      }
    }
  }
}
