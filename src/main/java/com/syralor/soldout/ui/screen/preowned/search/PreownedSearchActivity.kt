/*
 * Shows used-item search results in a two-column grid and pages through them from the view model
 * while keeping keyboard focus tidy around a custom search view. Typing writes
 * viewModel.searchQuery, and observing it calls requestFirstPage. That call checks the network and
 * then runs searchPreownedList(true). Reaching the list's end calls loadNextPage, which runs
 * searchPreownedList(false). Each refreshEvent submits the view model's items to the adapter and
 * fades the list in over the shimmer. Dialog and error events end loading through finishLoading.
 * The first full layout pass forces a first-page request with shimmer. floatingBannerEvent builds
 * a styled, clickable banner into loadingState, but only on page 1.
 */
package com.syralor.soldout.ui.screen.preowned.search

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityPreownedSearchBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.preowned.search.adapter.PreownedSearchAdapter
import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchType
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.ListLoadMoreListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.OnLoadMoreListener
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.keyboard.InsetsWithKeyboardAnimationCallback
import com.syralor.soldout.utils.keyboard.InsetsWithKeyboardCallback
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class PreownedSearchActivity : BaseActivity<ActivityPreownedSearchBinding, PreownedSearchVewModel>(
    R.layout.activity_preowned_search,
    PreownedSearchVewModel::class,
    false,
    false,
    true
) {

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. Its callback is empty, so results from screens opened through deep links are
     * dropped.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Kept in a field so finishLoading can reset isLoading, which lets the next page be requested
     * again.
     */
    private var loadMoreListener: ListLoadMoreListener? = null

    // Hides the keyboard when touching outside the focused field, unless the touch lands on the search button or the cancel icon.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        currentFocus?.let {
            if (event != null) {
                // ACTION_DOWN and other actions pass through untouched, so the keyboard is only
                // dismissed on release or drag.
                if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_MOVE) return@let
                // Editors whose class is in android.webkit are left alone.
                if (it is EditText && !it.javaClass.name.startsWith("android.webkit.")) {
                    val src = IntArray(2)
                    val dst = IntArray(2)
                    val dstBtn = IntArray(2)

                    viewDataBinding.customSearchView.findViewById<AppCompatImageButton>(R.id.button)?.getLocationOnScreen(dstBtn)
                    viewDataBinding.imageView.findViewById<AppCompatImageView>(R.id.search_cancel)?.getLocationOnScreen(src)

                    it.getLocationOnScreen(dst)

                    // Converts the raw screen point into the field's parent coordinates: (rawX −
                    // field screen x) is the offset inside the field, and adding left lines it up
                    // with left..right. For example, a field at screen x 100 with left 20 and a
                    // touch at rawX 150 gives x = 70.
                    val x = event.rawX + it.left - dst[0]
                    val y = event.rawY + it.top - dst[1]

                    // Uses the same conversion against the button's screen position but checks it
                    // against the field's bounds. isBtn therefore means the touch lies in a
                    // field-sized rectangle whose top-left corner is at the button. If the button
                    // isn't found, dstBtn stays {0,0} and the rectangle sits at the screen origin.
                    val dstBtnX = event.rawX + it.left - dstBtn[0]
                    val dstBtnY = event.rawY + it.top - dstBtn[1]

                    val isBtn = dstBtnX in it.left.toFloat()..it.right.toFloat() && dstBtnY >= it.top && dstBtnY <= it.bottom

                    val srcX = event.rawX + it.left - src[0]
                    val srcY = event.rawY + it.top - src[1]

                    // Same field-sized rectangle test, anchored at the cancel icon's screen
                    // position.
                    val isCancel = srcX >= it.left && srcX <= it.right && srcY >= it.top && srcY <= it.bottom

                    // Focus is dropped only when the touch is outside the field and outside both
                    // anchored rectangles.
                    if (x < it.left || x > it.right || y < it.top || y > it.bottom) {
                        if (!isBtn && !isCancel) {
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                            it.clearFocus()
                        }
                    }
                }
            }
        }
        // The event is always dispatched normally, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(event)
    }

    override fun onPreCreateView() {
    }

    override fun onCreated() {
        window.apply {
            val insetsCallback = InsetsWithKeyboardCallback(1)
            // Draws edge-to-edge, so the views handle insets themselves through the callbacks
            // below.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // On API 29 and lower the window is also set to resize for the keyboard.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // The same callback instance gets both the applied insets and the animation progress
            // for viewDataBinding.headerLayout.
            ViewCompat.setOnApplyWindowInsetsListener(viewDataBinding.headerLayout, insetsCallback)
            ViewCompat.setWindowInsetsAnimationCallback(viewDataBinding.headerLayout, insetsCallback)

            // emptyLayout gets its own animation callback, separate from the one shared by
            // headerLayout.
            ViewCompat.setWindowInsetsAnimationCallback(viewDataBinding.emptyLayout, InsetsWithKeyboardAnimationCallback(viewDataBinding.emptyLayout))
        }

        viewDataBinding.recyclerView.apply {
            // With no item animator, list swaps from submitList show no change animations.
            itemAnimator = null

            val spanOutCount = 2
            this.layoutManager = GridLayoutManager(context, spanOutCount).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Any position inside items that isn't TYPE_HEADER takes both spans, and
                        // headers and positions past the list take one. With items [header, A],
                        // position 0 takes 1 span, 1 takes 2 and 2 takes 1.
                        return if ((viewModel.items.value?.size ?: 0) > position && viewModel.items.value?.get(position)?.type != PreownedSearchType.TYPE_HEADER) {
                            spanOutCount
                        } else {
                            1
                        }
                    }
                }
            }
            addItemDecoration(PreownedSearchItemDecoration())

            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            val linearLayoutManager = this.layoutManager as LinearLayoutManager
            val loadListener = ListLoadMoreListener(linearLayoutManager)
            loadMoreListener = loadListener

            loadMoreListener?.let {
                it.loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        loadNextPage()
                    }
                }

                addOnScrollListener(it)
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down shows viewDataBinding.view. It is hidden again only once the
                    // list is back at the top.
                    if (dy > 0) {
                        viewDataBinding.view.visibility = View.VISIBLE
                    } else if (recyclerView.isAtTop()) {
                        viewDataBinding.view.visibility = View.GONE
                    }
                }
            })
            // A tapped item's deep link is opened with resultLauncher, so any result comes back to
            // the empty callback.
            adapter = PreownedSearchAdapter { deeplink ->
                DeepLinkManager.handleDeepLink(this@PreownedSearchActivity, deeplink, resultLauncher)
            }
        }

        viewDataBinding.customSearchView.apply {
            bindSearchText(this@PreownedSearchActivity, viewModel.searchQuery)
            setClearClickListener {
                // Clearing empties the query, and the searchQuery observer then starts a
                // first-page request.
                viewModel.searchQuery.value = ""
            }
            setSearchClickListener {
                TrackingManager(this@PreownedSearchActivity).logEventWithParams("used_item_searched", hashMapOf("keyword" to viewModel.searchQuery.value))
                requestFirstPage()
            }

            updateBackButton({
                this@PreownedSearchActivity.viewDataBinding.customSearchView.clearSearchFocus()
                forceLogout()
            }, false)

            addTextChangedListener {
                // Both null and empty text are stored as "", so the query is never null from this
                // path.
                viewModel.searchQuery.value = it.takeIf { it.isNullOrEmpty().not() }?.toString() ?: ""
            }
            setFocusChangedListener {
                if (it) {
                    showKeyboard()
                }
            }
        }
        viewDataBinding.resultTitleImage.setSafeOnClickListener {
            DeepLinkManager.handleDeepLink(this@PreownedSearchActivity, viewModel.linkText.value, null)
        }
        // LinkMovementMethod lets the ClickableSpan built from floatingBannerEvent receive taps.
        // The transparent highlight hides the pressed-link tint.
        viewDataBinding.loadingStateText.movementMethod = LinkMovementMethod.getInstance()
        viewDataBinding.loadingStateText.highlightColor = Color.TRANSPARENT
        viewDataBinding.imageView.setSafeOnClickListener {
            viewModel.loading.value = true
        }
        // Runs once, after the first layout pass has measured the views. The listener removes
        // itself first so later layouts don't trigger more forced requests.
        viewDataBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewDataBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewDataBinding.customSearchView.clearFocusDelayed()
                requestFirstPage(true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first launch.
        TrackingManager(this).trackScreenView("used/search", this::class.java.simpleName)
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            // Loading state is cleared before the dialog so the load-more listener can fire again.
            finishLoading()
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        viewModel.errorEvent.observe(this) { pair ->
            finishLoading()
            (pair.first as? Int)?.let {
                ResultCodeManager.handleResultCode(it, pair.second as? ErrorData, this@PreownedSearchActivity)
            }
        }
        viewModel.searchQuery.observe(this) {
            // Every query change, including a clear, starts a first-page request without shimmer.
            requestFirstPage()
        }
        viewModel.floatingBannerEvent.observe(this) {
            val data = it
            // The banner is applied only on page 1 and only while loadingState is still empty, so
            // a later banner never replaces one already shown.
            if (viewModel.page == 1 && viewModel.loadingState.value.isNullOrEmpty()) {
                // Posts null when the title is empty or there is no deep link, otherwise the
                // styled text.
                viewModel.loadingState.postValue(data?.title?.takeIf { it.isNotEmpty() && (data?.deepLink.isNullOrEmpty().not()) }?.let {
                    val preString = SpannableString(data?.title)
                    // Removes any spans copied from the title so only the styles set below apply.
                    preString.getSpans(0, preString.length, Any::class.java).forEach { span ->
                        preString.removeSpan(span)
                    }
                    if (data?.boldTitle.isNullOrEmpty().not()) {
                        // Only the first occurrence of boldTitle is bolded, and a missing match is
                        // skipped.
                        val pos = preString.indexOf(data?.boldTitle!!)
                        if (pos >= 0) {
                            preString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                pos,
                                pos + data.boldTitle!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    // Start index of the first occurrence of underLineTitle, or −1 when it is
                    // empty or not found.
                    val underline = when (data?.underLineTitle.isNullOrEmpty().not()) {
                        true -> {
                            preString.indexOf(data?.underLineTitle!!)
                        }
                        else -> -1
                    }

                    val clickable = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            DeepLinkManager.handleDeepLink(this@PreownedSearchActivity, data?.deepLink)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = resources.getColor(R.color.purple_400, null)
                            // The span is tinted purple_400 but underlined only when
                            // underLineTitle was found.
                            ds.isUnderlineText = underline >= 0
                        }
                    }
                    // The clickable span covers the underlined text when it was found, otherwise
                    // the whole title. For example, the title "See more deals" with "more" gives
                    // span 4..8, and without a match it gives 0..14.
                    preString.setSpan(
                        clickable,
                        when (underline) {
                            in 0..Int.MAX_VALUE -> underline
                            else -> 0
                        },
                        when (underline) {
                            in 0..Int.MAX_VALUE -> underline + (data?.underLineTitle?.length ?: 0)
                            else -> (data?.title?.length ?: 0)
                        },
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    preString
                })
            }
        }
        viewModel.refreshEvent.observe(this) {
            (viewDataBinding.recyclerView.adapter as? PreownedSearchAdapter)?.submitList(viewModel.items.value?.toMutableList()) {
                if (it) {
                    viewDataBinding.recyclerView.fadeIn {
                        if (viewDataBinding.shimmerFrameLayout.visibility == View.VISIBLE) {
                            viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(false)
                        }
                    }
                }
            }
        }
    }

    private fun requestFirstPage(isForce: Boolean = false) {
        // The lambda re-invokes this call with the same isForce. The request proceeds only when
        // the check returns true.
        NetworkManager(this@PreownedSearchActivity).checkNetworkOrShowDialog {
            requestFirstPage(isForce)
        }.takeIf { it }?.let {
            if (isForce) {
                // INVISIBLE keeps the list's layout while viewDataBinding.shimmerFrameLayout fades in over it.
                viewDataBinding.recyclerView.visibility = View.INVISIBLE
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(true)
            }
            // true asks the view model for the first page.
            viewModel.searchPreownedList(true)
        }
    }

    private fun loadNextPage() {
        NetworkManager(this@PreownedSearchActivity).checkNetworkOrShowDialog {
            loadNextPage()
        }.takeIf { it }?.let {
            // false asks for the following page.
            viewModel.searchPreownedList(false)
        }
    }

    private fun finishLoading() {
        // Lets ListLoadMoreListener trigger loadNextPage again on the next scroll to the end.
        loadMoreListener?.isLoading = false

        // The swap runs only when shimmer is showing: the list fades in first, then the shimmer
        // fades out.
        if (viewDataBinding.shimmerFrameLayout.visibility == View.VISIBLE) {
            viewDataBinding.recyclerView.fadeIn {
                viewDataBinding.shimmerFrameLayout.setVisibilityWithFade(false)
            }
        }
    }
}
