/*
 * Wraps one section image with an optional plan id and title, tagged HomeCode.HOME_PLAN_IMAGE. The
 * type property is overridden as a var, so it can be reassigned after construction, and
 * sectionType is kept as a separate field. Hand-written equals and hashCode cover planId,
 * planTitle, imageData and type, but not sectionType.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionImageData

class HomePlanImageData(
    val imageData: HomeSectionImageData,
) : HomeBaseData(HomeCode.HOME_PLAN_IMAGE) {
    /**
     * planId starts at 0, not null, though its type allows null.
     */
    var planId: Int? = 0
    var planTitle: String? = null
    override var type: HomeCode = HomeCode.HOME_PLAN_IMAGE

    /** Which section the image came from (the click logging tells them apart). */
    var sectionType: HomeCode = HomeCode.HOME_PLAN_IMAGE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomePlanImageData) return false

        if (planId != other.planId) return false
        if (planTitle != other.planTitle) return false
        if (imageData != other.imageData) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var r = planId?.hashCode() ?: 0
        r = r * 31 + (planTitle?.hashCode() ?: 0)
        r = r * 31 + (imageData.hashCode())
        r = r * 31 + type.hashCode()
        return r
    }

    override fun toString(): String {
        return "HomePlanImageData(planId=$planId, planTitle=$planTitle, imageData=$imageData, type=$type)"
    }
}
