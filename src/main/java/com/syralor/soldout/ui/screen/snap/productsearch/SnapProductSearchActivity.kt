/*
 * Activity for searching products for a snap. It seeds the view model from intent extras, then
 * wires the search view so that gaining focus or typing shows the pre-list fragment and submitting
 * a non-empty keyword shows the result-list fragment, both in the same container. isScreenShown
 * checks which fragment currently fills that container, so each fragment is added only when it is
 * not already on screen. Two view-model events end the activity with RESULT_OK and the item under
 * one of two extra keys, and a third shows or hides the content view.
 */
package com.syralor.soldout.ui.screen.snap.productsearch

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySnapProductSearchBinding
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchScreen
import com.syralor.soldout.ui.screen.snap.productsearch.prelist.SnapProductSearchPreListFragment
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.SnapProductSearchResultListFragment
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.getParcelableExtraCompat

class SnapProductSearchActivity :
    BaseActivity<ActivitySnapProductSearchBinding, SnapProductSearchViewModel>(
        R.layout.activity_snap_product_search,
        SnapProductSearchViewModel::class
    ) {

    /**
     * Lazy, so each fragment is created once and the same instance is reused by every addFragment
     * call.
     */
    private val preListFragment by lazy { SnapProductSearchPreListFragment() }
    private val resultListFragment by lazy { SnapProductSearchResultListFragment() }

    // Hides the keyboard when a touch lands outside the focused input, unless it hits the cancel button.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val view = currentFocus
        if (view != null && event != null) {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
                // Inputs whose class name contains "android.webkit." are left alone.
                if (view is EditText && !view.javaClass.name.contains("android.webkit.")) {
                    val scCoords = IntArray(2)
                    val dtCoords = IntArray(2)
                    val cancelButton =
                        binding.searchView.findViewById<AppCompatImageButton>(R.id.cancel_view)
                    cancelButton?.getLocationOnScreen(scCoords)
                    view.getLocationOnScreen(dtCoords)

                    // Maps the raw screen touch into the field's parent coordinates: the touch
                    // offset inside the field plus view.left. Example: field at screen x 100, left
                    // 20, rawX 150 gives x = 70, which lies between left and right.
                    val x = event.rawX + view.left - dtCoords[0]
                    val y = event.rawY + view.top - dtCoords[1]
                    // Offsets by the cancel button's screen position but tests against the field's
                    // own bounds. If the button is not found, scCoords stays at 0,0.
                    val x2 = event.rawX + view.left - scCoords[0]
                    val y2 = event.rawY + view.top - scCoords[1]

                    val clickedCancelButton = x2 >= view.left && x2 <= view.right &&
                            y2 >= view.top && y2 <= view.bottom
                    // True when the touch falls outside the field's bounds.
                    val clickedEditText = x < view.left ||
                            x > view.right ||
                            y < view.top ||
                            y > view.bottom
                    // The keyboard is hidden and focus cleared only for an outside touch that does
                    // not land on the cancel button.
                    if (!clickedCancelButton && clickedEditText) {
                        val inputMethodManager = getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            window.decorView.applicationWindowToken,
                            0
                        )
                        view.clearFocus()
                    }
                }
            }
        }
        // The event is passed on in every case, so views still receive the touch.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Reads the extras into the view model before the views are built.
     */
    override fun onPreCreateView() {
        if (intent.hasExtra("KEY_SNAP_PRODUCT_SEARCH_ALREADY_SELECTED_ITEMS")) {
            val items = intent.getParcelableArrayListExtraCompat(
                "KEY_SNAP_PRODUCT_SEARCH_ALREADY_SELECTED_ITEMS",
                SnapProductSearchItem::class.java
            )
            if (items?.isNotEmpty() == true) {
                // Appends to the current list in place. If the value is null, the safe call skips
                // it.
                viewModel.items.value?.addAll(items)
            }
        }

        if (intent.hasExtra("KEY_SNAP_PRODUCT_SEARCH_REPRESENTATION_ITEM")) {
            val item = intent.getParcelableExtraCompat(
                "KEY_SNAP_PRODUCT_SEARCH_REPRESENTATION_ITEM",
                SnapProductSearchItem::class.java
            )
            viewModel.loadingState.value = item
        }
    }

    override fun onCreated() {
        // Back clears focus and finishes without setting a result.
        addBackKeyCallback {
            binding.searchView.clearSearchFocus()
            this.finish()
        }

        binding.searchView.bindSearchText(this, viewModel.keyword)
        binding.searchView.setClearClickListener {
            viewModel.keyword.value = ""
            binding.searchView.clearFocusDelayed()
        }
        binding.searchView.setSearchClickListener {
            // Only null or empty keywords are rejected, so a keyword of spaces still triggers a
            // search.
            if (!viewModel.keyword.value.isNullOrEmpty()) {
                binding.searchView.clearSearchFocus()
                // The content view is hidden before the result list is shown. The loadingEvent
                // observer can show it again.
                binding.contentView.visibility = View.GONE
                val eventParams = hashMapOf<String, String?>(
                    "keyword" to viewModel.keyword.value
                )
                TrackingManager(binding.searchView.context).logEventWithParams(
                    name = "snap_item_searched",
                    params = eventParams
                )
                // Prevents a second copy of the result list when search is pressed again.
                if (!isScreenShown(SnapProductSearchScreen.RESULT_LIST)) {
                    addFragment(
                        containerId = R.id.fr_screen,
                        fragment = resultListFragment
                    )
                }
            }
        }
        // On gaining focus, the keyboard opens and the pre-list replaces whatever the container
        // shows.
        binding.searchView.setFocusChangedListener {
            if (it) binding.searchView.showKeyboard()
            if (it) {
                if (!isScreenShown(SnapProductSearchScreen.PRE_LIST)) {
                    addFragment(
                        containerId = R.id.fr_screen,
                        fragment = preListFragment
                    )
                }
            }
        }

        binding.searchView.updateBackButton(onClickListener = {
            binding.searchView.clearSearchFocus()
            this.finish()
        }, isAnimate = false)

        // Only typing while focused matters. If the pre-list is already shown, the view model is
        // asked to scroll it to the top; otherwise the pre-list is added.
        binding.searchView.addTextChangedListener {
            if (binding.searchView.hasFocus()) {
                if (isScreenShown(SnapProductSearchScreen.PRE_LIST)) {
                    viewModel.scrollToTopEvent.refreshAsync()
                } else if (!isScreenShown(SnapProductSearchScreen.PRE_LIST)) {
                    addFragment(
                        containerId = R.id.fr_screen,
                        fragment = preListFragment
                    )
                }
            }
        }

        // A one-shot listener that removes itself on the first layout and then clears focus after
        // a delay, so the screen opens without the search field focused.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.searchView.clearFocusDelayed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        TrackingManager(this).trackScreenView(
            screenName = "snap/search",
            screenClass = "SnapProductSearchActivity"
        )
    }

    /**
     * Both result events hand the item back under a different key and close the screen. Which key
     * is used tells the caller whether the item was selected or unselected.
     */
    override fun onDataReady() {
        viewModel.toastEvent.observe(this) {
            val intent = Intent()
            intent.putExtra("KEY_SNAP_REGISTER_RELATED_PRODUCT_SELECTED", it)
            setResult(RESULT_OK, intent)
            binding.searchView.clearSearchFocus()
            this@SnapProductSearchActivity.finish()
        }

        viewModel.navigateEvent.observe(this) {
            val intent = Intent()
            intent.putExtra("KEY_SNAP_REGISTER_RELATED_PRODUCT_UNSELECTED", it)
            setResult(RESULT_OK, intent)
            binding.searchView.clearSearchFocus()
            this@SnapProductSearchActivity.finish()
        }

        viewModel.loadingEvent.observe(this) {
            with(binding.contentView) { visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    /**
     * Looks only at the fragment currently in fr_screen. An empty container or any other enum
     * value gives false.
     */
    private fun isScreenShown(screenId: SnapProductSearchScreen): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fr_screen)
        return when (screenId) {
            SnapProductSearchScreen.PRE_LIST -> fragment is SnapProductSearchPreListFragment
            SnapProductSearchScreen.RESULT_LIST -> fragment is SnapProductSearchResultListFragment
            else -> false
        }
    }

    companion object
}
