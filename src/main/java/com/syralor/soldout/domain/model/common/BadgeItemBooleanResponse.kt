/*
 * Gson model of the boolean badge and favorite flags for an item, where each JSON key maps onto a
 * Boolean that stays false when the key is absent. Gson writes the fields by reflection, so the
 * private setters and private fields still receive values, while other code can only read the
 * public getters and change isFavorite. The hand-written equals, hashCode and toString cover every
 * field, including the ones declared below them, so two instances match only when all flags agree.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

class BadgeItemBooleanResponse {
    @SerializedName("is_updated")
    var isUpdatedBooleanBadge: Boolean = false
        private set
    @SerializedName("is_under_retail")
    var isUnderRetailBooleanBadge: Boolean = false
        private set
    @SerializedName("is_secondary")
    var isSecondaryBooleanBadge: Boolean = false
        private set
    /**
     * The is_preowned, is_coupon, is_point and is_fee flags have no public getter, so outside this
     * class they show only through equals, hashCode and toString.
     */
    @SerializedName("is_preowned")
    private var isPreownedBooleanBadge: Boolean = false
    @SerializedName("is_coupon")
    private var isCouponBooleanBadge: Boolean = false
    @SerializedName("is_point")
    private var isPointBooleanBadge: Boolean = false
    @SerializedName("is_fee")
    private var isFeeBooleanBadge: Boolean = false
    /**
     * Unlike the other flags, isFavorite keeps a public setter, so callers can change it after
     * parsing; because equals and hashCode read it, changing it on an instance used as a
     * hash-based set element or map key changes that instance's hash.
     */
    @SerializedName("is_favorite")
    var isFavorite: Boolean = false
    @SerializedName("is_special")
    var isSpecial: Boolean = false
        private set
    @SerializedName("is_event_flag")
    var isEventFlag: Boolean = false
        private set

    /**
     * Compares field by field and returns false at the first mismatch; a new field must be added
     * here, in hashCode and in toString, or two instances that differ only in that field will
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeItemBooleanResponse) return false

        if (isUpdatedBooleanBadge != other.isUpdatedBooleanBadge) return false
        if (isUnderRetailBooleanBadge != other.isUnderRetailBooleanBadge) return false
        if (isSecondaryBooleanBadge != other.isSecondaryBooleanBadge) return false
        if (isPreownedBooleanBadge != other.isPreownedBooleanBadge) return false
        if (isCouponBooleanBadge != other.isCouponBooleanBadge) return false
        if (isPointBooleanBadge != other.isPointBooleanBadge) return false
        if (isFeeBooleanBadge != other.isFeeBooleanBadge) return false
        if (isFavorite != other.isFavorite) return false
        if (isSpecial != other.isSpecial) return false
        if (isEventFlag != other.isEventFlag) return false
        if (isFirstBadge != other.isFirstBadge) return false
        if (isThirdBadge != other.isThirdBadge) return false
        if (isFourthBadge != other.isFourthBadge) return false
        if (isFirstBadgeVisible != other.isFirstBadgeVisible) return false
        if (isSecondBadgeVisible != other.isSecondBadgeVisible) return false
        return isThirdBadgeVisible == other.isThirdBadgeVisible
    }

    /**
     * Folds the flags in declaration order with the usual 31 multiplier, using Boolean.hashCode(),
     * which is 1231 for true and 1237 for false; with all flags false the first step gives 1237,
     * the second 31 * 1237 + 1237 = 39584, and the Int product wraps silently once it overflows.
     */
    override fun hashCode(): Int {
        var result = isUpdatedBooleanBadge.hashCode()
        result = 31 * result + isUnderRetailBooleanBadge.hashCode()
        result = 31 * result + isSecondaryBooleanBadge.hashCode()
        result = 31 * result + isPreownedBooleanBadge.hashCode()
        result = 31 * result + isCouponBooleanBadge.hashCode()
        result = 31 * result + isPointBooleanBadge.hashCode()
        result = 31 * result + isFeeBooleanBadge.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isSpecial.hashCode()
        result = 31 * result + isEventFlag.hashCode()
        result = 31 * result + isFirstBadge.hashCode()
        result = 31 * result + isThirdBadge.hashCode()
        result = 31 * result + isFourthBadge.hashCode()
        result = 31 * result + isFirstBadgeVisible.hashCode()
        result = 31 * result + isSecondBadgeVisible.hashCode()
        result = 31 * result + isThirdBadgeVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeItemBooleanResponse(isUpdatedBooleanBadge=" + isUpdatedBooleanBadge + ", isUnderRetailBooleanBadge=" + isUnderRetailBooleanBadge + ", isSecondaryBooleanBadge=" + isSecondaryBooleanBadge + ", isPreownedBooleanBadge=" + isPreownedBooleanBadge + ", isCouponBooleanBadge=" + isCouponBooleanBadge + ", isPointBooleanBadge=" + isPointBooleanBadge + ", isFeeBooleanBadge=" + isFeeBooleanBadge + ", isFavorite=" + isFavorite + ", isSpecial=" + isSpecial + ", isEventFlag=" + isEventFlag + ", isFirstBadge=" + isFirstBadge + ", isThirdBadge=" + isThirdBadge + ", isFourthBadge=" + isFourthBadge + ", isFirstBadgeVisible=" + isFirstBadgeVisible + ", isSecondBadgeVisible=" + isSecondBadgeVisible + ", isThirdBadgeVisible=" + isThirdBadgeVisible + ")"
    }

    // Badge flags read by the template 17, 22 and 23 product rows' bindings
    @SerializedName("is_first_badge")
    var isFirstBadge: Boolean = false
        private set
    @SerializedName("is_third_badge")
    var isThirdBadge: Boolean = false
        private set
    @SerializedName("is_fourth_badge")
    var isFourthBadge: Boolean = false
        private set
    @SerializedName("is_first_badge_visible")
    var isFirstBadgeVisible: Boolean = false
        private set
    @SerializedName("is_second_badge_visible")
    var isSecondBadgeVisible: Boolean = false
        private set
    @SerializedName("is_third_badge_visible")
    var isThirdBadgeVisible: Boolean = false
        private set
}
