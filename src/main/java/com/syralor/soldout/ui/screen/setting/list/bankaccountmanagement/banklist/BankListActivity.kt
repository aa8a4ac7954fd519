/*
 * Shows a bank picker as a bottom sheet inside a transparent activity. The bank list and the
 * current selection arrive as intent extras in onPreCreateView, and onCreated slides the sheet in
 * and fills the list. An outside tap, a root click, the close icon, an upward swipe, the back key
 * and an item pick all go through hideBottomSheet, which finishes the activity when its exit
 * animation ends. A chosen bank is returned only through the result set before hiding, and
 * isHideAnimating stops the back key from starting the hide again.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityBankListBinding
import com.syralor.soldout.domain.model.common.BankListItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist.adapter.BankListAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.customviews.OnSwipeListener
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener

class BankListActivity : BaseActivity<ActivityBankListBinding, BankListViewModel>(
    R.layout.activity_bank_list,
    BankListViewModel::class
) {

    private var gestureDetector: GestureDetector? = null
    private var bankList: ArrayList<BankListItem> = ArrayList()
    private var selectedBankId: Int? = null
    private var isHideAnimating = false
    /**
     * Zero transition resources turn off the window animation, because the sheet animates itself.
     */
    override fun finish() {
        super.finish()
        applyExitTransition(0, 0)
    }

    override fun onPreCreateView() {
        // -1 means nothing is selected; onCreated checks for it before marking a row.
        selectedBankId = intent.getIntExtra("KEY_CURRENT_SELECT_BANK_ID", -1)
        bankList = intent.getParcelableArrayListExtraCompat("KEY_BANK_LIST", BankListItem::class.java) as ArrayList<BankListItem>
    }

    override fun onCreated() {
        // With an empty list nothing is set up: no animation, listeners or adapter.
        if (bankList.isEmpty()) return

        setupGestureDetector()

        isHideAnimating = false
        viewDataBinding.constraintLayout.visibility = View.VISIBLE
        val animationShow = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom)
        viewDataBinding.constraintLayout.startAnimation(animationShow)
        // The listener consumes every touch by returning true. A touch the swipe detector does not
        // handle closes the sheet only when it is an up event that lands outside the sheet's
        // on-screen bounds.
        viewDataBinding.constraintLayout.setOnTouchListener { v, event ->
            if (gestureDetector?.onTouchEvent(event) != true) run {
                val location = IntArray(2)
                viewDataBinding.constraintLayout.getLocationOnScreen(location)

                // Bounds are in screen coordinates to match rawX and rawY. For example, a sheet at
                // (0, 800) sized 1080x1000 covers y from 800 to 1800, so an up event at y 500
                // hides it.
                val rectBottomSheet = Rect(
                    location[0],
                    location[1],
                    location[0] + viewDataBinding.constraintLayout.width,
                    location[1] + viewDataBinding.constraintLayout.height,
                )
                if (!rectBottomSheet.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    ) && event.action == MotionEvent.ACTION_UP
                ) {
                    hideBottomSheet()
                }
            }
            v.performClick()
            true
        }
        viewDataBinding.root.setSafeOnClickListener {
            hideBottomSheet()
        }
        viewDataBinding.bankListBindingId.iconView.setSafeOnClickListener {
            hideBottomSheet()
        }

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BankListActivity)
            addItemDecoration(
                DividerItemDecoration(this@BankListActivity, DividerItemDecoration.VERTICAL).apply {
                    AppCompatResources.getDrawable(this@BankListActivity, R.drawable.bottom_sheet_divider)?.let {
                        setDrawable(it)
                    }
                }
            )
            // Tapping an item sets RESULT_OK with the item under KEY_SELECTED_BANK_ITEM and then
            // hides the sheet. The caller gets the result once finish runs after the animation.
            val bankListAdapter = BankListAdapter(
                onItemClick = { item ->
                    Intent().apply {
                        putExtra("KEY_SELECTED_BANK_ITEM", item)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                    }
                    hideBottomSheet()
                }
            ).apply {
                submitItems(bankList)
                // Checks the row whose id matches the incoming id; for example, id 7 at index 2
                // checks position 2. An id of -1 clears all checks, while an id not in the list
                // leaves checkedPositions unchanged.
                selectedBankId?.takeIf { it != -1 }?.let { id ->
                    val pos = bankList.indexOfFirst { it.id == id }
                    if (pos >= 0) {
                        checkedPositions.clear()
                        checkedPositions.put(pos, true)
                    }
                } ?: checkedPositions.clear()

            }
            adapter = bankListAdapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        applyEnterTransition(0, 0)
        // Back presses during the exit animation are ignored, so the hide does not restart.
        addBackKeyCallback(this) {
            if (!isHideAnimating) {
                hideBottomSheet()
            }
        }
    }

    override fun onDataReady() {
        // Any dialogEvent shows the network error dialog, and errorEvent pairs with a null code
        // are dropped.
        viewModel.dialogEvent.observe(this) {
            NetworkManager.showErrorDialog(NetworkManager(this@BankListActivity)) { }
        }
        viewModel.errorEvent.observe(this) { pair ->
            val code = pair.first
            if (code != null) {
                ResultCodeManager.handleResultCode(code, pair.second, this@BankListActivity)
            }
        }
    }

    private fun setupGestureDetector() {
        gestureDetector = GestureDetector(this, object : OnSwipeListener() {
            // Only an upward swipe dismisses the sheet, but onSwipe reports true for every
            // direction.
            override fun onSwipe(direction: Direction): Boolean {
                when (direction) {
                    Direction.UP -> {
                        hideBottomSheet()
                    }

                    else -> {
                    }
                }
                return true
            }
        })
    }

    /**
     * Starts the exit animation and hides the sheet at once. The activity finishes in
     * onAnimationEnd, which also clears isHideAnimating.
     */
    private fun hideBottomSheet() {
        val animationHide = AnimationUtils.loadAnimation(this, R.anim.exit_to_bottom)
        animationHide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                isHideAnimating = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isHideAnimating = false
                finish()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // no-op
            }
        })
        viewDataBinding.constraintLayout.startAnimation(animationHide)
        viewDataBinding.constraintLayout.visibility = View.GONE
    }
}
