/*
 * Holds the feature list row's items and top-margin flag, compared by value on those two fields
 * only; viewType is ignored.
 */
package com.syralor.soldout.ui.screen.main.mypage.data

import com.syralor.soldout.domain.model.home.BaseFooterItem

class MyPageFeatureListData(
    viewType: Int
): MyPageBaseData(viewType) {

    var featureList: ArrayList<BaseFooterItem>? = null
    var isMarginTopExisted = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyPageFeatureListData) return false

        if (featureList != other.featureList) return false
        if (isMarginTopExisted != other.isMarginTopExisted) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a null featureList gives 0, then 31 * 0 + true.hashCode() = 1231 when
        // isMarginTopExisted is true.
        var result = featureList.hashCode()
        result = 31 * result + isMarginTopExisted.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyPageFeatureListData(featureList=$featureList, isMarginTopExisted=$isMarginTopExisted)"
    }
}
