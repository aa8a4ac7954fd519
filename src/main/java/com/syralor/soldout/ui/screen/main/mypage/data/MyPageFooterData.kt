/*
 * Holds the footer row's AS center info, with equality and hash taken from that field alone, so a
 * null info equals another null info regardless of viewType.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.common.MyPageASCenterData

class MyPageFooterData(
    viewType: Int
) : MyPageBaseData(viewType) {
    var asCenterInfo: MyPageASCenterData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageFooterData) return false

        if (asCenterInfo != other.asCenterInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return asCenterInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MyPageFooterData(asCenterInfo=$asCenterInfo)"
    }
}
