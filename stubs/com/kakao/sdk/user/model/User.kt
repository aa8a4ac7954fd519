// Stand-in for the Kakao SDK's user models (com.kakao.sdk v2-user, not served): the account e-mail and the
// service-terms agreements that the app reads.
package com.kakao.sdk.user.model

data class User(val kakaoAccount: Account?)

data class Account(val email: String?)

data class UserServiceTerms(val serviceTerms: List<ServiceTerms>?)

data class ServiceTerms(val tag: String, val agreed: Boolean)
