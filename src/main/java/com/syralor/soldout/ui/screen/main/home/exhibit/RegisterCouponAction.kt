/*
 * Holds a coupon code that may be null and, when invoked, passes it with the fragment to
 * HomeGnbExhibitFragment.registerCoupon.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class RegisterCouponAction(
    private val fragment: HomeGnbExhibitFragment,
    private val couponCode: String?
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.registerCoupon(fragment, couponCode)
    }
}
