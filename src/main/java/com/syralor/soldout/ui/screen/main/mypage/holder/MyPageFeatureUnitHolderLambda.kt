/*
 * A private zero-argument function object declared to return a MyPageFeatureUnitHolder.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

private class MyPageFeatureUnitHolderLambda : () -> MyPageFeatureUnitHolder {
    override fun invoke(): MyPageFeatureUnitHolder {
        return null!!
    }
}
