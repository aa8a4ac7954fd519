/*
 * Carries the navigation argument for the review sub screen; fromBundle reads isFineBtnSelected
 * and falls back to false when the bundle lacks that key, so an empty bundle yields false.
 */
package com.syralor.soldout.ui.screen.review.sub

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewSubFragmentArgs(
        val isFineBtnSelected: Boolean
    ) : NavArgs {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): ReviewSubFragmentArgs {
                bundle.classLoader = ReviewSubFragmentArgs::class.java.classLoader
                val __isFineBtnSelected : Boolean
                if (bundle.containsKey("isFineBtnSelected")) {
                    __isFineBtnSelected = bundle.getBoolean("isFineBtnSelected")
                } else {
                    __isFineBtnSelected = false
                }
                return ReviewSubFragmentArgs(__isFineBtnSelected)
            }
        }
    }
