/*
 * On each call, returns whatever the adapter's findTabItem finds now.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

internal class PlanTypeTabLookup2(
    private val adapter: HomeGnbExhibitAdapter,
) : () -> Any? {
    override fun invoke(): Any? = adapter.findTabItem()
}
