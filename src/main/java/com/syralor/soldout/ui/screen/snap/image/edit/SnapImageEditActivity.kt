/*
 * Lets the user adjust a list of images, one pager page each, with a thumbnail strip choosing the
 * page, and returns the adjusted list to the caller. The intent supplies the images and a selected
 * id, which the view model holds. Both adapters are built from copies of that list in initAdapter.
 * Switching pages and confirming both go through onItemClicked, which stores the visible page's
 * crop and display rectangles before moving the pager. Confirming leads to the view model's
 * completeEvent, whose observer flattens each matrix into the result intent.
 */
package com.syralor.soldout.ui.screen.snap.image.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivitySnapImageEditBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.adapter.SnapImageEditAdapter
import com.syralor.soldout.ui.screen.snap.image.edit.adapter.SnapImageEditThumbnailAdapter
import com.syralor.soldout.ui.screen.snap.image.edit.holder.SnapImageEditHolder
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnapImageEditActivity :
    BaseActivity<ActivitySnapImageEditBinding, SnapImageEditViewModel>(
        R.layout.activity_snap_image_edit,
        SnapImageEditViewModel::class
    ) {

    companion object {
        private const val defaultIndex = 0
    }

    lateinit var requestManager: RequestManager

    override fun onPreCreateView() {
        // Falls back to -1L when the caller sent no selected id.
        viewModel.selectedId = intent.getLongExtra("KEY_SELECTED_IMAGE_ID", -1L)
        val list = intent.getParcelableArrayListExtraCompat(
            "KEY_IMAGE_LIST",
            SnapImageData::class.java
        ) as ArrayList<SnapImageData>
        viewModel.updateImages(list)
    }

    override fun onCreated() {
        requestManager = Glide.with(this)
        viewDataBinding.toolbarBinding.backButton.setSafeOnClickListener { forceLogout() }
        viewDataBinding.textView.setSafeOnClickListener {
            // Captures the crop state of the selected page and only then, from the crop callback,
            // asks the view model for the URI.
            showLoading()
            (viewDataBinding.recyclerView.adapter as? SnapImageEditThumbnailAdapter)
                ?.let { adapter ->
                    val index = adapter.selectedPosition
                    // The same index is both the holder to capture and the page to show, so the
                    // pager stays on the current page.
                    onItemClicked(index, index) {
                        viewModel.makeUri()
                    }
                }
        }

        initAdapter()

        // Shows the card 300 ms after creation and hides it 2000 ms after that, about 2.3 s in
        // total.
        lifecycleScope.launch(Dispatchers.Main) {
            val view = viewDataBinding.cardView
            delay(300L)
            view.post { view.visibility = View.VISIBLE }
            delay(2000L)
            view.post { view.visibility = View.GONE }
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel.images.value?.let { value ->
            val each = value.filter { DocumentFile.fromSingleUri(this, it.imageUri)?.exists() == true }
            // Closes the screen when no image is left, and also when the list is null.
            if (each.isNullOrEmpty()) {
                finish()
            } else if (value.size != each.size) {
                viewModel.updateImages(ArrayList(each))
                initAdapter()
            }
        } ?: finish()
    }

    override fun onDataReady() {
        viewModel.completeEvent.observe(this) {
            val intent = Intent()
            val imageList = viewModel.images.value
            imageList?.forEach {
                // Each matrix is replaced by its 9 values and then cleared, so the result carries
                // only the float list.
                it.imageMatrix?.let { m ->
                    val values = FloatArray(9).apply { //  3x3 행렬을 ArrayList<Float>로 변환
                        m.getValues(this)
                    }
                    it.imageMatrixValues = arrayListOf<Float>().apply { addAll(values.toList()) }
                }
                it.imageMatrix = null
            }
            intent.putExtra("KEY_IMAGE_LIST", imageList)
            setResult(Activity.RESULT_OK, intent)
            forceLogout()
        }
    }

    fun initAdapter() {
        viewDataBinding.recyclerView.let {
            it.setHasFixedSize(true)
            it.itemAnimator = null
            // Each thumbnail tap goes through onItemClicked, and the adapter's scrolled callback
            // runs after the crop is made.
            it.adapter = SnapImageEditThumbnailAdapter(requestManager) { index, prevIndex, scrolled ->
                onItemClicked(index, prevIndex) { scrolled() }
            }.apply {
                this.submitListWithSelection(
                    viewModel.images.value?.toMutableList(),
                    viewModel.selectedId,
                    viewDataBinding.recyclerView::requestLayout
                )
            }
        }

        viewDataBinding.viewPager.let {
            it.adapter = SnapImageEditAdapter(requestManager).apply {
                submitList(viewModel.images.value?.toMutableList())
            }
            // Keeps every page alive offscreen, so holders for all positions can be found later.
            it.offscreenPageLimit = viewModel.images.value?.size ?: -1
            (viewDataBinding.recyclerView.adapter as? SnapImageEditThumbnailAdapter)?.let { adpater ->
                onItemClicked(-1, adpater.selectedPosition, null)
            }
        }
    }

    fun onItemClicked(childIndex: Int, recyclerIndex: Int, scrolled: (() -> Unit)?) {
        // Ignores negative page indexes and those above the pager's item count.
        if (recyclerIndex < 0 || recyclerIndex > (viewDataBinding.viewPager.adapter?.itemCount
                ?: 0)
        ) return
        (viewDataBinding.viewPager.getChildAt(defaultIndex) as? RecyclerView)?.let {
            (it.findViewHolderForAdapterPosition(childIndex) as? SnapImageEditHolder)
                ?.also {
                    val rect = Rect().apply {
                        it.binding.editView.getDrawingRect(this)
                    }
                    val editData = it.boundData
                    // The rectangles are read at once, before the page switch below, while the
                    // crop image itself is built on a later post.
                    editData?.cropRect = rect
                    val editView = it.binding.editView
                    editData?.displayRect = editView.displayRect
                    // scrolled runs only after makeCropImage calls back.
                    editView.post { it.makeCropImage { scrolled?.invoke() } }
                }
        }
        // Switches without animation.
        viewDataBinding.viewPager.setCurrentItem(recyclerIndex, false)
    }
}
