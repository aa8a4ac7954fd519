/*
 * Captures a curation id and a request time so that a later invocation calls
 * HomeGnbExhibitFragment.requestCurationItems with them for the held fragment.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

internal class CurationRequestAction(
    private val fragment: HomeGnbExhibitFragment,
    private val curationId: Long,
    private val requestTime: Long
) : () -> Unit {
    override fun invoke() {
        HomeGnbExhibitFragment.requestCurationItems(fragment, curationId, requestTime)
    }
}
