/*
 * Wraps one nullable link string, written by Gson under the key "sns_link", with equality, hash
 * and text form all built from that value.
 */
package com.syralor.soldout.domain.body.market

import com.google.gson.annotations.SerializedName

class ProfileSnsLinkBody(
    @SerializedName("sns_link") private var snsLink: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileSnsLinkBody) return false
        if (snsLink != other.snsLink) return false
        return true
    }

    override fun hashCode(): Int {
        // A null link hashes to 0, so two null-link bodies are equal and hash alike.
        return snsLink?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProfileSnsLinkBody(snsLink=$snsLink)"
    }
}
