package com.syralor.soldout.ui.screen.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.TrackingHelper
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySearchBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.search.data.SearchInitialData
import com.syralor.soldout.ui.screen.search.searching.SearchingFragment
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.hideSoftKeyboard
import com.syralor.soldout.utils.isActive
import com.syralor.soldout.utils.addBackKeyCallback

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>(
    R.layout.activity_search,
    SearchViewModel::class,
    false,
    true
) {
    companion object {
        const val KEY_TRADE_SEARCH_CLICKED_KEYWORD = "KEY_TRADE_SEARCH_CLICKED_KEYWORD"
        const val KEY_SEARCH_INIT_DATA = "KEY_SEARCH_INIT_DATA"
        const val KEY_CALL_IN_PATH_FROM_CATEGORY = "KEY_CALL_IN_PATH_FROM_CATEGORY"
        const val KEY_SHOW_SEARCH_BAR_ANIMATION = "KEY_SHOW_SEARCH_BAR_ANIMATION"
        const val KEY_SHOW_SEARCH_ANIMATION = "KEY_SHOW_SEARCH_ANIMATION"
        private const val KEY_FLAG_FINISH_SEARCH = "KEY_FLAG_FINISH_SEARCH"
    }

    private enum class SearchScreen {
        SEARCHING,
        SEARCH_RESULT
    }

    private var showSearchBarAnimation = false
    private var showSearchAnimation = false

    /**
     * Every launcher resets the finish flag on return, whatever the result code.
     */
    private val tradeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        clearFinishState()
    }

    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        clearFinishState()
    }

    private val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        clearFinishState()
    }

    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        clearFinishState()
    }

    private val sharedViewModel by viewModels<SearchSharedViewModel>()

    /**
     * Lazy single instances are reused on every replace, so each screen keeps one fragment object.
     */
    private val searchingFragment by lazy { SearchingFragment() }

    private val searchResultFragment by lazy { SearchResultFragment() }

    override fun initData() {
        intent.getStringExtra(KEY_TRADE_SEARCH_CLICKED_KEYWORD)?.takeIf { it.isNotEmpty() }?.let { keyword ->
            getSharedViewModel().searchWord.value = keyword
        }

        intent.getParcelableExtraCompat(KEY_SEARCH_INIT_DATA, SearchInitialData::class.java)?.let { initData ->
            getSharedViewModel().apply {
                // Recent searches are hidden only when the initial keyword is non-empty; null or
                // "" leaves the setting unchanged.
                isInitialSearch = true
                initData.keyword?.let { keyword ->
                    if (keyword.isNotEmpty()) showRecentSearch = false
                }

                searchWord.value = initData.keyword ?: ""
                titleLive.value = initData.title ?: ""
                subtitleLive.value = initData.title ?: ""

                val sort = SearchResultProductSortItem(initData.sortId)
                val result = ProductFilterResult(
                    type = ProductFilterResult.Type.SEARCH_RESULT,
                    topCategoryId = initData.topCategoryId,
                    categoryDepth = null,
                    keyword = initData.keyword,
                    keywordIds = initData.seasonId,
                    collaboInfo = initData.atrId,
                    sort = sort,
                    category = arrayListOf(),
                    priceFrom = initData.priceFrom,
                    priceTo = initData.priceTo,
                    brand = initData.brand,
                    size = initData.size,
                    path = initData.path,
                    subFilter = initData.subFilters,
                )

                // Entries with an empty key are skipped, and nothing is added when defaultItems is
                // null; toInt() throws NumberFormatException for a non-numeric value.
                initData.subFilters?.forEach { (k, v) ->
                    result.defaultItems?.let {
                        if (k.isNotEmpty()) {
                            it.add(ProductFilterDefaultItem(k, v.toInt()))
                        }
                    }
                }
                filterResultLive.value = result
            }
        }

        getSharedViewModel().pathFromCategory = intent.getStringExtra(KEY_CALL_IN_PATH_FROM_CATEGORY)
        showSearchBarAnimation = intent.getBooleanExtra(KEY_SHOW_SEARCH_BAR_ANIMATION, false)
        // Defaults to true, unlike the bar animation, so slide_up is used unless the caller passes
        // false.
        showSearchAnimation = intent.getBooleanExtra(KEY_SHOW_SEARCH_ANIMATION, true)
        if (showSearchAnimation) overridePendingTransition(R.anim.slide_up, R.anim.anim_none)
        else overridePendingTransition(R.anim.anim_none, R.anim.anim_none)
    }

    override fun initListeners() {
        viewDataBinding.apply {
            csvSearch.bindKeyword(this@SearchActivity, getSharedViewModel().searchWord)
            csvSearch.setClearClickListener {
                TrackingManager(this@SearchActivity).searchKeyword = null
                getSharedViewModel().searchWord.value = ""
                getSharedViewModel().isTyping.value = false
                csvSearch.clearText()
            }
            csvSearch.setSearchClickListener {
                // Empty or null keywords make the search button a no-op.
                if (!getSharedViewModel().searchWord.value.isNullOrEmpty()) {
                    TrackingManager(this@SearchActivity).searchButtonName =
                        getString(R.string.search_button_name_search_bar)
                    getSharedViewModel().search()
                    TrackingManager(this@SearchActivity).sendEvent("search_used", null)
                    getSharedViewModel().searchEvent.postValue(getSharedViewModel().searchWord.value)
                }
            }
            csvSearch.setFocusChangedListener { hasFocus ->
                if (hasFocus){
                    getSharedViewModel().focusEvent.refresh()
                    csvSearch.onFocusGained()
                    showSearchingScreen()
                }
            }
            csvSearch.setBackCallback(showSearchBarAnimation) {
                csvSearch.hideKeyboard()
                finish()
            }
            csvSearch.setTextChangedListener { s ->
                if (csvSearch.binding.editText.hasFocus()) {
                    TrackingManager(this@SearchActivity).searchKeyword = s?.toString()
                    getSharedViewModel().resetSearchState()
                    // Typing is tracked once per typing session; null does not equal false, so an
                    // unset isTyping never sends the event.
                    if (getSharedViewModel().isTyping.value == false) {
                        getSharedViewModel().isTyping.value = true
                        csvSearch.context?.let {
                            TrackingHelper.trackBySpm(it, "trade/search/typing", "CustomSearchView")
                        }
                    }
                    showSearchingScreen()
                }
            }

            addBackKeyCallback {
                finish()
            }

            root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so this runs once, on the first layout only.
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (getSharedViewModel().searchWord.value.isNullOrEmpty()) {
                        csvSearch.clearText()
                    } else if (!getSharedViewModel().searchWord.value.isNullOrEmpty()) {
                        // A keyword supplied by the intent jumps straight to results 200 ms after
                        // first layout; with no keyword the field is just cleared.
                        csvSearch.postDelayed({ submitSearch() }, 200)
                    }
                }
            })
        }
    }

    override fun observeData() {
        getSharedViewModel().searchEvent.observe(this) {
            TrackingManager(this).searchKeyword = it.toString()
            getSharedViewModel().apply {
                // The event payload is cast to String?; a non-String value throws here.
                searchWord.value = it as String?
                resetSearchState()
            }
            viewDataBinding.csvSearch.hideKeyboard()
            submitSearch()
        }
        getSharedViewModel().refreshEvent.observe(this) {
            getSharedViewModel().resetSearchState()
            viewDataBinding.csvSearch.hideKeyboard()
            submitSearch()
        }
        getSharedViewModel().tradeIntentEvent.observe(this) {
            // Launches are skipped when the activity is not active, so those events are dropped
            // rather than queued.
            if (isActive()) tradeLauncher.launch(it)
        }
        getSharedViewModel().loginIntentEvent.observe(this) {
            if (isActive()) loginLauncher.launch(it)
        }
        getSharedViewModel().deepLinkEvent.observe(this) {
            DeepLinkManager.handleDeepLink(this, it, deepLinkLauncher)
        }
        getSharedViewModel().intentEvent.observe(this) {
            intentLauncher.launch(it)
        }
    }

    // Hides the keyboard when a touch lands outside the focused text field and outside the search button
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val focusView = currentFocus
        if (focusView != null && ev != null) {
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                // Only plain EditText focus is handled; WebView-internal editors are skipped.
                if (focusView is EditText && !focusView.javaClass.name.startsWith("android.webkit.")) {
                    val buttonCoordinates = IntArray(2)
                    val innerEditTextCoordinates = IntArray(2)
                    val searchButton =
                        viewDataBinding.csvSearch.findViewById<AppCompatImageButton>(R.id.button)
                    searchButton?.getLocationOnScreen(buttonCoordinates)
                    focusView.getLocationOnScreen(innerEditTextCoordinates)
                    // Convert the raw screen touch into the field's parent coordinates so it can
                    // be compared with left/top/right/bottom; x < left or x > right means the
                    // touch missed the field.
                    var x = ev.rawX + focusView.left - innerEditTextCoordinates[0]
                    var y = ev.rawY + focusView.top - innerEditTextCoordinates[1]
                    // Same conversion but anchored at the search button's screen position; a touch
                    // inside this field-sized box never hides the keyboard.
                    val buttonX = ev.rawX + focusView.left - buttonCoordinates[0]
                    val buttonY = ev.rawY + focusView.top - buttonCoordinates[1]
                    val clickInQueryEditText =
                        if (buttonX >= focusView.left && buttonX <= focusView.right &&
                            buttonY >= focusView.top && buttonY <= focusView.bottom
                        ) true
                        else false
                    var clickOutsideQueryEditText = false
                    if (x < focusView.left || x > focusView.right || y < focusView.top || y > focusView.bottom)
                        clickOutsideQueryEditText = true
                    if (!clickInQueryEditText && clickOutsideQueryEditText) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                        focusView.clearFocus()
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        TrackingManager(this).searchKeyword = null
        TrackingManager(this).searchButtonName = null
        // The back callback is detached before the possibly delayed finish below.
        viewDataBinding.csvSearch.setBackCallback(showSearchBarAnimation, null)
        hideSoftKeyboard()
        // With the search bar animation, finishing waits 300 ms after hiding the keyboard;
        // otherwise it finishes at once.
        if (showSearchBarAnimation) {
            Handler(Looper.getMainLooper()).postDelayed({
                finishWithTransition()
            }, 300)
        } else {
            finishWithTransition()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the tracked keyword on return, since finish and the clear button null it.
        TrackingManager(this).isSearchPage = true
        TrackingManager(this).searchKeyword = getSharedViewModel().searchWord.value
    }

    override fun onDestroy() {
        viewDataBinding.csvSearch.hideKeyboard()
        super.onDestroy()
    }

    private fun isScreenShown(screen: SearchScreen): Boolean {
        // A null fragment matches neither screen, so both checks return false before any fragment
        // is added.
        return when (val currentScreenFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)) {
            else -> {
                when (screen) {
                    SearchScreen.SEARCHING -> currentScreenFragment is SearchingFragment
                    SearchScreen.SEARCH_RESULT -> currentScreenFragment is SearchResultFragment
                }
            }
        }
    }

    private fun submitSearch() {
        getSharedViewModel().isTyping.value = false
        val word = getSharedViewModel().searchWord.value?.trim()?.toString()
        // The word is already trimmed, so this only skips null, empty or all-blank input; a blank
        // query still opens the results screen but is never stored as a recent search.
        if (!word.isNullOrEmpty() && word.trim().isNotEmpty()) {
            addSearchWord(word)
        }

        // If results are already on screen the fragment is kept and backEvent is signalled instead
        // of replacing it.
        if (!isScreenShown(SearchScreen.SEARCH_RESULT)) {
            replaceFragment(R.id.fragment_container, searchResultFragment)
        } else getSharedViewModel().backEvent.refresh()
    }

    private fun addSearchWord(searchWord: String) {
        val searchWordCount = 10
        val recentSearchWordList = ArrayList<String>()
        recentSearchWordList.addAll(
            PreferenceUtils.getRecentSearchWordList(
                getSharedViewModel().getContext(), "RECENT_SEARCH_WORD_LIST_GSON"
            ) ?: emptyList()
        )

        // Move-to-front: an existing entry is removed before being re-added at index 0, so the
        // list never holds duplicates and the newest search is always first.
        if (recentSearchWordList.contains(searchWord)) {
            recentSearchWordList.remove(searchWord)
        }
        recentSearchWordList.add(0, searchWord)
        // Capped at 10: with 10 stored words and a new one, the list grows to 11 and only indices
        // 0..9 are saved, dropping the oldest.
        if (recentSearchWordList.size > searchWordCount) {
            PreferenceUtils.putRecentSearchWordList(
                getSharedViewModel().getContext(), "RECENT_SEARCH_WORD_LIST_GSON",
                ArrayList(recentSearchWordList.subList(0, searchWordCount))
            )
        } else {
            PreferenceUtils.putRecentSearchWordList(
                getSharedViewModel().getContext(), "RECENT_SEARCH_WORD_LIST_GSON", recentSearchWordList
            )
        }
    }

    private fun showSearchingScreen() {
        // Leaving the results screen for the searching screen drops pathFromCategory; if searching
        // is already shown, closeEvent is signalled instead.
        if (!isScreenShown(SearchScreen.SEARCHING)) {
            if (isScreenShown(SearchScreen.SEARCH_RESULT)) {
                getSharedViewModel().pathFromCategory = null
            }
            replaceFragment(R.id.fragment_container, searchingFragment)
        } else {
            getSharedViewModel().closeEvent.refresh()
        }
    }

    private fun getSharedViewModel(): SearchSharedViewModel = sharedViewModel

    private fun clearFinishState() {
        intent.putExtra(KEY_FLAG_FINISH_SEARCH, false)
    }

    private fun finishWithTransition() {
        // Calls the base finish directly; calling the override here would reset tracking and
        // re-enter the delay.
        super.finish()
        // Exit transition mirrors the enter transition chosen in initData.
        if (showSearchAnimation) overridePendingTransition(R.anim.anim_none, R.anim.slide_down)
        else overridePendingTransition(R.anim.anim_none, R.anim.anim_none)
    }
}
