package com.syralor.soldout.utils

/**
 * The signed-in member's profile as the app last received it (splash init, sign-in, join, my-info
 * calls), held in memory for the whole process. BaseActivity saves and restores it across a process
 * kill; CommonUtils.logout clears it with reset(). Login state itself is the "IS_LOGIN" preference.
 */
object UserInfoManager {
    var loginId: String? = null
    var name: String? = null
    var nickname: String? = null
    var phone: String? = null
    var email: String? = null

    /** The member has passed identity certification. */
    var auth: Boolean = false
    var snapTermsAgreement: Boolean = false

    /** Agreed to marketing use of personal information ("accept_privacy_marketing_msg"). */
    var privateMarketingAgree: Boolean = false

    /** Agreed to receive advertising/marketing messages ("accept_marketing_msg"). */
    var adAgree: Boolean = false

    /** Agreed to push notifications in one of the app's push prompts. */
    var isPushAgreed: Boolean = false
    var customerId: String? = null
    var gender: String? = null
    var age: String? = null
    var joinDate: String? = null
    var lastVisitDate: String? = null
    var birthDate: String? = null
    var maskingName: String? = null
    var profileImageUrl: String? = null
    var memberId: String? = null
    var userKey: String? = null
    var hasCoupon: Boolean = false

    /** Set when push settings or the member's info change, so screens reload what depends on them. */
    var pushSettingChanged: Boolean = false
    var userInfoChanged: Boolean = false

    /** The snap register screen's "more" state, kept between visits. */
    var hasMore: Boolean = false
    var starting_session_completed: Boolean = false

    fun isLogin(): Boolean = PreferenceUtils.getBooleanPreference(CommonContext.appContext, "IS_LOGIN")

    fun reset() {
        loginId = null
        name = null
        nickname = null
        phone = null
        email = null
        auth = false
        snapTermsAgreement = false
        privateMarketingAgree = false
        adAgree = false
        isPushAgreed = false
        customerId = null
        gender = null
        age = null
        joinDate = null
        lastVisitDate = null
        birthDate = null
        maskingName = null
        profileImageUrl = null
        memberId = null
        userKey = null
        hasCoupon = false
        pushSettingChanged = false
        userInfoChanged = false
        hasMore = false
    }
}
