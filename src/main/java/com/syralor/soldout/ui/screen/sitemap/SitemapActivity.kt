/*
 * Shows the sitemap as a five-column grid list, loading its rows through SitemapViewModel as soon
 * as the screen is created. Each request hides the list and fades a shimmer in over it. The view
 * model rebuilds its shared items list and fires listEvent. The observer then hands the adapter a
 * copy of items and fades the shimmer out after the list lays out. Network and result-code errors
 * also stop the shimmer and offer a retry that re-enters requestList. A scroll listener toggles
 * the toolbar divider and a back-to-top button.
 */
package com.syralor.soldout.ui.screen.sitemap

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySitemapBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.sitemap.adapter.SitemapAdapter
import com.syralor.soldout.ui.screen.sitemap.data.SitemapBaseData
import com.syralor.soldout.ui.screen.sitemap.decoration.SitemapItemDecoration
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.runAfterLayout
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setTopButtonVisible

class SitemapActivity : BaseActivity<ActivitySitemapBinding, SitemapViewModel>(
    R.layout.activity_sitemap,
    SitemapViewModel::class,
    true
) {

    override fun onCreated() {
        initView()
        initListener()
    }

    fun initView() {
    }

    /**
     * The network check's Boolean gates the request, and its lambda is the retry path, which
     * re-enters this method so the check runs again. isInvisible keeps the list's layout space
     * while the shimmer covers it.
     */
    private fun requestList() {
        NetworkManager(this).checkNetworkOrShowDialog {
            requestList()
        }.let {
            if (it) {
                viewDataBinding.rvSitemap.isInvisible = true
                viewDataBinding.sflSitemap.setVisibilityWithFade(true)
                viewModel.requestList()
            }
        }
    }

    /**
     * Ends with requestList, so the layout manager, decoration and adapter are all in place before
     * any data arrives.
     */
    fun initListener() {

        viewDataBinding.incSitemapToolbar.closeButton.setSafeOnClickListener {
            finish()
        }

        // The divider and button are hidden before scrolling because the scroll's target is the
        // top.
        viewDataBinding.incSitemapToTop.root.setSafeOnClickListener {
            viewDataBinding.incSitemapToolbar.divider.isVisible = false
            viewDataBinding.incSitemapToTop.root.setTopButtonVisible(this@SitemapActivity, false, null)
            viewDataBinding.rvSitemap.scrollToTop()
        }

        viewDataBinding.rvSitemap.apply {

            setHasFixedSize(true)
            // With no item animator, replacing the whole list redraws rows without change
            // animations.
            itemAnimator = null

            val gridLayoutManager = GridLayoutManager(context, 5)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Rows of view type 2 take one of the five columns; all other rows span the full width.
                override fun getSpanSize(position: Int): Int {
                    // The adapter holds its own submitted copy, so it can ask about positions past
                    // the view model's current size. Those positions get span 1 instead of
                    // indexing out of range. With 3 items, position 3 returns 1.
                    return if (position >= viewModel.items.size ||
                        viewModel.items[position].viewType == 2
                    ) {
                        1
                    } else {
                        5
                    }
                }
            }
            layoutManager = gridLayoutManager

            addItemDecoration(
                SitemapItemDecoration(
                    context = context
                )
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The to-top button comes back only once scrolling stops, and only when the
                    // list is not at the top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewDataBinding.incSitemapToTop.root.setTopButtonVisible(context, !recyclerView.isAtTop(), null)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down always shows the divider. Scrolling up, or dy of 0, shows it
                    // only while the list is away from the top.
                    if (dy > 0) {
                        viewDataBinding.incSitemapToolbar.divider.isVisible = true
                    } else {
                        viewDataBinding.incSitemapToolbar.divider.isVisible = !recyclerView.isAtTop()
                    }

                    // The button is hidden on every scroll event and shown again by the idle
                    // check.
                    viewDataBinding.incSitemapToTop.root.setTopButtonVisible(context, false, null)
                }

            })

            adapter = SitemapAdapter()
        }

        requestList()
    }

    private fun stopShimmer() {
        // Waiting for the list's layout lets the new rows be laid out before the shimmer fades
        // away.
        viewDataBinding.rvSitemap.runAfterLayout {
            viewDataBinding.sflSitemap.setVisibilityWithFade(false)
        }
    }

    override fun observeData() {
        viewModel.networkErrorEvent.observe(this) {
            stopShimmer()
            // The retry callback runs the full request again.
            NetworkManager(this).showErrorDialog { requestList() }
        }

        viewModel.errorEvent.observe(this) {
            stopShimmer()
            // A null result code stops the shimmer but shows nothing. Otherwise the handler gets
            // the code, the second value and a retry that repeats requestList.
            it.first?.let { rtCd ->
                ResultCodeManager.handleResultCode(rtCd, it.second, this, { requestList() })
            }
        }

        viewModel.listEvent.observe(this) {
            (viewDataBinding.rvSitemap.adapter as? SitemapAdapter)?.submitList(viewModel.items.toMutableList()) {
                // The list stays hidden when items is empty. It is revealed only inside the commit
                // callback, after the adapter has the new rows.
                if (viewModel.items.isNotEmpty()) {
                    viewDataBinding.rvSitemap.isInvisible = false
                }
                stopShimmer()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen records another screen view.
        TrackingManager(this@SitemapActivity).trackScreenView("sitemap", SitemapActivity::class.java.simpleName)
    }
}
