/*
 * Calls the adapter's findTabItem again each time it is invoked.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

internal class PlanTypeTabLookup(
    private val adapter: HomeGnbExhibitAdapter,
) : () -> Any? {
    override fun invoke(): Any? = adapter.findTabItem()
}
