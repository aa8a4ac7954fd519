/*
 * Runs the search screen: it reads launch extras into SearchSharedViewModel, binds the search bar
 * to that model's keyword, and swaps SearchingFragment and SearchResultFragment in one container.
 * onPreCreateView fills the shared model before onCreated binds the bar to it. After the first
 * layout, the screen opens on the searching fragment, or on results if a keyword is already set.
 * Fragments talk back through events on the shared model, which onDataReady turns into submitted
 * searches or launches of the filter, snap-list and deep-link screens. Finishing clears the
 * TrackingManager search fields and can wait for the search bar animation before the exit
 * transition.
 */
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
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySearchBinding
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.ui.screen.search.data.SearchInitialData
import com.syralor.soldout.ui.screen.search.searching.SearchingFragment
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.hideKeyboard
import com.syralor.soldout.utils.hideKeyboardFromActivity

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

    /** Whether the member is typing (after the last search). */
    private var isTyping = false



    /**
     * On return from a screen opened by DeepLinkManager, the KEY_FLAG_FINISH_SEARCH extra is
     * written back as false.
     */
    private val deepLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        clearFinishState()
    }


    /**
     * The property is delegated, so it gets a generated getter; renaming that getter keeps it from
     * clashing on the JVM with the public getSharedViewModel() below.
     */
    @get:JvmName("sharedViewModelValue")
    private val sharedViewModel by viewModels<SearchSharedViewModel>()

    /**
     * Lazy, so each fragment is built at most once and the same instance is added again when the
     * screen switches back.
     */
    private val searchingFragment by lazy { SearchingFragment() }

    private val searchResultFragment by lazy { SearchResultFragment() }

    /**
     * The three launchers share one callback type, each built with its own integer.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchActivityResultCallback(this, 0))

    private val preownedFilterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchActivityResultCallback(this, 1))

    private val snapListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchActivityResultCallback(this, 3))

    override fun onPreCreateView() {
        // An empty keyword extra is ignored, so the keyword keeps whatever value the model held.
        intent.getStringExtra(KEY_TRADE_SEARCH_CLICKED_KEYWORD)?.takeIf { it.isNotEmpty() }?.let { keyword ->
            getSharedViewModel().keyword.value = keyword
        }

        // This block runs after the keyword extra above, so a non-empty initialKeyword wins over
        // it.
        intent.getParcelableExtraCompat(KEY_SEARCH_INIT_DATA, SearchInitialData::class.java)?.let { initData ->
            getSharedViewModel().apply {
                initData.initialKeyword?.takeIf { it.isNotEmpty() }?.let { keyword.value = it }
                // The result tab to open first, and the filter it starts with (applied by the result screen to
                // that tab only).
                searchTitle.value = initData.initialResultTabType
                tabTitle.value = ProductFilterResult(
                    type = ProductFilterResult.Type.SEARCH_RESULT,
                    topCategoryId = initData.initialTopCategoryId,
                    keyword = initData.initialKeyword,
                    priceFrom = initData.initialPriceFrom,
                    priceTo = initData.initialPriceTo,
                    sortInfo = initData.initialSort?.let { SearchResultProductSortItem(it) },
                    path = initData.initialPath,
                    brand = initData.initialBrand,
                    seasonId = initData.initialSeasonId,
                    atrId = initData.initialAtrId,
                    size = initData.initialSize,
                    typeGb = initData.initialResultTabType,
                    infoId = initData.initialInfoId,
                )
            }
        }

        getSharedViewModel().callPath = intent.getStringExtra(KEY_CALL_IN_PATH_FROM_CATEGORY)
        showSearchBarAnimation = intent.getBooleanExtra(KEY_SHOW_SEARCH_BAR_ANIMATION, false)
        // The exit transition in finishWithTransition reads this flag too, so the screen slides up
        // on entry and slides down on exit only when the flag is set; the flag defaults to true
        // when the extra is absent.
        showSearchAnimation = intent.getBooleanExtra(KEY_SHOW_SEARCH_ANIMATION, true)
        if (showSearchAnimation) overridePendingTransition(R.anim.slide_up, R.anim.anim_none)
        else overridePendingTransition(R.anim.anim_none, R.anim.anim_none)
    }

    override fun onCreated() {
        viewDataBinding.apply {
            searchView.bindSearchText(this@SearchActivity, getSharedViewModel().keyword)
            // Clearing resets typing and the tracked keyword, but the current fragment stays until
            // the field gains focus or text changes.
            searchView.setClearClickListener {
                TrackingManager.searchKeyword = null
                getSharedViewModel().keyword.value = ""
                isTyping = false
            }
            searchView.setSearchClickListener {
                // An empty or null keyword makes the button do nothing; otherwise the keyword goes
                // through openFilterEvent, and its observer in onDataReady does the actual submit.
                if (!getSharedViewModel().keyword.value.isNullOrEmpty()) {
                    TrackingManager.searchButtonName =
                        getString(R.string.search_button_name_search_bar)
                    getSharedViewModel().hasSearched = true
                    getSharedViewModel().openFilterEvent.postValue(getSharedViewModel().keyword.value)
                }
            }
            // Focusing the bar, for example by tapping it while results are shown, returns to the
            // searching fragment.
            searchView.setFocusChangedListener { hasFocus ->
                if (hasFocus) {
                    showSearchingScreen()
                }
            }
            searchView.updateBackButton({
                searchView.clearSearchFocus()
                finish()
            }, showSearchBarAnimation)
            searchView.addTextChangedListener { s ->
                if (searchView.hasFocus()) {
                    TrackingManager.searchKeyword = s?.toString()
                    isTyping = true
                    showSearchingScreen()
                }
            }

            addBackKeyCallback {
                finish()
            }

            root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself at once, so this choice runs for the first
                    // layout only.
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (getSharedViewModel().keyword.value.isNullOrEmpty()) {
                        showSearchingScreen()
                    } else {
                        // A keyword supplied by the intent jumps straight to results 200 ms after
                        // first layout.
                        searchView.postDelayed({ submitSearch() }, 200)
                    }
                }
            })
        }
    }

    override fun onDataReady() {
        // A keyword chosen on the searching screen (keyword, popular or auto-complete row).
        getSharedViewModel().openFilterEvent.observe(this) {
            TrackingManager.searchKeyword = it
            getSharedViewModel().keyword.value = it
            viewDataBinding.searchView.clearSearchFocus()
            submitSearch()
        }
        // A recent word: it was put in searchTitle.
        getSharedViewModel().refreshEvent.observe(this) {
            // An empty or null searchTitle leaves the current keyword in place, and that keyword
            // is submitted.
            getSharedViewModel().searchTitle.value?.takeIf { it.isNotEmpty() }?.let { getSharedViewModel().keyword.value = it }
            viewDataBinding.searchView.clearSearchFocus()
            submitSearch()
        }
        // The goods or used results' filter screen; its result comes back through SearchActivityResultCallback.
        getSharedViewModel().finishEvent.observe(this) {
            // The extra KEY_FILTER_TYPE_GB equal to "preowned" picks the preowned launcher; any
            // other value, or none, goes to the general filter launcher.
            if (it.getStringExtra("KEY_FILTER_TYPE_GB") == "preowned") preownedFilterLauncher.launch(it) else filterLauncher.launch(it)
        }
        getSharedViewModel().snapListEvent.observe(this) {
            snapListLauncher.launch(it)
        }
        getSharedViewModel().deepLinkEvent.observe(this) {
            DeepLinkManager.handleDeepLink(this, it, deepLinkLauncher)
        }
    }

    // Hides the keyboard when a touch lands outside the focused text field and outside the search button
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val focusView = currentFocus
        if (focusView != null && ev != null) {
            // Only up and move actions are checked, so a tap on the field itself still reaches it
            // with focus intact.
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                if (focusView is EditText && !focusView.javaClass.name.startsWith("android.webkit.")) {
                    val buttonCoordinates = IntArray(2)
                    val innerEditTextCoordinates = IntArray(2)
                    val searchButton =
                        viewDataBinding.searchView.findViewById<AppCompatImageButton>(R.id.button)
                    searchButton?.getLocationOnScreen(buttonCoordinates)
                    focusView.getLocationOnScreen(innerEditTextCoordinates)
                    // These values turn the raw screen touch into the field's parent coordinates.
                    // Example: left 40, right 300, field at screen x 100; rawX 50 gives x = 50 +
                    // 40 - 100 = -10, which is outside, while rawX 150 gives 90, which is inside.
                    var x = ev.rawX + focusView.left - innerEditTextCoordinates[0]
                    var y = ev.rawY + focusView.top - innerEditTextCoordinates[1]
                    // The same shift uses the button's screen position, so the test below checks
                    // whether the touch lies in a box the size of the field placed at the button's
                    // location.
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
                    // The keyboard is hidden and focus cleared only when the touch is outside the
                    // field and outside that button box; the event is always passed on afterwards.
                    if (!clickInQueryEditText && clickOutsideQueryEditText) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                        focusView.clearFocus()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        TrackingManager.searchKeyword = null
        TrackingManager.searchButtonName = null
        hideKeyboardFromActivity()
        // When the bar animation is on, the actual finish waits 300 ms on the main thread.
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
        TrackingManager.isSearchPage = true
        // The tracked keyword is restored on resume because finish and the clear button set it to
        // null.
        TrackingManager.searchKeyword = getSharedViewModel().keyword.value
    }

    override fun onDestroy() {
        // This guard is needed because onDestroy can run before the lateinit binding is assigned,
        // and reading it then would throw.
        if (::viewDataBinding.isInitialized) viewDataBinding.searchView.hideKeyboard()
        super.onDestroy()
    }

    private fun isScreenShown(screen: SearchScreen): Boolean {
        // The result depends only on the fragment now in the container; an empty container matches
        // neither screen.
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
        isTyping = false
        // The trimmed keyword is saved to recent words only when non-empty; the result screen is
        // shown or refreshed either way.
        val word = getSharedViewModel().keyword.value?.trim()?.toString()
        if (!word.isNullOrEmpty() && word.trim().isNotEmpty()) {
            addSearchWord(word)
        }

        // The first search adds the result fragment; later searches keep the same instance and ask
        // it to reload through requestMetaInfo.
        if (!isScreenShown(SearchScreen.SEARCH_RESULT)) {
            addFragment(R.id.fragment_container, searchResultFragment)
        } else searchResultFragment.requestMetaInfo()
    }

    private fun addSearchWord(searchWord: String) {
        // Up to 10 recent words are kept, newest first, under one preference key.
        val searchWordCount = 10
        val recentSearchWordList = ArrayList<String>()
        recentSearchWordList.addAll(
            PreferenceUtils.getStringListPreference(
                getSharedViewModel().appContext, "RECENT_SEARCH_WORD_LIST_GSON"
            ) ?: emptyList()
        )

        // A repeated word moves to the front instead of appearing twice. Example: with 10 stored
        // words and "shoes" at index 4, the list stays at 10 with "shoes" first.
        if (recentSearchWordList.contains(searchWord)) {
            recentSearchWordList.remove(searchWord)
        }
        recentSearchWordList.add(0, searchWord)
        // Only the eleventh entry can push past the limit, so taking the first 10 drops the oldest
        // word.
        if (recentSearchWordList.size > searchWordCount) {
            PreferenceUtils.putStringListPreference(
                getSharedViewModel().appContext, "RECENT_SEARCH_WORD_LIST_GSON",
                ArrayList(recentSearchWordList.subList(0, searchWordCount))
            )
        } else {
            PreferenceUtils.putStringListPreference(
                getSharedViewModel().appContext, "RECENT_SEARCH_WORD_LIST_GSON", recentSearchWordList
            )
        }
    }

    private fun showSearchingScreen() {
        if (!isScreenShown(SearchScreen.SEARCHING)) {
            // Leaving the results drops the call path from the category screen, so it does not
            // apply to later searches.
            if (isScreenShown(SearchScreen.SEARCH_RESULT)) {
                getSharedViewModel().callPath = null
            }
            addFragment(R.id.fragment_container, searchingFragment)
        } else {
            // When the searching fragment is already shown, resetEvent is fired instead of adding
            // the fragment again.
            getSharedViewModel().resetEvent.refresh()
        }
    }

    fun getSharedViewModel(): SearchSharedViewModel = sharedViewModel

    private fun clearFinishState() {
        intent.putExtra(KEY_FLAG_FINISH_SEARCH, false)
    }

    private fun finishWithTransition() {
        // super.finish is called here because finish is overridden; calling finish() would repeat
        // the tracking clear and the delay.
        super.finish()
        if (showSearchAnimation) overridePendingTransition(R.anim.anim_none, R.anim.slide_down)
        else overridePendingTransition(R.anim.anim_none, R.anim.anim_none)
    }
}
