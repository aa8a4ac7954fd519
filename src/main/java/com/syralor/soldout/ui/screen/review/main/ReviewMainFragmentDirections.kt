/*
 * Builds the navigation action from the main review sheet to the sub sheet. It carries a single
 * boolean in a Bundle under the key "isFineBtnSelected", which ReviewSubFragment reads back
 * through navArgs.
 */
package com.syralor.soldout.ui.screen.review.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syralor.soldout.R

class ReviewMainFragmentDirections private constructor() {
  private data class ActionReviewMainToSub(
    val isFineBtnSelected: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_review_main_to_sub

    /**
     * A new Bundle is built on every read, so callers never share or change one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFineBtnSelected", this.isFineBtnSelected)
        return result
      }
  }

  companion object {
    fun actionReviewMainToSub(isFineBtnSelected: Boolean): NavDirections =
        ActionReviewMainToSub(isFineBtnSelected)
  }
}
