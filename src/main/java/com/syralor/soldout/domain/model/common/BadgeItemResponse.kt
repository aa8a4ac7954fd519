/*
 * Gson model of integer badge flags and the favorite state for an item, where each field holds the
 * JSON number as sent and stays 0 when the key is absent. Outside the class every flag is
 * read-only except isFavorite. withFavorite returns an instance with a different favorite value
 * and every other field kept. equals, hashCode and toString all read the same full set of fields,
 * so any new field has to be added to them and to withFavorite together.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 배지를 출력하고 관심 등록과 같은 사용자 이벤트 정보를 갖습니다.
 */
class BadgeItemResponse {
    @SerializedName("is_updated")
    var isUpdatedBadge: Int = 0
        private set

    @SerializedName("is_under_retail")
    var isUnderRetailBadge: Int = 0
        private set

    @SerializedName("is_secondary")
    var isSecondaryBadge: Int = 0
        private set

    @SerializedName("is_preowned")
    var isPreownedBadge: Int = 0
        private set

    /**
     * These three flags have no public getter; withFavorite can still copy them because the
     * companion object sits inside the class and sees its private members.
     */
    @SerializedName("is_coupon")
    private var isCouponBadge: Int = 0

    @SerializedName("is_point")
    private var isPointBadge: Int = 0

    @SerializedName("is_fee")
    private var isFeeBadge: Int = 0

    /**
     * Has a public setter, so isFavorite can also be changed in place; withFavorite instead builds
     * a new object and leaves the source untouched.
     */
    @SerializedName("is_favorite")
    var isFavorite: Int = 0

    @SerializedName("is_special")
    var isSpecialBadge: Int = 0
        private set

    @SerializedName("is_event_flag")
    var isEventFlag: Int = 0
        private set

    companion object {
        // isFavorite 만 바꾼 사본을 만듭니다.
        fun withFavorite(
            response: BadgeItemResponse,
            isFavorite: Int,
        ): BadgeItemResponse {
            // Starts from a fresh instance and copies each field by hand; a field left out here
            // keeps its default 0 in the copy, so the copy would quietly differ from the source.
            // Because equals covers isFavorite, the result compares unequal to response when
            // isFavorite differs and equal when it is the same value.
            return BadgeItemResponse().apply {
                isUpdatedBadge = response.isUpdatedBadge
                isUnderRetailBadge = response.isUnderRetailBadge
                isSecondaryBadge = response.isSecondaryBadge
                isPreownedBadge = response.isPreownedBadge
                isCouponBadge = response.isCouponBadge
                isPointBadge = response.isPointBadge
                isFeeBadge = response.isFeeBadge
                // The this. prefix is needed because the parameter isFavorite shadows the property
                // inside apply; without it the name refers to the parameter, which cannot be
                // assigned.
                this.isFavorite = isFavorite
                isSpecialBadge = response.isSpecialBadge
                isEventFlag = response.isEventFlag
                badgeFlag = response.badgeFlag
                blindFlag = response.blindFlag
                firstBadgeFlag = response.firstBadgeFlag
                secondBadgeFlag = response.secondBadgeFlag
                showCart = response.showCart
                showSoldOut = response.showSoldOut
                showBadge = response.showBadge
                newYn = response.newYn
                soldoutYn = response.soldoutYn
            }
        }
    }

    /**
     * Checks every field, including the later-declared badgeFlag through soldoutYn, and stops at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeItemResponse) return false

        if (isUpdatedBadge != other.isUpdatedBadge) return false
        if (isUnderRetailBadge != other.isUnderRetailBadge) return false
        if (isSecondaryBadge != other.isSecondaryBadge) return false
        if (isPreownedBadge != other.isPreownedBadge) return false
        if (isCouponBadge != other.isCouponBadge) return false
        if (isPointBadge != other.isPointBadge) return false
        if (isFeeBadge != other.isFeeBadge) return false
        if (isFavorite != other.isFavorite) return false
        if (isSpecialBadge != other.isSpecialBadge) return false
        if (isEventFlag != other.isEventFlag) return false
        if (badgeFlag != other.badgeFlag) return false
        if (blindFlag != other.blindFlag) return false
        if (firstBadgeFlag != other.firstBadgeFlag) return false
        if (secondBadgeFlag != other.secondBadgeFlag) return false
        if (showCart != other.showCart) return false
        if (showSoldOut != other.showSoldOut) return false
        if (showBadge != other.showBadge) return false
        if (newYn != other.newYn) return false
        return soldoutYn == other.soldoutYn
    }

    /**
     * Int.hashCode() is the value itself, so the later fields are added directly with the same
     * effect; for example isUpdatedBadge = 1 and isUnderRetailBadge = 2 give 31 * 1 + 2 = 33 after
     * two steps, and the running product wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = isUpdatedBadge.hashCode()
        result = 31 * result + isUnderRetailBadge.hashCode()
        result = 31 * result + isSecondaryBadge.hashCode()
        result = 31 * result + isPreownedBadge.hashCode()
        result = 31 * result + isCouponBadge.hashCode()
        result = 31 * result + isPointBadge.hashCode()
        result = 31 * result + isFeeBadge.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isSpecialBadge.hashCode()
        result = 31 * result + isEventFlag.hashCode()
        result = 31 * result + badgeFlag
        result = 31 * result + blindFlag
        result = 31 * result + firstBadgeFlag
        result = 31 * result + secondBadgeFlag
        result = 31 * result + showCart
        result = 31 * result + showSoldOut
        result = 31 * result + showBadge
        result = 31 * result + newYn
        result = 31 * result + soldoutYn
        return result
    }

    override fun toString(): String {
        return "BadgeItemResponse(" +
            "isUpdatedBadge=$isUpdatedBadge, " +
            "isUnderRetailBadge=$isUnderRetailBadge, " +
            "isSecondaryBadge=$isSecondaryBadge, " +
            "isPreownedBadge=$isPreownedBadge, " +
            "isCouponBadge=$isCouponBadge, " +
            "isPointBadge=$isPointBadge, " +
            "isFeeBadge=$isFeeBadge, " +
            "isFavorite=$isFavorite, " +
            "isSpecialBadge=$isSpecialBadge, " +
            "isEventFlag=$isEventFlag, " +
            "badgeFlag=$badgeFlag, blindFlag=$blindFlag, firstBadgeFlag=$firstBadgeFlag, secondBadgeFlag=$secondBadgeFlag, showCart=$showCart, showSoldOut=$showSoldOut, showBadge=$showBadge, newYn=$newYn, soldoutYn=$soldoutYn" +
            ")"
    }

    // Flags the home module rows (item_home_template_03/05/06/07_unit) read; 1 shows the badge.
    @SerializedName("badge_flag")
    var badgeFlag: Int = 0
        private set

    @SerializedName("blind_flag")
    var blindFlag: Int = 0
        private set

    @SerializedName("first_badge_flag")
    var firstBadgeFlag: Int = 0
        private set

    @SerializedName("second_badge_flag")
    var secondBadgeFlag: Int = 0
        private set

    @SerializedName("show_cart")
    var showCart: Int = 0
        private set

    @SerializedName("show_sold_out")
    var showSoldOut: Int = 0
        private set

    @SerializedName("show_badge")
    var showBadge: Int = 0
        private set

    @SerializedName("new_yn")
    var newYn: Int = 0
        private set

    @SerializedName("soldout_yn")
    var soldoutYn: Int = 0
        private set
}
