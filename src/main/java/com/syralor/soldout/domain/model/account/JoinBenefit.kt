/*
 * Carries the deep link, parsed by Gson from the "deep_link" key, for a sign-up benefit.
 */
package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

data class JoinBenefit(@SerializedName("deep_link") val deepLink: String?)
