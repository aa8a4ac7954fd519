package com.syralor.soldout.ui.base

import com.syralor.soldout.R
import androidx.recyclerview.widget.DiffUtil

/**
 * 무한 루핑 기능을 제공하는 RecyclerView 어댑터 베이스 클래스
 * 
 * 지원 동작: 무한 루프 스크롤
 * 
 * 사용법:
 * class MyAdapter : RollingBannerAdapter<MyItem>(MyDiffCallback()) {
 *     override fun getItemViewType(position: Int): Int = R.layout.item_my_layout
 *     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
 *         // ViewHolder 생성 로직
 *     }
 * }
 */
open abstract class RollingBannerAdapter<T : Any>(callback: DiffUtil.ItemCallback<T>) : BaseRecyclerAdapter<T>(callback) {

    companion object {
        private const val DATA_SIZE_SINGLE_ITEM = 1   // 단일 아이템만 있는 경우
        private const val LOOPING_ITEM_COUNT = 2      // 루핑을 위해 앞뒤로 추가할 아이템 개수
    }

    /**
     * 데이터 리스트에 무한 루핑을 위한 앞뒤 아이템을 추가합니다.
     * 예: [1,2,3] -> [2,3,1,2,3,1,2]
     * 
     * @param list 원본 데이터 리스트
     * @return 루핑 아이템이 추가된 리스트
     */
    private fun appendInfiniteScrollItems(list: List<T>): ArrayList<T> {
        return ArrayList(list).apply {
            // Empty and single-item lists are kept as they are. Their currentList size stays at or
            // below 1, so isLoopEnabled() stays false for them.
            if (size > DATA_SIZE_SINGLE_ITEM) { // 1개일 경우에는 루핑처리를 하지 않는다.
                // 맨 끝 2개를 맨 앞에 추가 (역순으로 이동)
                for (i in 1..LOOPING_ITEM_COUNT) {
                    // size grows by one on each pass, so get(size - i) always reads the original
                    // last, then second-to-last item. Example: [1,2,3] -> [3,1,2,3] ->
                    // [2,3,1,2,3].
                    add(0, get(size - i))
                }
                // 맨 앞 2개를 맨 끝에 추가
                for (i in 0..<LOOPING_ITEM_COUNT) {
                    // The + LOOPING_ITEM_COUNT offset skips the two prepended copies. Example:
                    // [2,3,1,2,3] -> [2,3,1,2,3,1,2].
                    add(get(i + LOOPING_ITEM_COUNT))
                }
            }
        }
    }

    /**
     * 어댑터 내부 포지션을 실제 데이터 포지션으로 변환합니다.
     * 무한 루핑을 위해 추가된 앞부분 아이템들을 제외한 실제 데이터 위치를 반환합니다.
     * 
     * @param position 어댑터 내부 포지션
     * @return 실제 데이터 포지션
     */
    fun toDataPosition(position: Int): Int {
        // With n real items, currentList holds n+4. Example n=3 (size 7): adapter 0..6 map to data
        // 1,2,0,1,2,0,1.
        return if (isLoopEnabled()) {
            when {
                position < LOOPING_ITEM_COUNT -> {
                    // 맨 앞 두 개 위치일 경우 원래 데이터의 마지막 2개로 이동
                    val dataListEndIndex = currentList.size - (LOOPING_ITEM_COUNT * 2)
                    val adjustedPosition = position + dataListEndIndex
                    adjustedPosition - LOOPING_ITEM_COUNT
                }
                position >= currentList.size - LOOPING_ITEM_COUNT -> {
                    // 맨 뒤 두 개 위치일 경우 원래 데이터의 첫 2개로 이동
                    val dataListEndIndex = currentList.size - (LOOPING_ITEM_COUNT * 2)
                    val adjustedPosition = position - dataListEndIndex
                    adjustedPosition - LOOPING_ITEM_COUNT
                }
                else -> {
                    // 그 외 일 경우 0번부터 시작이므로 전환이 필요하다.
                    position - LOOPING_ITEM_COUNT
                }
            }
        } else {
            position
        }
    }

    /**
     * 루핑을 위해 추가된 경계 포지션을 같은 아이템이 있는 안쪽 어댑터 포지션으로 변환합니다.
     * 그 외 포지션은 그대로 반환합니다.
     * 
     * @param position 어댑터 포지션
     * @return 변환된 어댑터 포지션
     */
    fun toAdapterPosition(position: Int): Int {
        // Results always fall in 2..n+1. Example n=3 (size 7): 0->3, 1->4, 5->2, 6->3; positions
        // 2..4 are unchanged.
        return if (isLoopEnabled()) {
            when {
                position < LOOPING_ITEM_COUNT -> {
                    // 맨 앞 두개 위치일 경우 원본 데이터의 마지막 2개가 있는 위치로 이동한다.
                    val loopingFrontIndex = currentList.size - (LOOPING_ITEM_COUNT * 2)
                    position + loopingFrontIndex
                }

                position >= currentList.size - LOOPING_ITEM_COUNT -> {
                    // 끝 두개 위치일 경우 원본 데이터의 처음 2개가 있는 위치로 이동한다.
                    val loopingFrontIndex = currentList.size - (LOOPING_ITEM_COUNT * 2)
                    position - loopingFrontIndex
                }

                else -> {
                    // 그 외 일 경우 그대로 사용한다.
                    position
                }
            }
        } else {
            position
        }
    }

    /**
     * 무한 루핑 기능이 활성화되어 있는지 확인합니다.
     * 데이터가 두 개 이상일 때만 루핑 기능을 활성화합니다.
     * 
     * @return 루핑 기능 활성화 여부
     */
    fun isLoopEnabled(): Boolean = currentList.size > DATA_SIZE_SINGLE_ITEM

    /**
     * 어댑터에 리스트를 제출합니다.
     * 무한 루핑을 위해 원본 리스트에 루핑 아이템을 추가하여 제출합니다.
     * 
     * @param list 제출할 데이터 리스트
     * @param commitCallback 커밋 완료 콜백
     */
    final override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        // A null list is dropped: the current items stay and commitCallback is not invoked.
        list?.let { src ->
            super.submitList(appendInfiniteScrollItems(src), commitCallback)
        }
    }

    /**
     * 어댑터에 리스트를 제출합니다.
     * 
     * @param list 제출할 데이터 리스트
     */
    final override fun submitList(list: List<T>?) {
        submitList(list, null)
    }

    /**
     * ViewHolder를 바인딩합니다.
     * 루핑용 경계 포지션은 같은 아이템의 포지션으로 변환하여 바인딩합니다.
     * 
     * @param holder BaseViewHolder
     * @param position 어댑터 포지션
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // The boundary copies hold the same items as the inner positions, so this binds identical
        // data from the inner slot.
        val model = getItem(toAdapterPosition(position))
        holder.bind(model)
    }
}
