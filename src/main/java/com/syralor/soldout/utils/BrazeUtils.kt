/*
 * Pushes the logged-in user's profile and consent flags from UserInfoManager to the Braze SDK and
 * keeps the login status attribute current. Each method writes attributes on the current Braze
 * user, if there is one. It then requests an immediate flush so the changes are sent without
 * waiting for the next batch.
 */
package com.syralor.soldout.utils

import android.content.Context

import com.braze.Braze
import com.braze.enums.Gender
import com.braze.enums.Month

class BrazeUtils {
    companion object {
        fun updateMarketingConsent(context: Context) {
            val currentUser = Braze.getInstance(context).currentUser
            currentUser?.let {
                // Booleans are stored as the strings Y or N, the same format that
                // updateLoggedInUser writes.
                val privacyValue = if (UserInfoManager.privateMarketingAgree) "Y" else "N"
                it.setCustomUserAttribute("privacy_marketing_msg_yn", privacyValue)
                val marketingValue = if (UserInfoManager.adAgree) "Y" else "N"
                it.setCustomUserAttribute("marketing_msg_yn", marketingValue)
            }
            Braze.getInstance(context).requestImmediateDataFlush()
        }

        fun updateLoggedInUser(context: Context) {
            val userId = UserInfoManager.loginId
            // Switching the Braze user first makes the attribute writes that follow apply to this
            // login id.
            Braze.getInstance(context).changeUser(userId)
            val currentUser = Braze.getInstance(context).currentUser
            currentUser?.let {
                it.setFirstName(UserInfoManager.name)
                val birthday = UserInfoManager.birthDate
                if (!birthday.isNullOrEmpty()) {
                    // birthDate is read as yyyyMMdd, so "19900315" gives year 1990, zero-based
                    // month index 2 and day 15. A string shorter than eight characters, or one
                    // with non-digits, throws here.
                    val month = Month.getMonth(Integer.parseInt(birthday.substring(4, 6)) - 1)
                    if (month != null) {
                        val yyyy = Integer.parseInt(birthday.substring(0, 4))
                        val dd = Integer.parseInt(birthday.substring(6, 8))
                        it.setDateOfBirth(yyyy, month, dd)
                    }
                }
                Gender.getGender(UserInfoManager.gender)?.let { gender ->
                    it.setGender(gender)
                }
                it.setCustomUserAttribute("signup_yn", "Y")
                UserInfoManager.joinDate?.let { signupDate ->
                    it.setCustomUserAttribute("signup_date", signupDate)
                }
                it.setCustomUserAttribute("login_status", "Y")
                val privacyValue = if (UserInfoManager.privateMarketingAgree) "Y" else "N"
                it.setCustomUserAttribute("privacy_marketing_msg_yn", privacyValue)
                val marketingValue = if (UserInfoManager.adAgree) "Y" else "N"
                it.setCustomUserAttribute("marketing_msg_yn", marketingValue)
            }
            Braze.getInstance(context).requestImmediateDataFlush()
        }

        /**
         * Keeps the Braze user id but sets login_status to N, the opposite of the Y that
         * updateLoggedInUser sets.
         */
        fun clearLoginStatus(context: Context) {
            val currentUser = Braze.getInstance(context).currentUser
            currentUser?.let {
                it.setCustomUserAttribute("login_status", "N")
            }
            Braze.getInstance(context).requestImmediateDataFlush()
        }
    }
}
