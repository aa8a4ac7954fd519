/*
 * Lists the snaps for one hashtag or keyword, or continues a list that another screen handed over
 * through DataHolder. Pages are fetched with SnapListApi on the io scheduler and observed on the
 * main thread. The view model's observer classes update viewModel.items and fire events, and
 * observeData answers them by submitting a copy to the adapter. pendingPosition ties a row to a
 * sign-in or detail screen, whose results return through SnapHashTagListCallback with codes 1 and
 * 2 (code 0 is the pull-to-refresh listener). RESULT_OK is set whenever the list is reset or an
 * item changes, so the opener can tell.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapListApi
import com.syralor.soldout.databinding.ActivitySnapHashtagListBinding
import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.body.snap.SnapListFavoriteBody
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListItemNext
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBundle
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options.SnapExpandOptionsBottomSheet
import com.syralor.soldout.ui.screen.snap.list.hashtag.adapter.SnapHashTagListAdapter
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.setSafeOnClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The snaps of one hashtag (KEY_SNAP_LIST_TAG), or a list handed over by the screen that opened it
 * (KEY_SNAP_LIST_BUNDLE, shown from KEY_SNAP_LIST_SELECTED_POSITION and paged on with
 * KEY_SNAP_LIST_KEYWORD and KEY_SNAP_LIST_SORTING).
 */
class SnapHashTagListActivity : BaseActivity<ActivitySnapHashtagListBinding, SnapHashTagListViewModel>(
    R.layout.activity_snap_hashtag_list,
    SnapHashTagListViewModel::class
) {

    companion object {
        /**
         * Marks the screen's result as changed and reloads the list from page 1.
         */
        fun resetList(activity: SnapHashTagListActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.requestList(null)
        }
    }

    // the row a sign-in or the snap screen was opened for
    var pendingPosition: Int = -1
    var bottomSheetDialog: SnapExpandOptionsBottomSheet? = null
    /**
     * Taken from the intent and sent with every page request.
     */
    private var keyword: String? = null

    /**
     * Both launchers share one callback class. The second argument tells the sign-in result (1)
     * from the detail result (2).
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnapHashTagListCallback(this, 1))
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnapHashTagListCallback(this, 2))

    /**
     * Lazy, so viewModel.tuneOption is first read when onCreated attaches the adapter.
     */
    private val adapter by lazy {
        SnapHashTagListAdapter(viewModel.tuneOption, object : SnapHashTagListAdapter.OnClickListener {
            override fun onItemClick(position: Int) {
                // The item is looked up in viewModel.items by position. A position with no item or
                // no data opens nothing.
                val item = viewModel.items.value?.getOrNull(position)?.data ?: return
                // Remembered for the detail screen's result callback.
                pendingPosition = position
                detailLauncher.launch(
                    Intent(this@SnapHashTagListActivity, com.syralor.soldout.ui.screen.snap.list.single.SnapSingleActivity::class.java)
                        .putExtra("KEY_SNAP_DETAILED_ID", item.id)
                        .putExtra("KEY_SNAP_DETAILED_SOURCE_TYPE", item.srcType)
                )
            }

            override fun onFavoriteChanged(position: Int, isFavorite: Boolean, item: SnapListItem?) {
                // A null item opens sign-in instead of calling the API, and the row position is
                // kept for afterwards.
                if (item == null) {
                    pendingPosition = position
                    signInLauncher.launch(Intent(this@SnapHashTagListActivity, SignInActivity::class.java))
                    return
                }
                val api = ApiService.getRetrofit().create(SnapListApi::class.java)
                // Adds the favourite when the new state is on and deletes it when off. The
                // observer gets both the state and the position.
                val request = if (isFavorite) api.addSnapFavorite(SnapListFavoriteBody(item.id, item.srcType)) else api.deleteSnapFavorite(item.id, item.srcType)
                request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(SnapHashTagListViewModel.RequestListFavoriteItemObserver(viewModel, isFavorite, position))
            }
        })
    }

    /**
     * A null next asks for the first page, resets pageNumber to 1 and tells the observer to
     * replace the list rather than append.
     */
    fun requestList(next: SnapListItemNext?) {
        // Set before the request, so the scroll pager does not ask for another page while this one
        // is loading.
        viewModel.isLoading = true
        if (next == null) viewModel.pageNumber = 1
        // An empty sortCode is sent as null, like a missing one.
        val body = SnapListBody(tag = viewModel.hashTag, sortType = viewModel.sortCode?.takeIf { it.isNotEmpty() }, keyword = keyword, nextObj = next)
        ApiService.getRetrofit().create(SnapListApi::class.java).fetchSnaps(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SnapHashTagListViewModel.RequestListObserver(viewModel, next == null))
    }

    /**
     * Refetches a single snap by id and source type, and the observer puts it back at the given
     * position.
     */
    fun updateItem(position: Int, id: String?, srcType: String?) {
        ApiService.getRetrofit().create(SnapListApi::class.java).fetchSnap(id, srcType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SnapHashTagListViewModel.RequestListUpdateItemObserver(viewModel, position))
    }

    /** From the top button; null from the pull-to-refresh, which has emptied the list: page 1 is loaded again. */
    fun scrollToTop(view: View?) {
        binding.recyclerView.scrollToPosition(0)
        viewModel.postScrollEvent(ListScrollStatus.NONE, true)
        if (view == null) requestList(null)
    }

    /**
     * Submits a copy of the items. The empty view shows when the list is null or has no entries.
     */
    private fun submitItems() {
        adapter.submitList(ArrayList(viewModel.items.value ?: arrayListOf()))
        binding.empty.root.visibility = if (viewModel.items.value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun onPreCreateView() {
        viewModel.hashTag = intent.getStringExtra("KEY_SNAP_LIST_TAG")
        viewModel.sortCode = intent.getStringExtra("KEY_SNAP_LIST_SORTING")
        keyword = intent.getStringExtra("KEY_SNAP_LIST_KEYWORD")
        // The DataHolder key is the prefix plus KEY_UNIQUE_ID, or the prefix alone when no id is
        // given.
        viewModel.bundle = DataHolder.get("KEY_SNAP_LIST_BUNDLE" + (intent.getStringExtra("KEY_UNIQUE_ID") ?: "")) as? SnapListBundle
    }

    override fun onCreated() {
        // The tag "summer" or "#summer" both become "#summer". Without a tag the keyword is shown,
        // and without either the title is empty.
        binding.toolbar.titleView.text = viewModel.hashTag?.let { "#${it.removePrefix("#")}" } ?: keyword ?: ""
        binding.toolbar.backButton.setSafeOnClickListener { finish() }
        binding.layoutCommonTopBinding.root.setSafeOnClickListener { scrollToTop(it) }
        binding.swipeRefreshLayout.setOnRefreshListener(SnapHashTagListCallback(this, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Before loadNextPage the pager checks isLoading and isLastPage. The next page is
        // requested with the last item's next object.
        binding.recyclerView.addOnScrollListener(object : com.syralor.soldout.ui.screen.snap.list.hashtag.extensions.SnapListPagingHelper() {
            override fun isLoading() = viewModel.isLoading
            override fun isLastPage() = viewModel.isLastPage
            override fun loadNextPage() {
                // With no items, next is null, so page 1 is loaded again.
                requestList(viewModel.items.value?.lastOrNull()?.data?.next)
            }
        })

        val handedOver = viewModel.bundle
        // A missing or empty handed-over list falls back to fetching page 1.
        if (handedOver?.list.isNullOrEmpty()) {
            requestList(null)
        } else {
            // Only SnapListItemData entries are kept, and each has its tags updated before being
            // appended to the current list value. Nothing is added while that value is null.
            handedOver?.list?.filterIsInstance<SnapListItemData>()?.forEach {
                viewModel.updateItemTags(it)
                viewModel.items.value?.add(it)
            }
            viewModel.pageNumber = handedOver?.page ?: 1
            viewModel.totalCount = handedOver?.totalCount ?: 0
            // For example, 20 items out of a totalCount of 45 allow more pages, while 45 of 45
            // ends paging.
            viewModel.isLastPage = (viewModel.items.value?.size ?: 0) >= viewModel.totalCount
            // A negative position is raised to 0.
            val selected = intent.getIntExtra("KEY_SNAP_LIST_SELECTED_POSITION", 0).coerceAtLeast(0)
            // The scroll waits for the commit callback, so the selected row exists when it runs.
            adapter.submitList(ArrayList(viewModel.items.value ?: arrayListOf())) {
                binding.recyclerView.scrollToPosition(selected)
            }
        }
    }

    override fun observeData() {
        // Clears the loading flag, the pull spinner and the shimmer before showing the new list.
        viewModel.listLoadEvent.observe(this) {
            viewModel.isLoading = false
            binding.swipeRefreshLayout.isRefreshing = false
            binding.shimmerFrameLayout.visibility = View.GONE
            submitItems()
        }
        // A tapped tag opens a new instance of this screen for that tag.
        viewModel.tagClickEvent.observe(this) { tag ->
            startActivity(Intent(this, SnapHashTagListActivity::class.java).putExtra("KEY_SNAP_LIST_TAG", tag))
        }
        // Marks the result as changed, resubmits the list and rebinds the changed row by its
        // position.
        viewModel.itemChangedEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            submitItems()
            adapter.notifyItemChanged(it)
        }
        // Only the row at the emitted position is rebound.
        viewModel.favoriteEvent.observe(this) { adapter.notifyItemChanged(it) }
    }
}
