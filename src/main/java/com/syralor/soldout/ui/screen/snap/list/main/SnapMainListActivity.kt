/*
 * Hosts the snap list screen, swapping one fragment container between a collapse list and an
 * expand list. Intent extras seed the list type, sort order and starting mode before the views
 * exist. observeData turns shared view model events into fragment switches, list reloads and
 * launches of the sign-in or register screens. Those screens report back through
 * SnapMainListResultCallback with codes 0, 1 and 2. Back presses and dismiss events go through one
 * handler, and every back-stack change fires a refresh-all.
 */
package com.syralor.soldout.ui.screen.snap.list.main

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.aghajari.zoomhelper.ZoomHelper
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySnapMainListBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.snap.list.SnapListSharedViewModel
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandFragment
import com.syralor.soldout.ui.screen.snap.list.main.collapse.SnapMainListCollapseFragment
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.addBackKeyCallback

class SnapMainListActivity :
    BaseActivity<ActivitySnapMainListBinding, SnapMainListViewModel>(
        R.layout.activity_snap_main_list,
        SnapMainListViewModel::class
    ) {
    companion object {
        /**
         * On the collapse list the activity finishes. Otherwise the top entry is popped. With more
         * than one entry, a refresh-all is also fired while the shared view model is loading. With
         * one entry or none, the collapse list is shown without animation, or its reselect event
         * fires if it is already current.
         */
        private fun handleBackPress(activity: SnapMainListActivity) {
            if (activity.isModeActive(0)) {
                activity.finish()
            } else {
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                    if (activity.sharedViewModel.isLoading) {
                        activity.sharedViewModel.refreshAllEvent
                            .refreshAsync()
                    }
                } else {
                    activity.supportFragmentManager.popBackStack()
                    activity.showCollapseFragment(false)
                }
            }
        }
    }

    /**
     * Kept public because BackStackChangeListener and the companion handler reach it through the
     * activity.
     */
    val sharedViewModel: SnapListSharedViewModel by viewModels()
    /**
     * Both fragments are created lazily on first use, and every later switch reuses the same
     * instance.
     */
    private val collectionFragment by lazy { SnapMainListCollapseFragment() }
    private val detailedFragment by lazy { SnapExpandFragment() }
    /**
     * The launchers are registered as field initialisers so registration happens before the
     * activity starts, as the result API requires. The second constructor argument tells the three
     * callbacks apart.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnapMainListResultCallback(this, 0))
    private val registerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnapMainListResultCallback(this, 1))
    private val deepLinkLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnapMainListResultCallback(this, 2))
    /**
     * Holds the index of the item that raised a sign-in or edit request. It stays -1 until such a
     * request sets it just before launching.
     */
    var selectedIndex = -1

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // ZoomHelper sees each non-null touch first, and normal dispatch runs only when ZoomHelper
        // does not consume the touch.
        return (event != null && ZoomHelper.getInstance().dispatchTouchEvent(event, this)) || super.dispatchTouchEvent(event)
    }

    override fun onPreCreateView() {
        // A missing list type becomes 1, and a missing sort extra becomes "NEWEST".
        sharedViewModel.listType.value = intent.getIntExtra("SNAP_LIST_TYPE", 1)
        sharedViewModel.sortingLiveData.value =
            intent.getStringExtra("KEY_SNAP_LIST_SORTING")
                ?: "NEWEST"
    }


    override fun onCreated() {
        // Screen type 0 makes the listener cast its host to this activity.
        supportFragmentManager.addOnBackStackChangedListener(
            BackStackChangeListener(this, screenType = 0)
        )

        // Check and show the appropriate fragment based on the mode
        when (intent.getIntExtra("KEY_SNAP_LIST_SCREEN_MODE", 0)) {
            // Mode 1 opens the expand list. Any other value, including a missing extra, opens the
            // collapse list with animation.
            1 -> showExpandFragment()
            else -> showCollapseFragment(animate = true)
        }
    }

    // mode 0: collapse list is shown, mode 1: expand list is shown
    fun isModeActive(mode: Int): Boolean {
        // The mode comes from the type of fragment in the container. For example, with
        // SnapExpandFragment showing, mode 1 is true and mode 0 is false. An empty container or
        // any other fragment matches no mode.
        return when (supportFragmentManager.findFragmentById(R.id.fragment_container_view)) {
            is SnapExpandFragment -> mode == 1
            is SnapMainListCollapseFragment -> mode == 0
            else -> false
        }
    }


    private fun showCollapseFragment(animate: Boolean) {
        // When the collapse list is already showing, no transaction runs and collapseReselectEvent
        // fires instead.
        if (!isModeActive(0)) {
            showFragment(
                R.id.fragment_container_view, collectionFragment, animate, "COLLAPSE"
            )
        } else {
            sharedViewModel.collapseReselectEvent
                .refreshAsync()
        }
    }

    private fun showExpandFragment() {
        if (!isModeActive(1)) {
            showFragment(
                R.id.fragment_container_view, detailedFragment, true, "EXPAND"
            )
        } else {
            sharedViewModel.expandReselectEvent
                .refreshAsync()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZoomHelper.getInstance().apply {
            // Pinch zoom is limited to between 1x and 5x.
            minScale = 1f
            maxScale = 5f
            isEnabled = true
        }

        // Routes the system back key to the same handler used by dismissEvent.
        addBackKeyCallback(this) {
            handleBackPress(this)
        }
    }

    override fun observeData() {

        // Every hideLoadingEvent restarts paging at page 1 and requests the list again. The
        // event's value is ignored.
        sharedViewModel.hideLoadingEvent.observe(this) { _ ->
            sharedViewModel.page = 1
            sharedViewModel.requestList()
        }

        // The refresh result is posted only to the event of the list currently showing.
        sharedViewModel.refreshDoneEvent.observe(this) { finishRefresh ->
            if (isModeActive(0)) {
                sharedViewModel.collapseRefreshDoneEvent.postValue(finishRefresh)
            } else {
                sharedViewModel.expandRefreshDoneEvent.postValue(finishRefresh)
            }
        }

        sharedViewModel.showExpandEvent.observe(this) { _ ->
            showExpandFragment()
        }

        sharedViewModel.dismissEvent.observe(this) { _ ->
            handleBackPress(this)
        }

        // The index is stored before the launch. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
        // SignInActivity in the task and clears the activities above it.
        sharedViewModel.signInRequestEvent.observe(this) { index ->
            selectedIndex = index
            val signInIntent = Intent(this, SignInActivity::class.java)
            signInIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            signInLauncher.launch(signInIntent)
        }

        // The event pairs an index with snap data. The first item whose mainYn equals "Y",
        // ignoring case, supplies the item id. If no item matches, that extra is left out while
        // mode 1 and the data are still sent.
        sharedViewModel.editSnapEvent.observe(this) { snapList ->
            selectedIndex = snapList.first
            val targetPair = snapList.second
            val registerIntent = Intent(this, SnapRegisterActivity::class.java)
            registerIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            targetPair.items?.find { it.mainYn?.equals("Y", ignoreCase = true) == true }?.let {
                registerIntent.putExtra("KEY_SNAP_REGISTER_ITEM_ID", it.id)
            }
            registerIntent.putExtra(
                "KEY_SNAP_REGISTER_MODE", 1
            ).putExtra("KEY_SNAP_REGISTER_EDIT_DATA", targetPair)

            registerLauncher.launch(registerIntent)
        }

        sharedViewModel.registerSnapEvent.observe(this) { deepLink ->
            if (!deepLink.isNullOrEmpty()) {
                DeepLinkManager.handleDeepLink(this, deepLink, deepLinkLauncher)
            } else {
                deepLinkLauncher.launch(Intent(this, SnapRegisterActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }
        }
    }
}
