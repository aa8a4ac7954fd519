/*
 * Shows trade history as tabs, one page per entry in the server's summary, in a ViewPager2 bound
 * to a TabLayout. Launch extras are read into the view model's type, tab key and filter params.
 * requestHistoryTrade hides the tabs and pager behind sflHistory and asks the view model to load.
 * When historyResult arrives, one HistoryListFragment is built per summary entry, and only the
 * entry matching the chosen type gets the filters and the full response. Every result and error
 * path ends in showContent, and requestHistoryTrade resets the tabs to INVISIBLE so that each new
 * load fades in again.
 */
package com.syralor.soldout.ui.screen.history.items

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityHistoryBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.putDataToBundle
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.data.HistoryTabInfo
import com.syralor.soldout.ui.screen.history.items.data.HistoryTradeInitData
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 입찰, 판매 거래내역 Activity
 */
class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>(
    layoutId = R.layout.activity_history,
    viewModelClass = HistoryViewModel::class,
    false,
    false,
    true
) {

    companion object {
        /**
         * Page index the pager starts on; a matching tab at this index needs no setCurrentItem
         * call.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * The fade runs only while tlHistory is not VISIBLE, so results, errors and dialogs reveal
         * content once per load. sflHistory is hidden only when the pager's fade-in finishes.
         */
        fun HistoryActivity.showContent() {
            if (this.viewDataBinding.tlHistory.visibility != View.VISIBLE) {
                this.viewDataBinding.tlHistory.fadeIn()
                this.viewDataBinding.vpHistory.fadeIn {
                    this@showContent.viewDataBinding.sflHistory.setVisibilityWithFade(false)
                }
            }
        }
    }

    /**
     * 포커스된 EditText 이외 영역 터치 시, 포커스 해제
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val currentFocus = this.currentFocus
        // Acts only on a focused EditText outside the android.webkit package, and only on
        // ACTION_UP or ACTION_MOVE, so a touch-down alone never clears focus.
        if (currentFocus is EditText &&
            !currentFocus.javaClass.name.startsWith(
                "android.webkit."
            ) &&
            ev != null &&
            (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)
        ) {
            val location = IntArray(2)
            currentFocus.getLocationOnScreen(location)
            // Converts the raw screen point into the view's parent coordinates: rawX minus the
            // view's screen x is the offset inside the view, and adding left lets it be compared
            // with left and right. Example: screen x 100, left 20, right 220 and rawX 350 give x =
            // 270, which is past right, so focus is cleared.
            val x = ev.rawX + currentFocus.left - location[0]
            val y = ev.rawY + currentFocus.top - location[1]
            if (x < currentFocus.left || x > currentFocus.right ||
                y < currentFocus.top || y > currentFocus.bottom
            ) {
                currentFocus.clearFocus()
            }
        }
        // The event is always passed on, whether or not focus was cleared.
        return super.dispatchTouchEvent(ev)
    }

    override fun onPreCreateView() {
        // Without this extra, the view model keeps its existing type, tab key and params.
        intent?.getParcelableExtraCompat<HistoryTradeInitData>(
            "KEY_HISTORY_TRADE_INIT_DATA",
            HistoryTradeInitData::class.java
        )?.let { data ->
            val vm = viewModel
            // The trade type key is resolved with INVENTORY passed as the fallback argument.
            vm.currentType = HistoryType.fromKey(data.initialTradeType, HistoryType.INVENTORY)
            vm.tabKey = data.initialTabType

            // Each filter goes into the shared params map only when it is non-null and non-empty,
            // so absent filters leave any existing entry as it is; the initial tab later receives
            // this map.
            val params = vm.params
            data.initialOrderStatusFilter.takeIf { !it.isNullOrEmpty() }
                ?.run { params["order_status_filter"] = this }

            data.initialDateFilter.takeIf { !it.isNullOrEmpty() }
                ?.run { params["date_filter"] = this }

            data.initialSortFilter.takeIf { !it.isNullOrEmpty() }
                ?.run { params["sort_filter"] = this }

            data.initialBidConditionFilter.takeIf { !it.isNullOrEmpty() }
                ?.run { params["bid_condition_filter"] = this }

            data.initialGradeFilter.takeIf { !it.isNullOrEmpty() }
                ?.run { params["product_grade_filter"] = this }
        }
    }

    override fun onCreated() {
        viewDataBinding.apply {
            // The back image and the system back key run the same three steps: hide the keyboard,
            // dismiss loading, finish.
            imageView.setSafeOnClickListener {
                this@HistoryActivity.hideKeyboardFromActivity()
                this@HistoryActivity.dismissLoading()
                this@HistoryActivity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBackKeyCallback {
            this@HistoryActivity.hideKeyboardFromActivity()
            this@HistoryActivity.dismissLoading()
            this@HistoryActivity.finish()
        }
        //거래 내역 요청
        this@HistoryActivity.requestHistoryTrade()
    }

    override fun onDataReady() {
        viewModel.run {
            // A dialog event reveals content and then shows an error dialog whose action finishes
            // the screen with RESULT_CANCELED.
            dialogEvent.observe(this@HistoryActivity) {
                showContent()
                NetworkManager(this@HistoryActivity).showErrorDialog {
                    this@HistoryActivity.setResult(RESULT_CANCELED)
                    this@HistoryActivity.finish()
                }
            }

            // An error with a null result code only reveals content. Otherwise the code goes to
            // ResultCodeManager with a callback that reloads through requestHistoryTrade.
            errorEvent.observe(this@HistoryActivity) { pair ->
                showContent()
                pair.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(
                        code = resultCode,
                        data = pair.second,
                        context = this@HistoryActivity,
                        callback = {
                            this@HistoryActivity.requestHistoryTrade()
                        }
                    )
                }
            }
            historyResult.observe(this@HistoryActivity) { response ->
                val summary = response?.summary
                // A null response or an empty summary builds no tabs and leaves any earlier pager
                // as it is, but still falls through to showContent.
                if (response != null && summary != null && summary.isNotEmpty()) {
                    val fragmentList = ArrayList<Fragment>()
                    // historyItems is cleared and refilled in summary order, so index i matches
                    // pager position i.
                    viewModel.historyItems.clear()
                    var initTabIndex = DEFAULT_INDEX
                    //탭 초기화
                    summary.withIndex().forEach { (index, item) ->
                        val historyTabType = HistoryType.fromKey(item.type, HistoryType.INVENTORY)
                        fragmentList.add(
                            HistoryListFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("KEY_HISTORY_TAB_TYPE", historyTabType)
                                    // The entry whose type equals currentType's key, ignoring
                                    // case, becomes the initial tab; if several match, the last
                                    // one's index wins.
                                    if (item.type.equals(
                                            this@HistoryActivity.viewModel.currentType.key,
                                            ignoreCase = true
                                        )
                                    ) {
                                        initTabIndex = index
                                        putString(
                                            "KEY_HISTORY_CHIP_TYPE_KEYWORD",
                                            this@HistoryActivity.viewModel.tabKey
                                        )
                                        // Only the initial tab receives the launch filters and the
                                        // response this screen already loaded; the other tabs get
                                        // only a chip keyword.
                                        putDataToBundle(
                                            this,
                                            "KEY_HISTORY_REQUEST_FILTER_PARAMS",
                                            this@HistoryActivity.viewModel.params
                                        )
                                        putDataToBundle(
                                            this,
                                            "KEY_HISTORY_RESPONSE_DATA",
                                            response
                                        )
                                    } else {
                                        // Other tabs use the first data entry's key as their chip
                                        // keyword, or an empty string when there is none.
                                        putString(
                                            "KEY_HISTORY_CHIP_TYPE_KEYWORD",
                                            item.data?.firstOrNull()?.key ?: ""
                                        )
                                    }
                                    // The tab title is stored in the fragment's arguments so the
                                    // mediator's strategy below can read it back by position.
                                    putString(
                                        "KEY_HISTORY_TAB_NAME",
                                        HistoryType.getTabTitle(
                                            this@HistoryActivity,
                                            item.type
                                        )
                                    )
                                }
                            }
                        )
                        viewModel.historyItems.add(
                            HistoryTabInfo(
                                historyTabType.key
                            )
                        )
                    }

                    viewDataBinding.run {
                        // Swiping is turned off, so pages change only through tab selection or
                        // setCurrentItem.
                        vpHistory.isUserInputEnabled = false
                        vpHistory.adapter = object :
                            FragmentStateAdapter(this@HistoryActivity) {
                            override fun createFragment(position: Int): Fragment {
                                // A position past the list yields a blank Fragment instead of
                                // throwing.
                                return fragmentList.getOrNull(position) ?: Fragment()
                            }

                            override fun getItemCount(): Int {
                                return fragmentList.size
                            }
                        }
                        // autoRefresh and smoothScroll are both false: tabs are built once from
                        // this adapter, and tapping a tab jumps to its page without animation.
                        TabLayoutMediator(
                            tlHistory,
                            vpHistory,
                            false,
                            false,
                            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                                tab.customView = TextView(tab.view.context, null, 0).apply {
                                    this.textSize = 14f
                                    this.layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    this.text = fragmentList[position].arguments?.getString(
                                        "KEY_HISTORY_TAB_NAME",
                                        ""
                                    ) ?: ""
                                }
                            }
                        ).attach()
                        // Selecting a tab switches its custom TextView between the Text1 and
                        // BodyText styles.
                        tlHistory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                (tab?.customView as? TextView)?.setTextAppearance(R.style.Text1)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                (tab?.customView as? TextView)?.setTextAppearance(R.style.BodyText)
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                // no-op
                            }
                        })
                        // attach has already selected a tab before the listener was added, so the
                        // starting styles are applied here by hand.
                        for (i in 0 until tlHistory.tabCount) {
                            val tab = tlHistory.getTabAt(i)
                            (tab?.customView as? TextView)?.setTextAppearance(
                                if (tab?.isSelected == true) R.style.Text1 else R.style.BodyText
                            )
                        }
                        // Example: summary types [a, b, c] with currentType key B give
                        // initTabIndex 1, so the pager jumps to page 1 without animation; a match
                        // at index 0 needs no jump.
                        if (initTabIndex > DEFAULT_INDEX) {
                            vpHistory.setCurrentItem(initTabIndex, false)
                        }
                    }
                }
                showContent()
            }
        }
    }

    /**
     * 판매내역 및 입찰 내역을 요청하는 함수
     */
    fun requestHistoryTrade() {
        // The boolean from checkNetworkOrShowDialog gates the load, and its callback calls this
        // method again, so a retry from the dialog repeats the network check.
        if (NetworkManager(this@HistoryActivity).checkNetworkOrShowDialog {
                this@HistoryActivity.requestHistoryTrade()
            }) {
            // Setting INVISIBLE re-arms showContent, whose fade runs only when tlHistory is not
            // VISIBLE.
            this@HistoryActivity.viewDataBinding.tlHistory.visibility = View.INVISIBLE
            this@HistoryActivity.viewDataBinding.vpHistory.visibility = View.INVISIBLE
            this@HistoryActivity.viewDataBinding.sflHistory.setVisibilityWithFade(true)
            this@HistoryActivity.viewModel.requestHistoryTrade()
        }
    }
}
