/*
 * Holds one image-plan home section: a header title, a deep link, an image path, a plan id and a
 * list of section items. It passes HomeCode.IMAGE_PLAN to the HomeBaseData constructor. Equality,
 * hash and string form are written by hand over these five fields, so two instances with the same
 * values compare equal.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeSectionDataItem

/** 큐레이션 그룹 */
class HomeImagePlanData : HomeBaseData(HomeCode.IMAGE_PLAN) {
    /** 타이틀 */
    var headerTitle: String? = null

    /** 딥링크 */
    var deepLink: String? = null

    /** 이미지 경로 */
    var imgPath: String? = null

    /** 기획전 id */
    var id = 0

    /** 큐레이션 리스트 */
    var data: ArrayList<HomeSectionDataItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeImagePlanData) return false

        if (headerTitle != other.headerTitle) return false
        if (deepLink != other.deepLink) return false
        if (imgPath != other.imgPath) return false
        if (id != other.id) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var r = headerTitle?.hashCode() ?: 0
        r = r * 31 + (deepLink?.hashCode() ?: 0)
        r = r * 31 + (imgPath?.hashCode() ?: 0)
        r = r * 31 + id.hashCode()
        // data uses Kotlin's nullable hashCode, so a null list adds 0, matching the null checks on
        // the lines above.
        r = r * 31 + data.hashCode()
        return r
    }

    override fun toString(): String {
        return "HomeImagePlanData(headerTitle=$headerTitle, deepLink=$deepLink, imgPath=$imgPath, id=$id, data=$data)"
    }
}
