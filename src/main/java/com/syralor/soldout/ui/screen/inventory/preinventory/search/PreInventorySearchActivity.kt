/*
 * Screen that searches stored items and shows the results in a two-column grid that loads further
 * pages while scrolling. onCreated wires the search field, grid, adapter and scroll listener, then
 * starts the first load after the first layout pass. Every query change, clear or search tap calls
 * requestFirstList, which resets the page to 1. Scrolling calls requestNextList, which moves to
 * the next page. The ViewModel's firstPageEvent, errorEvent and dialogEvent come back through
 * onDataReady, which hands the items to the adapter, resets the listener's loading flag and hides
 * sflPreInventorySearch.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPreInventorySearchBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.inventory.preinventory.search.adapter.PreInventorySearchAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.search.decoration.PreInventorySearchItemDecoration
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.RecyclerViewLoadMoreScroll
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class PreInventorySearchActivity :
    BaseActivity<ActivityPreInventorySearchBinding, PreInventorySearchViewModel>(
        R.layout.activity_pre_inventory_search,
        PreInventorySearchViewModel::class,
        needSignIn = true
    ) {

    /**
     * Set to Glide.with(this) in onCreated before the adapter is built, because the adapter takes
     * it in its constructor.
     */
    lateinit var requestManager: RequestManager
    /**
     * Lateinit, so every observer checks isInitialized before changing its loading state.
     */
    lateinit var loadMoreScrollListener: RecyclerViewLoadMoreScroll

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Hide the keyboard when touching outside the focused field, unless the clear button was touched
        currentFocus?.let {
            // Runs only for up or move events while a non-webkit EditText has focus; other touches
            // go straight to super.
            if (ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && it is EditText && !it.javaClass.name.startsWith("android.webkit.", ignoreCase = false)) {
                val clearBtnLocation = IntArray(2)
                viewDataBinding.searchView.findViewById<AppCompatImageButton>(R.id.btnClear)?.getLocationOnScreen(clearBtnLocation)

                val coordinate = IntArray(2)
                it.getLocationOnScreen(coordinate)
                // Turns the screen position into the field's parent coordinates. For example, rawX
                // 500, left 40 and on-screen x 100 give 440, which is then compared with
                // left..right.
                val moveX = ev.rawX + it.left - coordinate[0]
                val moveY = ev.rawY + it.top - coordinate[1]
                // Uses the clear button's screen position as the anchor, so the test checks a box
                // the size of the field that starts at the button. If btnClear is not found, the
                // array stays at 0,0.
                val clearMoveX = ev.rawX + it.left - clearBtnLocation[0]
                val clearMoveY = ev.rawY + it.top - clearBtnLocation[1]

                val isTouchedClear = (clearMoveX in it.left.toFloat()..it.right.toFloat() && clearMoveY in it.top.toFloat()..it.bottom.toFloat())
                val isMoved = (moveX < it.left || moveX > it.right || moveY < it.top || moveY > it.bottom)

                // Hides the keyboard and drops focus only when the touch left the field and did
                // not land on the clear button.
                if (!isTouchedClear && isMoved) {
                    val imm = this.getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                    it.clearFocus()
                }
            }
        }

        // The event is passed on in every case, so views still get the touch after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onPreCreateView() {}

    override fun onCreated() {
        requestManager = Glide.with(this)

        // Opens whatever resultLink holds at the moment of the click.
        viewDataBinding.btnLink.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(this@PreInventorySearchActivity, viewModel.resultLink.value, null)
        }

        viewDataBinding.searchView.apply {
            this.bindSearchText(this@PreInventorySearchActivity, viewModel.queryText)

            // Setting an empty query fires the queryText observer, which reloads page 1 without
            // the loading view.
            this.setClearClickListener { viewModel.queryText.value = "" }
            this.setSearchClickListener {
                TrackingManager(this.context).logEventWithParams("storage_item_searched", hashMapOf("keyword" to viewModel.queryText.value))
                // Logs the keyword, then reloads page 1 with the current query.
                requestFirstList(false)
            }
            this.setFocusChangedListener { hasFocus ->
                if (hasFocus) this.showKeyboard()
            }

            // Clears the search focus first, then calls forceLogout.
            this.updateBackButton({
                viewDataBinding.searchView.clearSearchFocus()

                this@PreInventorySearchActivity.forceLogout()
            }, isAnimate = false)

            addTextChangedListener {
                // Null or empty text is stored as "". Each change fires the queryText observer and
                // reloads the first page.
                viewModel.queryText.value = if (it.isNullOrEmpty()) "" else it.toString()
            }
        }

        viewDataBinding.rvPreInventorySearch.apply {
            setHasFixedSize(true)
            this.itemAnimator = null

            val layoutManager = GridLayoutManager(this.context, 2)
            // Items of view type 2 take one column, every other item spans the full row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions at or past the end of the items list take one column. For items
                    // [type 1, type 2, type 2], the first fills the row and the other two share
                    // the next row.
                    return if (viewModel.items.value?.size ?: 0 <= position) 1 else if (viewModel.items.value?.get(position)?.viewType == 2) 1 else 2
                }
            }
            this.layoutManager = layoutManager
            this.addItemDecoration(PreInventorySearchItemDecoration())

            // This cast works because GridLayoutManager extends LinearLayoutManager.
            val linearLayoutManager = this.layoutManager as LinearLayoutManager
            loadMoreScrollListener = RecyclerViewLoadMoreScroll().apply {
                this.layoutManager = linearLayoutManager
                // Has no extra condition, so only the listener's own logic decides when onLoadMore
                // fires.
                loadMoreCondition = null
                loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        requestNextList()
                    }
                }
            }.also { this.addOnScrollListener(it) }

            this.adapter = PreInventorySearchAdapter(requestManager, object : PreInventorySearchAdapter.ItemClickListener {
                override fun onItemClick(link: String) {
                    // RESULT_OK is set before the deep link runs, so the caller sees it whatever
                    // the link opens.
                    this@PreInventorySearchActivity.setResult(Activity.RESULT_OK)
                    DeepLinkManager.handleDeepLink(this@PreInventorySearchActivity, link)
                }
            })
        }

        viewDataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so the first load runs only once, after the first layout.
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                viewDataBinding.searchView.clearFocusDelayed()
                // This first load passes true, so the grid is hidden and the loading view is
                // shown.
                requestFirstList(true)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        TrackingManager(this).trackScreenView("storage/search", "PreInventorySearchActivity")
    }

    override fun onDataReady() {
        viewModel.run {
            this.dialogEvent.observe(this@PreInventorySearchActivity) {
                if (this@PreInventorySearchActivity::loadMoreScrollListener.isInitialized) {
                    loadMoreScrollListener.isLoading = false
                }
                viewDataBinding.sflPreInventorySearch.setVisibilityWithFade(false)
                NetworkManager(this@PreInventorySearchActivity).showErrorDialog {  }
            }

            this.errorEvent.observe(this@PreInventorySearchActivity) {
                if (this@PreInventorySearchActivity::loadMoreScrollListener.isInitialized) {
                    loadMoreScrollListener.isLoading = false
                }
                viewDataBinding.sflPreInventorySearch.setVisibilityWithFade(false)
                // When the result code is null, the observer returns without handling it, but the
                // loading flag and loading view have already been reset.
                ResultCodeManager.handleResultCode(it.first ?: return@observe, it.second, this@PreInventorySearchActivity)
            }

            this.queryText.observe(this@PreInventorySearchActivity) {
                requestFirstList(false)
            }

            this.firstPageEvent.observe(this@PreInventorySearchActivity) {
                (viewDataBinding.rvPreInventorySearch.adapter as? PreInventorySearchAdapter)?.submitList(viewModel.items.value?.toList()) {
                    if (it) viewDataBinding.rvPreInventorySearch.scrollToPosition(0)
                }

                if (this@PreInventorySearchActivity::loadMoreScrollListener.isInitialized) {
                    loadMoreScrollListener.apply {
                        // Gives the scroll listener the total count. The header count, which is
                        // the number of viewType 1 items, is updated only when the event is true.
                        this.setPageSize(viewModel.totalCount)
                        if (it) {
                            this.setHeaderCount(viewModel.items.value?.count { data -> data.viewType == 1 })
                        }

                        isLoading = false
                    }
                }

                // On the first reveal, fades the grid in and hides the loading view only once the
                // fade ends.
                if (viewDataBinding.rvPreInventorySearch.visibility != View.VISIBLE) {
                    viewDataBinding.rvPreInventorySearch.fadeIn(endAction = {
                        viewDataBinding.sflPreInventorySearch.setVisibilityWithFade(false)
                    })
                }
            }
        }
    }

    fun requestFirstList(showLoading: Boolean) {
        // When there is no network, this returns early and the dialog's callback retries the same
        // call.
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestFirstList(showLoading)
            }) {
            return
        }

        if (showLoading) {
            // INVISIBLE keeps the grid's layout space while the loading view shows.
            viewDataBinding.rvPreInventorySearch.visibility = View.INVISIBLE
            viewDataBinding.sflPreInventorySearch.setVisibilityWithFade(true)
        }

        // Resets paging so searchList fetches the first page for the current query.
        viewModel.page = 1
        viewModel.searchList(viewModel.queryText.value)
    }

    fun requestNextList() {
        if (!NetworkManager(this).checkNetworkOrShowDialog {
                requestNextList()
            }) {
            return
        }

        // The page number moves forward before the request, and searchList reads it.
        viewModel.page++
        viewModel.searchList(viewModel.queryText.value)
    }
}
