/*
 * Subscribes to the snap-viewed call and adds nothing to BackgroundDisposableObserver, leaving all
 * handling to it.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.snap

import com.syralor.soldout.ui.base.BackgroundDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel

class SearchResultSnapRequestItemViewedObserver(model: BaseViewModel): BackgroundDisposableObserver<Any>(model)
