/*
 * Lets the user pick images from device storage in a three-column grid, where taps and long
 * presses toggle single items and drags select ranges, then sends the picks to the edit screen and
 * returns that screen's result to the caller. The launching intent supplies the maximum count and
 * any earlier picks before the view is built. On each resume the media permission helper runs and
 * the view model queries storage; its observed image list is copied into the adapter. On pause the
 * view model's selection is rebuilt from the images that still carry a selection number.
 */
package com.syralor.soldout.ui.screen.snap.image.selection

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySnapImageSelectionBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.SnapImageEditActivity
import com.syralor.soldout.ui.screen.snap.image.selection.adapter.SnapImageSelectionAdapter
import com.syralor.soldout.utils.PhotoManager
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.customviews.RecyclerViewGridCustomDecorationExt

class SnapImageSelectionActivity :
    BaseActivity<ActivitySnapImageSelectionBinding, SnapImageSelectionViewModel>(
        R.layout.activity_snap_image_selection,
        SnapImageSelectionViewModel::class,
    ) {
    companion object {
        private const val SCROLL_STATE_IDLE = RecyclerView.SCROLL_STATE_IDLE
    }

    /**
     * Launched from the text view click. Any result code other than RESULT_OK is ignored, so a
     * cancelled edit leaves this screen open with its current selection.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // 편집 완료: 편집된 이미지 목록을 그대로 돌려주고 종료
            if (result.resultCode == RESULT_OK) {
                // If the edit screen returned no data, the list is null and a null extra is passed
                // back.
                val list = result.data?.getParcelableArrayListExtraCompat("KEY_IMAGE_LIST", SnapImageData::class.java)
                setResult(RESULT_OK, Intent().apply { putExtra("KEY_IMAGE_LIST", list) })
                finish()
            }
        }

    /**
     * Both a grant and an ordinary denial lead to the same storage query. Only a permanent denial
     * shows a toast and closes the screen.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            onSuccessCallback = { viewModel.queryImageStorage() },
            onDeniedCallback = { viewModel.queryImageStorage() },
            onPermanentDeniedCallback = {
                showPlainToast(getString(R.string.permission_deny_message))
                finish()
            },
        )

    private val onItemTouchMultiDragListener: OnItemMultiDragTouchListener =
        object : OnItemMultiDragTouchListener() {
            override fun onItemTap(position: Int) {
                if (swipeActive) return
                // Taps made while the list is dragging or settling are ignored, so a fling does
                // not change the selection.
                if (isListIdle(this@SnapImageSelectionActivity)) {
                    (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.toggleSelection(position)
                }
            }

            override fun onTouchStart() {
                if (isListIdle(this@SnapImageSelectionActivity)) {
                    (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.apply {
                        // Both adapter positions are set to NO_POSITION when a touch starts on an
                        // idle list, so values from an earlier touch are not carried into this
                        // one.
                        previousPosition = RecyclerView.NO_POSITION
                        anchorPosition = RecyclerView.NO_POSITION
                    }
                }
            }

            override fun onItemLongPress(position: Int) {
                if (swipeActive) return
                if (isListIdle(this@SnapImageSelectionActivity)) {
                    (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.toggleSelection(position)
                }
            }

            // Both drag callbacks pass the current position to selectRange, so the first drag
            // position already extends the range.
            override fun onItemDrag(position: Int) {
                if (isListIdle(this@SnapImageSelectionActivity)) {
                    (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.selectRange(position)
                }
            }

            override fun onItemDragStart(position: Int) {
                if (isListIdle(this@SnapImageSelectionActivity)) {
                    (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.selectRange(position)
                }
            }
        }

    /**
     * Returns true only for SCROLL_STATE_IDLE; the dragging and settling states return false.
     */
    private fun isListIdle(activity: SnapImageSelectionActivity) =
        activity.viewDataBinding.recyclerView.scrollState == SCROLL_STATE_IDLE

    lateinit var limitCountToast: Toast

    lateinit var requestManager: RequestManager

    override fun onPreCreateView() {
        // Falls back to 10 when the caller gives no limit.
        viewModel.maxSelectionCount = intent.getIntExtra("KEY_SNAP_IMAGE_MAX_COUNT", 10)
        // A missing extra leaves the view model's selectedItems unchanged.
        intent.getParcelableArrayListExtraCompat("KEY_IMAGE_LIST", SnapImageData::class.java)
            ?.let { items ->
                viewModel.selectedItems =
                    when {
                        items.isEmpty() -> ArrayList()
                        // Only the last items up to the limit are kept: with a limit of 10 and 13
                        // incoming items, drop(3) keeps items 4 to 13.
                        items.size > viewModel.maxSelectionCount -> ArrayList(items.drop(items.size - viewModel.maxSelectionCount))
                        else -> items
                    }
            }
    }

    override fun onCreated() {
        requestManager = Glide.with(this)
        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener { forceLogout() }
        viewDataBinding.textView.setOnClickListener {
            // 선택한 이미지가 있을 때만 편집 화면으로
            (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.selectedItems?.takeIf { it.isNotEmpty() }?.let {
                // The flag pair means that if an edit screen is already running in the task, the
                // activities above it are cleared and that instance gets the intent instead of a
                // new one being stacked.
                val intent = Intent(this, SnapImageEditActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("KEY_IMAGE_LIST", it)
                }
                activityResultLauncher.launch(intent)
            }
        }

        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            // With no item animator, selection changes redraw in place without change animations.
            itemAnimator = null
            layoutManager = SnapImageSelectionLayoutManager(this@SnapImageSelectionActivity, 3, RecyclerView.VERTICAL)
            addItemDecoration(RecyclerViewGridCustomDecorationExt(this@SnapImageSelectionActivity))
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The toolbar divider shows only when the list is scrolled away from its
                        // top.
                        viewDataBinding.toolbarBinding.divider.visibility =
                            if (recyclerView.computeVerticalScrollOffset() != 0) View.VISIBLE else View.GONE
                    }
                },
            )
            adapter =
                SnapImageSelectionAdapter(
                    requestManager = requestManager,
                    maxSelectionCount = viewModel.maxSelectionCount,
                    onSelectionChanged = { viewModel.hasSelection.value = it },
                    onMaxSelectionReached = {
                        if (!this@SnapImageSelectionActivity::limitCountToast.isInitialized) {
                            limitCountToast =
                                Toast.makeText(
                                    this@SnapImageSelectionActivity,
                                    getString(R.string.selection_limit_toast, viewModel.maxSelectionCount),
                                    Toast.LENGTH_SHORT,
                                )
                        }
                        limitCountToast.show()
                    },
                )
            addOnItemTouchListener(onItemTouchMultiDragListener)
        }
    }

    /**
     * Example: selection numbers 5, 2 and 9 sort to 2, 5, 9 and become 1, 2, 3. The numbers are
     * written onto the same objects held in viewModel.images. When images is null, the result is
     * an empty list.
     */
    override fun onPause() {
        super.onPause()
        // Keep only the selected images, renumbered in their selection order.
        viewModel.selectedItems =
            ArrayList(
                viewModel.images.value
                    ?.filter { it.selectedNumber > 0 }
                    ?.sortedBy { it.selectedNumber }
                    ?.onEachIndexed { index, snapImageData ->
                        snapImageData.selectedNumber = index + 1
                    }.orEmpty(),
            )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after onPause has saved the selection into the view model.
        PhotoManager.requestMediaPermission(this, requestPermissionLauncher) {
            viewModel.queryImageStorage()
        }
    }

    override fun onDataReady() {
        // A fresh copy is submitted, so the adapter gets a new list instance on each emission even
        // if the view model reuses the same list.
        viewModel.images.observe(this) {
            (viewDataBinding.recyclerView.adapter as? SnapImageSelectionAdapter)?.submitList(it.toList())
        }
    }

    /**
     * Three-column grid whose vertical scrolling can be switched on or off through scrollEnabled.
     */
    class SnapImageSelectionLayoutManager(
        context: Context,
        spanCount: Int,
        orientation: Int,
    ) : GridLayoutManager(context, spanCount, orientation, false) {
        // Vertical scrolling stays off until this flag is set.
        var scrollEnabled: Boolean = false

        /**
         * Scrolling needs both the flag and a vertical orientation in the underlying grid manager.
         */
        override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
    }
}
