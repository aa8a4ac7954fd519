/*
 * Holds the mutable profile state for a My Page header row, whose view type the caller chooses.
 * Callers set the fields after construction. Two instances are compared by value through the
 * hand-written equals and hashCode.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import android.text.SpannableStringBuilder

class MyPageProfileData(viewType: Int) : MyPageBaseData(viewType) {
    var isLoggedIn: Boolean = false
    var id: String? = null
    var nickname: String? = null
    var profileUrl: String? = null
    var point: String? = null
    var settingDeeplink: String? = null
    var couponCount: String? = null
    var isBadgeEnabled: Boolean = false
    var benefitText: SpannableStringBuilder? = null

    /**
     * Compares every field declared here but not the view type handed to MyPageBaseData, so two
     * rows with equal fields match even if their view types differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageProfileData) return false
        if (isLoggedIn != other.isLoggedIn) return false
        if (id != other.id) return false
        if (nickname != other.nickname) return false
        if (profileUrl != other.profileUrl) return false
        if (point != other.point) return false
        if (settingDeeplink != other.settingDeeplink) return false
        if (couponCount != other.couponCount) return false
        if (isBadgeEnabled != other.isBadgeEnabled) return false
        if (benefitText != other.benefitText) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 and counting a null as 0, so
     * equal objects hash alike. Because every field is a var, a change after the object is placed
     * in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = isLoggedIn.hashCode()
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (nickname?.hashCode() ?: 0)
        result = result * 31 + (profileUrl?.hashCode() ?: 0)
        result = result * 31 + (point?.hashCode() ?: 0)
        result = result * 31 + (settingDeeplink?.hashCode() ?: 0)
        result = result * 31 + (couponCount?.hashCode() ?: 0)
        result = result * 31 + isBadgeEnabled.hashCode()
        result = result * 31 + (benefitText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyPageProfileData(isLoggedIn=$isLoggedIn, id=$id, nickname=$nickname, profileUrl=$profileUrl, point=$point, settingDeeplink=$settingDeeplink, couponCount=$couponCount, isBadgeEnabled=$isBadgeEnabled, benefitText=$benefitText)"
    }
}
