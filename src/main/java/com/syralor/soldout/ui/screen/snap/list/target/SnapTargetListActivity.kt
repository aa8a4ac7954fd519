/*
 * Hosts a list of snaps in one fragment container and swaps between a collapsed list fragment and
 * an expanded fragment. onPreCreateView copies intent extras (list type, sorting, product
 * response, selected position) into the activity-scoped SnapListSharedViewModel, and onCreated
 * picks the first fragment from the screen-mode extra. Fragments talk back only through events on
 * that shared view model, which this activity observes to switch fragments, go back, or launch
 * sign-in and register screens. Results of those launches all go to SnapTargetListResultCallback,
 * told apart by an integer.
 */
package com.syralor.soldout.ui.screen.snap.list.target

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.aghajari.zoomhelper.ZoomHelper
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySnapTagetListBinding
import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct
import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.snap.list.SnapListSharedViewModel
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.SnapExpandFragment
import com.syralor.soldout.ui.screen.snap.list.target.collapse.SnapTargetListCollapseFragment
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.getParcelableExtraCompat

class SnapTargetListActivity : BaseActivity<ActivitySnapTagetListBinding, SnapTargetListViewModel>(
    R.layout.activity_snap_taget_list,
    SnapTargetListViewModel::class
) {

    companion object {
        /**
         * With the collapsed list showing, back finishes the activity. Otherwise it pops one
         * back-stack entry, firing backStackPoppedEvent if the shared model is loading. If only
         * one entry or none is left, it pops and then asks for the collapsed list without
         * animation.
         */
        fun goBack(activity: SnapTargetListActivity) {
            if (activity.isModeShown(0)) {
                activity.finish()
            } else {
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                    if (activity.sharedViewModel.isLoading) {
                        activity.sharedViewModel.backStackPoppedEvent.refreshAsync()
                    }
                } else {
                    activity.supportFragmentManager.popBackStack()
                    activity.showCollapseFragment(false)
                }
            }
        }
    }

    val sharedViewModel: SnapListSharedViewModel by viewModels()
    val collectionFragment by lazy { SnapTargetListCollapseFragment() }
    val detailedFragment by lazy { SnapExpandFragment() }

    /**
     * The three launchers share one callback type and differ only in the integer passed: 0 for
     * sign-in, 1 for edit, 2 for new registration.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SnapTargetListResultCallback(this, 0)
    )

    private val editRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SnapTargetListResultCallback(
            this,
            1
        )
    )

    private val registerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SnapTargetListResultCallback(
            this,
            2
        )
    )

    /**
     * Set from the event payload just before sign-in or edit is launched; stays -1 until one of
     * those happens. It is separate from sharedViewModel.selectedPosition.
     */
    var selectedPosition: Int = -1

    /**
     * mode 0: collapse list, mode 1: expand list
     */
    fun isModeShown(mode: Int):Boolean{
        // Looks only at the fragment now in the common container; any mode other than 0 or 1 gives
        // false.
        val fragment = supportFragmentManager.findFragmentById(R.id.container_common_fragment)
        return when(mode){
            1 -> fragment is SnapExpandFragment
            0 -> fragment is SnapTargetListCollapseFragment
            else -> false
        }
    }

    fun showCollapseFragment(animation: Boolean) {
        // If the collapsed list is already on screen it is not added again; collapseReselectEvent
        // is fired instead.
        if (!isModeShown(0)) {
            showFragment(
                R.id.container_common_fragment,
                collectionFragment,
                animation,
                "COLLAPSE"
            )
        } else {
            sharedViewModel.collapseReselectEvent.refreshAsync()
        }
    }

    fun showExpandFragment() {
        // Same rule as showCollapseFragment: an expand fragment already on screen gets
        // expandReselectEvent rather than being shown again.
        if (!isModeShown(1)) {
            showFragment(
                R.id.container_common_fragment,
                detailedFragment,
                true,
                "EXPAND"
            )
        } else {
            sharedViewModel.expandReselectEvent.refreshAsync()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            // ZoomHelper sees every touch first; when it consumes the event, the views of this
            // activity never receive it.
            if (ZoomHelper.getInstance().dispatchTouchEvent(ev, this)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onPreCreateView() {
        with(sharedViewModel) {
            this.listType.value = intent.getIntExtra("SNAP_LIST_TYPE", 0)
            if (intent.hasExtra("KEY_SNAP_LIST_SORTING")) {
                // Only a non-empty sorting value replaces the current one, so an absent or empty
                // extra keeps the model's existing sorting.
                if (!intent.getStringExtra("KEY_SNAP_LIST_SORTING").isNullOrEmpty()) {
                    this.sortingLiveData.value =
                        intent.getStringExtra("KEY_SNAP_LIST_SORTING") ?: ""
                }
            }
            val response = intent.getParcelableExtraCompat(
                "KEY_SNAP_LIST_PRODUCT_INFO",
                SnapListResponse::class.java
            )
            // A missing response leaves both productLiveData and responseLiveData untouched.
            response?.let {
                this.productLiveData.value = it.item
                this.responseLiveData.value = it
            }

            // Negative positions are clamped: an extra of -1 becomes 0, while 3 stays 3; a missing
            // extra gives 0.
            this.selectedPosition = if (intent.getIntExtra("KEY_SNAP_LIST_SELECTED_POSITION", 0) >= 0) intent.getIntExtra(
                "KEY_SNAP_LIST_SELECTED_POSITION",
                0
            )
            else 0
        }
    }

    override fun onCreated() {
        // Every push or pop in the fragment back stack fires refreshAllEvent.
        supportFragmentManager.addOnBackStackChangedListener { sharedViewModel.refreshAllEvent.refreshAsync() }
        // Mode 1 opens straight into the expanded view; any other value, including a missing
        // extra, shows the collapsed list with animation.
        when (intent.getIntExtra("KEY_SNAP_LIST_SCREEN_MODE", 0)) {
            1 -> showExpandFragment()
            else -> showCollapseFragment(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The zoom helper is a shared instance, so its scale range of 1 to 5 is set again here.
        // Any zoomable view it still holds that is not mid-zoom is dismissed.
        with(ZoomHelper.getInstance()) {
            minScale = 1f
            maxScale = 5f
            isEnabled = true
            if (this.zoomableView != null && !this.isZooming) {
                dismiss()
            }
        }
        addBackKeyCallback {
            goBack(this@SnapTargetListActivity)
        }
    }

    override fun observeData() {
        // A refresh result goes only to the fragment now showing: to collapseRefreshDoneEvent if
        // the collapsed list is visible, otherwise to expandRefreshDoneEvent.
        sharedViewModel.refreshDoneEvent.observe(this) {
            if (isModeShown(0)) {
                sharedViewModel.collapseRefreshDoneEvent.postValue(it)
            } else {
                sharedViewModel.expandRefreshDoneEvent.postValue(it)
            }
        }
        sharedViewModel.showExpandEvent.observe(this) {
            showExpandFragment()
        }

        sharedViewModel.dismissEvent.observe(this) {
            goBack(this)
        }

        sharedViewModel.signInRequestEvent.observe(this) {
            selectedPosition = it
            val signIn = Intent(this, SignInActivity::class.java)
            signIn.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            signInLauncher.launch(signIn)
        }

        sharedViewModel.editSnapEvent.observe(this) {
            selectedPosition = it.first
            val snapListItem = it.second
            val register =
                Intent(this, SnapRegisterActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            var relatedProductItem: SnapListItemRelatedProduct? =
                snapListItem.items?.firstOrNull { it.mainYn?.compareTo("Y", true) == 0 }
            relatedProductItem?.let {
                register.putExtra(
                    "KEY_SNAP_REGISTER_ITEM_ID",
                    it.id
                )
            }
            // Mode 1 together with the edit data opens the register screen for editing the given
            // snap.
            register.putExtra(
                "KEY_SNAP_REGISTER_MODE",
                1
            )
            register.putExtra("KEY_SNAP_REGISTER_EDIT_DATA", snapListItem)
            editRegisterLauncher.launch(register)
        }


        sharedViewModel.registerSnapEvent.observe(this) {
            // A null or empty link opens a blank register screen. Any other value goes to
            // DeepLinkManager together with registerLauncher.
            if (it.isNullOrEmpty()) {
                val register = Intent(this, SnapRegisterActivity::class.java)
                register.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                registerLauncher.launch(register)
            } else {
                DeepLinkManager.handleDeepLink(this, it, registerLauncher)
            }
        }
    }
}
