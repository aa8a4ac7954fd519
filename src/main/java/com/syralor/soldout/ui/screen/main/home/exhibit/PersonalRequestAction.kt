/*
 * Captures a query, a sort type and a refresh flag, and on invocation passes them with the
 * fragment to HomeGnbExhibitFragment.requestPersonalList.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class PersonalRequestAction(
    private val fragment: HomeGnbExhibitFragment,
    private val query: String?,
    private val sortType: Int,
    private val isRefresh: Boolean
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.requestPersonalList(fragment, query, sortType, isRefresh)
    }
}
