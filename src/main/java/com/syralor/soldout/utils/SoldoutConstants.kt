package com.syralor.soldout.utils

/**
 * Shared constants: the argument keys the screens hand each other.
 */
object SoldoutConstants {
    object IntentKey {
        const val KEY_POSITION = "KEY_POSITION"
        const val KEY_TYPE = "KEY_TYPE"
        // read by the release calendar's date page (ReleaseDailyFragment)
        const val KEY_DATE = "KEY_DATE"
    }
}
