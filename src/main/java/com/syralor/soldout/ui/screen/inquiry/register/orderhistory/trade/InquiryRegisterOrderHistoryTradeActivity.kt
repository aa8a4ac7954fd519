/*
 * Runs as an activity dressed as a bottom sheet. onPreCreateView copies the caller's trade type
 * and grade into the view model. onCreated wires closing, slides the sheet up and requests the
 * tabs. When tabListLoaded fires, showTabs builds one list fragment per tab and records each tab
 * key in selectedItems. The first list from any page ends the shimmer. Each selection is written
 * at once as the activity result and enables the confirm button. Both cancel and confirm go
 * through hideBottomSheet, whose isHidingSheet flag keeps a second close from starting while the
 * slide-down runs.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade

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
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityInquiryRegisterOrderHistoryTradeBinding
import com.syralor.soldout.domain.model.inquiry.InquiryRegisterOrderHistoryTradeTabItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryTabInitData
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.InquiryRegisterOrderHistoryTabConfigurator
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.InquiryRegisterOrderHistoryTradeItemsFragment
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * Order picker of the 1:1 inquiry for buy/sell types: a bottom sheet whose tabs (order states of the trade type,
 * from the server) each list the member's orders; one row, or "none of these", is picked and confirmed.
 * Answers its caller (InquiryRegisterActivity) with the KEY_RESULT_SELECTED_* extras.
 */
class InquiryRegisterOrderHistoryTradeActivity :
    BaseActivity<ActivityInquiryRegisterOrderHistoryTradeBinding, InquiryRegisterOrderHistoryTradeViewModel>(
        R.layout.activity_inquiry_register_order_history_trade,
        InquiryRegisterOrderHistoryTradeViewModel::class,
    ) {

    /**
     * Set in onCreated before the touch listener that uses it is attached.
     */
    private lateinit var gestureDetector: GestureDetector

    /** True while the closing animation runs, so back and close are not handled twice. */
    private var isHidingSheet = false

    /**
     * Zero-duration window transitions leave the sheet's own slide as the only motion on close.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        // The view model's trade type is only replaced when the caller sent one.
        intent.getStringExtra("KEY_INQUIRY_REGISTER_ORDER_HISTORY_TRADE_TYPE")?.let { viewModel.tradeType.value = it }
        // A grade from the caller narrows the lists to it; none keeps new goods ("0|1").
        val grade = intent.getIntExtra("KEY_INQUIRY_REGISTER_ORDER_HISTORY_PRODUCT_GRADE", -1)
        // For example, grade 2 becomes the filter "2"; any negative value, including a missing
        // extra, keeps the default.
        if (grade >= 0) viewModel.gradeFilter = grade.toString()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreated() {
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                // Every swipe direction reports handled, but only an upward swipe closes the
                // sheet.
                if (direction == Direction.UP) cancel()
                return true
            }
        })
        // The touch listener returns the detector's result, so touches it handles stop here.
        binding.ConstraintLayoutContent0.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        // The title's icon and the divider both close without a selection.
        setSafeOnClickListener(action = ::cancel, view = binding.bottomSheetTitle.iconView)
        setSafeOnClickListener(action = ::cancel, view = binding.viewDivider)
        // Confirm keeps the result set when the row was picked.
        setSafeOnClickListener(action = { hideBottomSheet() }, view = binding.commonBottomButton.actionButton)

        // The content is made visible before the slide-up starts, so the animation can be seen.
        binding.ConstraintLayoutContent0.visibility = View.VISIBLE
        binding.ConstraintLayoutContent0.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_up))
        requestTabList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)
        // Back is routed through cancel, so it plays the slide-down and answers RESULT_CANCELED
        // like the close icon.
        addBackKeyCallback { cancel() }
    }

    override fun onDataReady() {
        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        viewModel.errorEvent.observe(this) {
            // The result-code handler gets requestTabList as its retry.
            it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, this) { requestTabList() } }
        }
        // Each emission rebuilds every tab and page from the current tabList.
        viewModel.tabListLoaded.observe(this) { showTabs() }

        // The first list shown by any tab ends the sheet's own loading shimmer.
        viewModel.submitEvent.observe(this) {
            // orderHistoryItems serves as a once-only flag, so later lists from other tabs leave
            // the shimmer alone.
            if (viewModel.orderHistoryItems.value != true) {
                viewModel.orderHistoryItems.value = true
                binding.shimmerLayoutLoading.setVisibilityWithFade(false)
            }
        }

        viewModel.selectedTradeItem.observe(this) { selected ->
            val intent = Intent()
            // "None of these" sends only the flag, and the caller then keeps no order.
            if (selected.type == InquiryRegisterOrderHistoryDataType.NONE_SELECTION) {
                intent.putExtra("KEY_RESULT_SELECTED_NONE", true)
            } else {
                val item = selected.data
                intent.putExtra("KEY_RESULT_SELECTED_NONE", false)
                // Missing fields fall back to -1 for ids and 0 for the grade; these are the same
                // defaults the caller reads with.
                intent.putExtra("KEY_RESULT_SELECTED_ORDER_ID", item?.orderId ?: -1)
                intent.putExtra("KEY_RESULT_SELECTED_PRODUCT_ID", item?.productId ?: -1)
                intent.putExtra("KEY_RESULT_SELECTED_ITEM_NAME", item?.itemName)
                intent.putExtra("KEY_RESULT_SELECTED_ITEM_IMG", item?.itemImage)
                intent.putExtra("KEY_RESULT_SELECTED_DISPLAY_ORDER_ID", item?.displayOrderID)
                intent.putExtra("KEY_RESULT_SELECTED_ITEM_OPTION", item?.option)
                intent.putExtra("KEY_RESULT_SELECTED_ORDER_OPT_ID", item?.orderOptId ?: -1)
                intent.putExtra("KEY_RESULT_SELECTED_ITEM_PRODUCT_GRADE", item?.productGrade ?: 0)
            }
            // Each new pick replaces the result. A later cancel overwrites it with RESULT_CANCELED
            // and no data.
            setResult(RESULT_OK, intent)
            // isLoading is the confirm button's enabled state (the layout binds it).
            viewModel.isLoading.value = true
        }
    }

    private fun requestTabList() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestTabList() }) {
            // The shimmer covers the sheet until the tabs or their first list arrive.
            binding.shimmerLayoutLoading.setVisibilityWithFade(true, true)
            viewModel.requestTabList()
        }
    }

    /** One page per tab (its key is the list's tab_type), titled by the tab. */
    private fun showTabs() {
        // Entries that are not trade tab items are dropped, and a null list counts as empty.
        val tabs = viewModel.tabList.value?.filterIsInstance<InquiryRegisterOrderHistoryTradeTabItem>().orEmpty()
        // The old tabs and adapter are removed first, so a reload does not stack pages.
        binding.tabLayout.removeAllTabs()
        binding.viewPager.adapter = null
        // With no tabs, the divider hides, the shimmer stops and no pages are built.
        binding.dividerOverTabLayout.visibility = if (tabs.isEmpty()) View.GONE else View.VISIBLE
        if (tabs.isEmpty()) {
            binding.shimmerLayoutLoading.setVisibilityWithFade(false)
            return
        }

        // selectedItems is reset and then gets one unselected entry per tab key, in tab order.
        viewModel.selectedItems.value?.clear()
        val fragments = ArrayList<Fragment>()
        tabs.forEach { tab ->
            viewModel.selectedItems.value?.add(InquiryRegisterOrderHistoryTabInitData(tab.key, false))
            fragments += InquiryRegisterOrderHistoryTradeItemsFragment().apply {
                arguments = Bundle().apply {
                    putString(InquiryRegisterOrderHistoryTradeItemsFragment.KEY_INQUIRY_REGISTER_ORDER_HISTORY_TRADE_ITEMS_TYPE, tab.key)
                }
            }
        }
        binding.viewPager.apply {
            // Keeps up to three pages on each side alive, so lists that are already loaded are not
            // recreated on swipe.
            offscreenPageLimit = 3
            // Child 0 of a ViewPager2 is its inner RecyclerView; this turns off its overscroll
            // effect.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = object : FragmentStateAdapter(this@InquiryRegisterOrderHistoryTradeActivity) {
                // The fragments are made up front, and createFragment returns the one at each
                // position.
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            InquiryRegisterOrderHistoryTabConfigurator(ArrayList<Any>(tabs), 1)).attach()
    }

    private fun cancel() {
        // A close that is already running ignores further cancels.
        if (isHidingSheet) return
        // The cancel result is set before the slide-down; a confirm skips this and keeps the last
        // selection's result.
        setResult(RESULT_CANCELED)
        hideBottomSheet()
    }

    /** Slides the sheet down and closes when the animation ends. */
    private fun hideBottomSheet() {
        // Loading is dismissed even when a close is already running.
        dismissLoading()
        if (isHidingSheet) return
        val endAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_down)
        // The flag goes up when the slide starts and down at its end, right before finish.
        endAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isHidingSheet = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isHidingSheet = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.ConstraintLayoutContent0.startAnimation(endAnimation)
        // Left GONE, so the sheet does not reappear in its resting place once the slide ends.
        binding.ConstraintLayoutContent0.visibility = View.GONE
    }
}
