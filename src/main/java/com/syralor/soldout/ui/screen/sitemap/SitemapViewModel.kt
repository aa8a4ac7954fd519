/*
 * Fetches the sitemap and flattens its groups into a single list of rows for a grid adapter.
 * Groups with no children are dropped. Each remaining group adds a category header when it has a
 * title, then one item row per child, with a divider between groups. A success that yields no rows
 * adds one empty-state row instead. listEvent only signals, and the activity reads items directly.
 */
package com.syralor.soldout.ui.screen.sitemap

import android.app.Application
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.SitemapApi
import com.syralor.soldout.domain.model.common.SitemapResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.sitemap.data.SitemapBaseData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapCategoryData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapDividerData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapEmptyData
import com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData
import io.reactivex.schedulers.Schedulers

class SitemapViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared with the activity, which reads it for span sizes and submits a copy. It is cleared
     * and rebuilt on each success.
     */
    val items = ArrayList<SitemapBaseData>()

    val listEvent = SingleLiveEvent<Unit>()

    fun requestList() {
        this.javaClass.let {
            // Both subscription and observation use the io scheduler, so onSuccess and the changes
            // to items run off the main thread.
            ApiService.getRetrofit().create(SitemapApi::class.java)
                .sitemap()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : BaseDisposableObserver<SitemapResponse>(this) {
                    override fun onSuccess(result: SitemapResponse?) {
                        items.clear()
                        // Filtering happens before indexing, so the divider test uses the filtered
                        // count. For groups A, (empty), B the rows are header A, A's items,
                        // divider, header B, B's items.
                        result?.list?.filter { !it.list.isNullOrEmpty() }?.let { list ->
                            list.forEachIndexed { parentIndex, parent ->
                                if (!parent.title.isNullOrEmpty()) {
                                    items.add(SitemapCategoryData(parent.title))
                                }

                                items.addAll(
                                    parent.list?.mapIndexed { childIndex, child ->
                                        SitemapItemData(childIndex, child, parent.title)
                                    } ?: listOf()
                                )

                                // No divider follows the last group.
                                if (parentIndex != list.size - 1) {
                                    items.add(SitemapDividerData())
                                }
                            }
                        }

                        // Covers a null response, a null list, or all groups empty, so every
                        // success leaves items non-empty.
                        if (items.isEmpty()) {
                            items.add(SitemapEmptyData(getApplication<Application>().resources.getString(R.string.sitemap_empty)))
                        }

                        // Raised only after items is fully rebuilt.
                        listEvent.refreshAsync()
                    }
                })
        }
    }
}
