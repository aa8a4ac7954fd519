/*
 * Keeps the exhibit list's personal-data row in step with user info changes. The collector reads
 * UserInfoManager's change flow only while the fragment's lifecycle allows it, and a newer change
 * cancels unfinished work on the previous one. Each change finds the first HomePersonalData item
 * in the adapter's list and redraws that row with a fresh HomePersonalData payload.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.lifecycle.flowWithLifecycle
import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData
import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter
import com.syralor.soldout.utils.UserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class HomeGnbUserInfoChangedCollector(
    private val fragment: HomeGnbExhibitFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserInfoManager.userInfoChanged
            .flowWithLifecycle(fragment.lifecycle)
            .collectLatest {
                // The adapter and binding are touched on the main thread.
                withContext(Dispatchers.Main) {
                    (fragment.binding.itemList.adapter as? HomeGnbExhibitAdapter)
                        ?.apply {
                            currentList?.let { list ->
                                val position = list.indexOfFirst {
                                    it is HomePersonalData
                                }
                                // If no item is personal data, indexOfFirst gives -1 and nothing
                                // is redrawn.
                                if (position >= 0) fragment.binding.itemList.adapter?.notifyItemChanged(
                                    position,
                                    HomePersonalData()
                                )
                            }
                        }
                }
            }
    }
}
