/*
 * Observer for the snap view-count call, run on the background thread against the given view
 * model.
 */
package com.syralor.soldout.ui.screen.snap.list.popular

import com.syralor.soldout.ui.base.BackgroundDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel

class SnapPopularListItemViewedObserver(
    viewModel: BaseViewModel,
) : BackgroundDisposableObserver<Any?>(viewModel)
