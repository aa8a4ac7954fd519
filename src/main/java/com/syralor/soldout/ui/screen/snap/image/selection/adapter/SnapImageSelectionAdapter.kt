/*
 * Shows gallery thumbnails in a RecyclerView and keeps an ordered, capped multi-selection, where
 * each chosen image holds its 1-based order in selectedNumber. submitList rebuilds selectedItems
 * from the numbers already set on the incoming list. toggleSelection changes one item and
 * renumbers the rest, and selectRange turns a drag gesture into a series of toggles relative to
 * the first touched cell. Selection state lives on the SnapImageData objects themselves, so the
 * adapter changes list items in place and notifies the changed rows instead of submitting a new
 * list.
 */
package com.syralor.soldout.ui.screen.snap.image.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemSnapImageSelectionBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.selection.holder.SnapImageSelectionHolder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class SnapImageSelectionAdapter(
    private val requestManager: RequestManager,
    private val maxSelectionCount: Int,
    private val onSelectionChanged: (hasSelection: Boolean) -> Unit,
    private val onMaxSelectionReached: () -> Unit
): BaseRecyclerAdapter<SnapImageData>() {

    /**
     * Selected items in order: the item at index i has selectedNumber i + 1, and toggleSelection
     * relies on this when adding and removing.
     */
    val selectedItems = ArrayList<SnapImageData>()

    /**
     * Cell where the current drag began, where -1 means the next selectRange call starts a new
     * drag. Neither this field nor previousPosition is reset inside this class.
     */
    var anchorPosition: Int = -1
    var previousPosition: Int = -1
    /**
     * Decides whether the drag adds or removes selections, fixed by the anchor cell's state when
     * the drag starts.
     */
    private var selectOnDrag: Boolean = true

    override fun submitList(list: List<SnapImageData>?) {
        initSelectedList(list)
        super.submitList(list)
    }

    override fun submitList(list: List<SnapImageData>?, commitCallback: Runnable?) {
        initSelectedList(list)
        super.submitList(list, commitCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapImageData> {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapImageData> {
        return SnapImageSelectionHolder(
            ItemSnapImageSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            requestManager
        )
    }

    /**
     * Runs before the base class receives the list, so selectedItems already matches the new items
     * when rows are bound.
     */
    private fun initSelectedList(list: List<SnapImageData>?) {
        selectedItems.clear()
        list?.let { imageList ->
            val selected = imageList.filter { it.selectedNumber > 0 }.sortedBy { it.selectedNumber }
            selectedItems.addAll(selected)
        }
    }

    @Synchronized
    fun toggleSelection(position: Int) {
        if(position < 0 || position >= currentList.size) { return }
        val selectedImage = currentList[position]
        // Removing shifts every later selection down by one: with A=1, B=2 and C=3 selected,
        // toggling B makes C 2 and B -1.
        if(selectedImage.selectedNumber > 0) {
            // 순번 값 감소.
            val index = selectedItems.indexOf(selectedImage)
            if(index >= 0) {
                selectedItems.subList(index, selectedItems.size).forEach { item ->
                    if(selectedImage != item) {
                        val updatedPosition = currentList.indexOf(item)
                        if (updatedPosition in currentList.indices) {
                            item.selectedNumber--
                            notifyItemChanged(updatedPosition)
                        }
                    }
                }
            }

            // 선택된 아이템 제거.
            selectedImage.selectedNumber = -1
            selectedImage.imageMatrixValues = null
            selectedItems.remove(selectedImage)
        } else {
            // At the cap nothing changes and no row is rebound; the caller is only told that the
            // limit was reached.
            if(selectedItems.size < maxSelectionCount) {
                // 순번 값 추가.
                selectedImage.selectedNumber = selectedItems.size + 1
                selectedItems.add(selectedImage)
            } else {
                onMaxSelectionReached()
                return
            }
        }

        notifyItemChanged(position)
        onSelectionChanged(selectedItems.isNotEmpty())
    }

    fun selectRange(position: Int) {
        // Repeated events over the same cell are ignored, so each cell is processed once per move.
        if(position < 0 || position >= currentList.size || position == previousPosition) return

        val selectedImage = currentList[position]
        if(anchorPosition == -1) {
            // 처음 터치한 아이템.
            anchorPosition = position
            previousPosition = position
            selectOnDrag = selectedImage.selectedNumber <= 0
            toggleSelection(position)
        } else {
            // The signs give the side of the anchor: -1 after it, 1 before it, 0 on it. On the
            // first move previousPosition equals anchorPosition, so the signs differ and the
            // direction-change branch runs.
            val previousRangeSize = (anchorPosition - previousPosition).sign
            val currentRangeSize = (anchorPosition - position).sign

            if(previousRangeSize == currentRangeSize) {
                // 시작 지점과 이전 이동된 지점의 범위와, 시작 지점과 현재 이동된 지점의 범위가 같을 경우.
                if(abs(anchorPosition - previousPosition) < abs(anchorPosition - position)) {
                    // 시작 지점에서 멀어지는 경우.
                    val fromPosition = min(anchorPosition, position)
                    // When moving away, the whole span from the anchor to the current cell is
                    // applied, which also covers cells skipped by a fast drag.
                    val toPosition = max(anchorPosition, position)
                    when(selectOnDrag) {
                        true -> currentList.subList(fromPosition, toPosition + 1).filter { it.selectedNumber <= 0 }
                            .forEach { item -> toggleSelection(currentList.indexOf(item)) }
                        false -> currentList.subList(fromPosition, toPosition + 1).filter { it.selectedNumber > 0 }
                            .forEach { item -> toggleSelection(currentList.indexOf(item)) }
                    }
                } else {
                    // 시작 지점에서 가까워지는 경우.
                    val fromPosition = min(previousPosition, position)
                    // When moving back, cells between the current and previous positions are
                    // cleared except the current one. For example, with anchor 3, previous 7 and
                    // now 5, cells 6 and 7 are deselected. A removing drag does not restore cells
                    // here.
                    val toPosition = max(previousPosition, position)
                    when(selectOnDrag) {
                        true -> {
                            currentList.subList(fromPosition, toPosition + 1).filter { it != selectedImage && it.selectedNumber > 0 }
                                .forEach { item -> toggleSelection(currentList.indexOf(item)) }
                        }
                        false -> {}
                    }
                }
            } else {
                // 시작 지점을 기준으로 이동 방향이 바뀐 경우.
                val currentFromPosition = min(anchorPosition, position)
                val currentToPosition = max(anchorPosition, position)

                val previousFromPosition = min(anchorPosition, previousPosition)
                val previousToPosition = max(anchorPosition, previousPosition)

                // When the drag crosses the anchor, for example anchor 5, previous 8 and now 2,
                // cells 2 to 5 are selected and 6 to 8 are cleared while the anchor is kept.
                val anchorImage = currentList[anchorPosition]
                when(selectOnDrag) {
                    true -> {
                        // 시작 위치 기점으로 시작 지점과 현재 이동된 지점의 범위의 아이템 값을 선택 설정.
                        currentList.subList(currentFromPosition, currentToPosition + 1).filter { it.selectedNumber <= 0 }
                            .forEach { item -> toggleSelection(currentList.indexOf(item)) }
                        // 시작 위치 기점으로 시작 지점과 이전 이동된 지점의 범위의 아이템 값을 선택 해제.
                        currentList.subList(previousFromPosition, previousToPosition + 1).filter { it != anchorImage && it.selectedNumber > 0 }
                            .forEach { item -> toggleSelection(currentList.indexOf(item)) }
                    }
                    false -> {
                        currentList.subList(currentFromPosition, currentToPosition + 1).filter { it.selectedNumber > 0 }
                            .forEach { item -> toggleSelection(currentList.indexOf(item)) }
                    }
                }
            }

            previousPosition = position
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are the positions, so an item's id changes whenever its position does.
        return position.toLong()
    }
}
