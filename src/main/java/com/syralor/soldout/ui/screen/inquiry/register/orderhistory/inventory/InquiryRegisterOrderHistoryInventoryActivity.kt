/*
 * Shows a bottom sheet of inventory items split into tabs, and hands the user's pick back to the
 * caller as activity result extras. onPreCreateView seeds the view model's selected indexes from
 * the launch intent. onCreated wires swipe and click dismissal and starts a slide-up animation;
 * when it ends, addTabItems resets the two fixed entries in gradeList and refreshes tabEvent. The
 * tabEvent observer rebuilds the ViewPager fragments and the tab mediator, and a tabStatus
 * emission fills the result Intent. isHidingSheet is shared by the dismissal paths so the exit
 * animation and the cancel result are not triggered again while the sheet is closing.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryTabInitData
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.InquiryRegisterOrderHistoryInventoryItemsFragment
import com.syralor.soldout.databinding.ActivityInquiryRegisterOrderHistoryInventoryBinding
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.setSafeOnClickListener

class InquiryRegisterOrderHistoryInventoryActivity :
    BaseActivity<ActivityInquiryRegisterOrderHistoryInventoryBinding, InquiryRegisterOrderHistoryInventoryViewModel>(
        R.layout.activity_inquiry_register_order_history_inventory,
        InquiryRegisterOrderHistoryInventoryViewModel::class,
    ) {
    companion object {
        private const val DEFAULT_VALUE4 = 0
    }

    /**
     * 바텀 시트뷰의 터치 이벤트 처리를 위한 Gesture Listener 입니다.
     */
    private lateinit var gestureDetector: GestureDetector

    /**
     * 바텀 시트가 사라지고 있을 경우
     * 뒤로가기나 종료 버튼이 클릭 되는 것을 방지 처리를 위한 변수 입니다.
     */
    private var isHidingSheet = false

    /**
     * Kept so the tabEvent observer can detach the previous mediator before rebuilding the tabs;
     * it is null until the first rebuild.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun finish() {
        super.finish()
        // transition 적용
        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        // The default is -1 when the extra is absent. A non-negative value becomes a single-index
        // string (2 gives "2"); anything else falls back to "0|1".
        val selectedIndex = intent.getIntExtra("KEY_INQUIRY_REGISTER_ORDER_HISTORY_PRODUCT_GRADE", -1)
        viewModel.selectedIndexes = if (selectedIndex >= 0) selectedIndex.toString() else "0|1"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreated() {
        // Only an upward swipe dismisses, and it reports RESULT_CANCELED. onSwipe returns true for
        // every direction, including the ignored ones.
        gestureDetector =
            GestureDetector(
                this@InquiryRegisterOrderHistoryInventoryActivity,
                object : OnSwipeListener() {
                    override fun onSwipe(direction: Direction): Boolean {
                        when (direction) {
                            Direction.UP -> {
                                // This path does not check isHidingSheet itself; hideBottomSheet
                                // still refuses to start a second exit animation.
                                setResult(RESULT_CANCELED)
                                hideBottomSheet()
                            }
                            else -> {
                            }
                        }

                        return true
                    }
                },
            )

        // 바텀 시트의 터치 이벤트를 제스쳐 처리로 전달
        viewDataBinding.ConstraintLayoutContent0.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        // The close icon and the divider both cancel. Checking isHidingSheet first keeps
        // setResult(RESULT_CANCELED) from replacing a result already set while the sheet is
        // sliding away.
        setSafeOnClickListener(
            action = {
                if (!isHidingSheet) {
                    setResult(RESULT_CANCELED)
                    hideBottomSheet()
                }
            },
            viewDataBinding.bottomSheetTitle.iconView,
        )
        setSafeOnClickListener(
            action = {
                if (!isHidingSheet) {
                    setResult(RESULT_CANCELED)
                    hideBottomSheet()
                }
            },
            viewDataBinding.viewDivider,
        )
        // Closes without calling setResult, so the last result set by the tabStatus observer is
        // kept. If none was set, the activity returns Android's default RESULT_CANCELED.
        setSafeOnClickListener(
            action = { hideBottomSheet() },
            viewDataBinding.commonBottomButton.actionButton,
        )

        viewDataBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position indexes gradeList directly. A null tab maps to position 0,
                    // and a null list yields "". This lines up with the tabs only while every
                    // gradeList entry produced a tab in the tabEvent observer.
                    viewModel.tabSelection.value =
                        viewModel.gradeList.value?.get(tab?.position ?: 0)?.second ?: ""
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // NO-OP
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // NO-OP
                }
            },
        )

        // load anim & set AnimationListener
        val startAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_up)
        // Tabs are added only once the slide-up ends, so the pages and fragments are created after
        // the sheet is in place.
        startAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                addTabItems()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // The content must be visible before the slide-up starts, or the animation would not be
        // seen.
        viewDataBinding.ConstraintLayoutContent0.visibility = View.VISIBLE
        viewDataBinding.ConstraintLayoutContent0.startAnimation(startAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT

        applyEnterTransition(0, 0)

        // The back key cancels and slides the sheet down instead of closing the activity
        // immediately.
        addBackKeyCallback {
            setResult(RESULT_CANCELED)
            hideBottomSheet()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, including returns from other screens.
        TrackingManager(this).trackScreenView("transaction/storage", "InquiryRegisterOrderHistoryInventoryActivity")
    }

    override fun onDataReady() {
        // Any dialogEvent shows the generic network error dialog, whose callback does nothing.
        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) {
            }
        }
        /**
         * Network Error 및 error 전달시 호출됨
         */
        viewModel.errorEvent.observe(this) {
            val message = it.first
            val code = it.second
            // A null message is ignored. Otherwise the result code handler may call back, which
            // re-adds the tabs and rebuilds the pager.
            message?.let { raw ->
                ResultCodeManager.handleResultCode(
                    raw,
                    code,
                    this,
                    callback = {
                        addTabItems()
                    },
                )
            }
        }

        // The observer tears down in order: it clears tradeList, detaches the old mediator,
        // removes the tabs and drops the adapter. This way the rebuild below starts from an empty
        // TabLayout and ViewPager.
        viewModel.tabEvent.observe(this) {
            // 최초 아이템 바인딩
            viewModel.tradeList.value?.clear()
            tabLayoutMediator?.detach()
            viewDataBinding.tabLayout.removeAllTabs()
            viewDataBinding.viewPager.adapter = null

            // The divider above the tabs is hidden when there are no grades at all.
            viewDataBinding.dividerOverTabLayout.visibility = if (viewModel.gradeList.value.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (!viewModel.gradeList.value.isNullOrEmpty()) {
                val fragmentList = ArrayList<Fragment>()
                val adapatTabs = ArrayList<Pair<String, String>>()
                // Entries with an empty title or key are skipped. For each kept pair, tradeList,
                // fragmentList and adapatTabs each get one item in the same order, so a page
                // position matches its tab. For example, [("A","application"),("B","storing")]
                // gives two tabs whose fragments receive "application" and "storing".
                viewModel.gradeList.value?.forEachIndexed { _, pair ->
                    if (pair.first.isNotEmpty() && pair.second.isNotEmpty()) {
                        // When tradeList holds no list, no init entries are recorded, but the tab
                        // and fragment are still built.
                        viewModel.tradeList.value?.let {
                            val s = InquiryRegisterOrderHistoryTabInitData()
                            s.tabId = pair.second
                            s.isInitialized = false
                            it.add(s)
                        }

                        // 탭용 아이템 선언
                        val tab = InquiryRegisterOrderHistoryInventoryItemsFragment()
                        val args = Bundle()
                        args.putString(
                            "KEY_INQUIRY_REGISTER_ORDER_HISTORY_INVENTORY_ITEMS_TYPE",
                            pair.second,
                        )
                        tab.arguments = args
                        fragmentList.add(tab)
                        adapatTabs.add(pair)
                    }
                }

                // 각 탭에 해당되는 아이템 화면을 ViewPager 에 연결
                viewDataBinding.viewPager.apply {
                    // With the two tabs from addTabItems, a limit of 3 keeps every page created
                    // while the user switches tabs.
                    offscreenPageLimit = 3
                    // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off its
                    // overscroll effect.
                    getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                    // The adapter hands out the prebuilt fragments by position rather than
                    // creating them on demand.
                    adapter =
                        object : FragmentStateAdapter(this@InquiryRegisterOrderHistoryInventoryActivity) {
                            override fun getItemCount() = fragmentList.size

                            override fun createFragment(position: Int) = fragmentList[position]
                        }
                }

                // Tab layout 과 Viewpager 연결
                tabLayoutMediator = TabLayoutMediator(
                    viewDataBinding.tabLayout,
                    viewDataBinding.viewPager,
                ) { tab, position ->
                    tab.text = adapatTabs[position].first
                }.also { it.attach() }
            }
        }

        viewModel.tabStatus.observe(this) { selected ->
            val intent = Intent()
            // When nothing is selected, only the flag is sent. Otherwise every field is copied
            // from selected.data, and a null data gives null extras.
            if (selected.type == InquiryRegisterOrderHistoryDataType.NONE_SELECTION) {
                intent.putExtra("KEY_RESULT_SELECTED_NONE", true)
            } else {
                intent.putExtra("KEY_RESULT_SELECTED_NONE", false)
                intent.putExtra(
                    "KEY_RESULT_SELECTED_PRODUCT_ID",
                    selected.data?.productId,
                )
                intent.putExtra("KEY_RESULT_SELECTED_ORDER_ID", selected.data?.orderId)
                intent.putExtra("KEY_RESULT_SELECTED_ITEM_NAME", selected.data?.itemInfo?.name)
                intent.putExtra(
                    "KEY_RESULT_SELECTED_ITEM_IMG",
                    selected.data?.itemInfo?.imagePath,
                )
                intent.putExtra(
                    "KEY_RESULT_SELECTED_DISPLAY_ORDER_ID",
                    selected.data?.displayOrderId,
                )
                // The received amount is added only for status codes 600 and 900; both branches
                // send orderAmt. Any other code omits the extra.
                if (selected.data?.mypageStatusCode == 600) {
                    intent.putExtra(
                        "KEY_RESULT_SELECTED_ITEM_RECV_AMT",
                        selected.data?.orderAmt,
                    )
                } else if (selected.data?.mypageStatusCode == 900) {
                    intent.putExtra(
                        "KEY_RESULT_SELECTED_ITEM_RECV_AMT",
                        selected.data?.orderAmt,
                    )
                }

                // The storing tab reports displayInventoryId, while every other tab reports
                // displayOrderOptId under the same key.
                intent.putExtra(
                    "KEY_RESULT_SELECTED_DISPLAY_INVENTORY_ID",
                    if (selected.tabType == "storing") selected.data?.displayInventoryId else selected.data?.displayOrderOptId,
                )
                intent.putExtra("KEY_RESULT_SELECTED_ITEM_OPTION", selected.data?.itemInfo?.size)

                intent.putExtra(
                    "KEY_RESULT_SELECTED_ORDER_OPT_ID",
                    selected.data?.orderOptId,
                )
                intent.putExtra(
                    "KEY_RESULT_SELECTED_INVENTORY_MY_PAGE_STATUS_CODE",
                    selected.data?.mypageStatusCode,
                )
                intent.putExtra(
                    "KEY_RESULT_SELECTED_ITEM_PRODUCT_GRADE",
                    selected.data?.productGrade,
                )
                intent.putExtra(
                    "KEY_RESULT_SELECTED_ITEM_PRODUCT_CARE_BADGE",
                    selected.data?.withCareBadge,
                )
            }
            // The activity is not finished here. The result takes effect when the sheet is later
            // closed, for example by the bottom button, which keeps it.
            setResult(RESULT_OK, intent)
            viewModel.tabNames.value = true
        }
    }

    /**
     * Tab item 을 add 합니다.
     */
    private fun addTabItems() {
        // Existing application and storing entries are removed first, so repeated calls (animation
        // end, error retry) do not duplicate tabs. These two always end up last, after any other
        // grades.
        viewModel.gradeList.value?.removeAll { it.second == "application" || it.second == "storing" }
        viewModel.gradeList.value?.add(Pair(viewModel.appContext.getString(R.string.txt_sellers_inquiry_select_order_item_viewer_application_inventory_title), "application"))
        viewModel.gradeList.value?.add(Pair(viewModel.appContext.getString(R.string.txt_sellers_inquiry_select_order_item_viewer_storing_inventory_title), "storing"))
        // Refreshing tabEvent reaches the tabEvent observer in onDataReady, which rebuilds the
        // tabs from the updated gradeList.
        viewModel.tabEvent.refreshAsync()
    }

    /**
     * 커스텀 바텀 시트를 닫기 위한 애니메이션을 수행하고,
     * 애니메이션 종료시 바텀 시트를 종료 합니다.
     */
    private fun hideBottomSheet() {
        // The loading indicator is dismissed even when the sheet is already closing.
        dismissLoading()

        // 이미 닫히는 중이 아닌 경우에만 수행
        if (isHidingSheet.not()) {
            // load anim & set AnimationListener
            val endAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_down)
            endAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The flag is set when the animation actually starts and cleared just before
                    // finish, so dismissal requests during the slide-down are ignored.
                    isHidingSheet = true
                }

                override fun onAnimationEnd(animation: Animation?) {
                    isHidingSheet = false
                    finish()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    // No Operation
                }
            })
            viewDataBinding.ConstraintLayoutContent0.startAnimation(endAnimation)
            // GONE is set right after the animation starts, so the sheet stays hidden once the
            // slide-down ends and finish runs.
            viewDataBinding.ConstraintLayoutContent0.visibility = View.GONE
        }
    }
}
