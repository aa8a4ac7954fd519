/*
 * Carries a new-member promotion parsed by Gson and decides from its close date whether it is
 * still running. isActive calls getCloseDateMillis, then compares the result with the current
 * clock.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class NewMemberPromotionResponse(
    @SerializedName("deep_link")
    val deeplink: String?,

    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("sub_title")
    val subTitle: String?,

    @SerializedName("close_date")
    val closeDate: String?,

    @SerializedName("title_color")
    val titleColor: String?,

    @SerializedName("period")
    val period: Int
) {
    // Close date in epoch millis; 0 when missing or unparseable.
    fun getCloseDateMillis(): Long {
        return try {
            // The text is read in the device's default time zone, so the same string can give
            // different millis on different devices.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            closeDate?.let { sdf.parse(it) }?.time ?: 0L
        } catch (e: Throwable) {
            // Any parse failure becomes 0, which isActive treats as inactive.
            0L
        }
    }

    fun isActive(): Boolean {
        val closeTime = getCloseDateMillis()
        val currentTime = System.currentTimeMillis()
        // A null or empty date, or 0 millis, gives false. Because of <=, the promotion still
        // counts as active at the exact close millisecond.
        return !closeDate.isNullOrEmpty() && closeTime > 0 && currentTime <= closeTime
    }
}
