package com.syralor.soldout.ui.screen.batchchange.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemBatchChangeKeypadBackBinding
import com.syralor.soldout.databinding.ItemBatchChangeKeypadDoneBinding
import com.syralor.soldout.databinding.ItemBatchChangeKeypadNumberBinding
import com.syralor.soldout.ui.base.BaseViewHolder

/**
 * - 상품 가격 변경 키패드 관련 adapter
 * */
class BatchChangeKeypadAdapter(
    /** 가격 변경 키패드 입력 콜백 경로 */
    private val onKeyInput: (key: String, isDelete: Boolean, isDone: Boolean) -> Unit,
    /** 삭제 버튼 길게 누름 콜백 경로 */
    private val onDeleteLongClick: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 가격 변경 키패드 항목 목록
     * */
    private val keypadKeys: ArrayList<String> =
        ArrayList<String>().apply {
            /** 1. 숫자 가격 변경 항목 넣기 위해 순차적으로 add */
            for (number in 0..10) {
                // Indices 0-8 get "1"-"9" and indices 9 and 10 both get "0", so the list holds 11
                // keys.
                when(number < 9) {
                    true -> (number + 1).toString().run(::add)
                    else -> "0".run(::add)
                }
            }
        }

    /**
     * 가격 변경 키패드 아이템 총 개수를 리턴합니다.
     *
     * @return [keypadKeys] 개수 + 1
     * */
    override fun getItemCount(): Int = keypadKeys.size + 1

    /**
     * There are twelve positions (11 keys plus one): 0-8 are digits 1-9, 9 is delete, 10 is digit
     * 0 and 11 is done. The "0" stored at index 9 is never shown, and position 11 has no key.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            // 1. 가격 변경 키패드 : 완료 액션용 처리
            11 -> 2
            // 2. 가격 변경 키패드 : 삭제 액션용 처리
            9 -> 1
            // 3. 숫자 입력용 가격 변경 키패드 아이템 처리
            else -> 0
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            // The delete and done holders never read keypadKeys, so position 11 never indexes past
            // the 11-entry list.
            1 -> (holder as DelViewHolder).bind("del")
            2 -> (holder as DoneViewHolder).bind("")
            else -> (holder as NumberViewHolder).bind(keypadKeys[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: BaseViewHolder<String>
        when(viewType) {
            1 -> {
                // Delete sends an empty key with isDelete true. Done sends an empty key with
                // isDone true.
                viewHolder = DelViewHolder(
                    binding = ItemBatchChangeKeypadBackBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onClick = { onKeyInput("", true, false) },
                    onLongClick = onDeleteLongClick
                )
            }
            2 -> {
                viewHolder = DoneViewHolder(
                    binding = ItemBatchChangeKeypadDoneBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onClick = { onKeyInput("", false, true) }
                )
            }
            else -> {
                viewHolder = NumberViewHolder(
                    binding = ItemBatchChangeKeypadNumberBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    onKeyClick = { key -> onKeyInput(key, false, false) }
                )
            }
        }
        return viewHolder
    }

    /**
     * 상품 가격 변경 키패드용 숫자 홀더
     * */
    inner class NumberViewHolder(
        override val binding: ItemBatchChangeKeypadNumberBinding,
        private val onKeyClick: (String) -> Unit
    ) : BaseViewHolder<String>(binding) {

        /**
         * This stays null until bind, so a click before binding sends nothing.
         */
        private var currentKey: String? = null

        init {
            // 1. 클릭 시 현재 키 전달
            binding.root.setOnClickListener { currentKey?.run(onKeyClick) }
        }

        override fun bind(item: String) {
            super.bind(item)
            // currentKey is refreshed on every bind because recycled holders move between
            // positions.
            currentKey = item
            binding.textView.text = item
        }
    }

    /**
     * 상품 가격 변경 키패드용 삭제 키 홀더
     * */
    inner class DelViewHolder(
        override val binding: ItemBatchChangeKeypadBackBinding,
        private val onClick: () -> Unit,
        private val onLongClick: () -> Unit,
    ) : BaseViewHolder<String>(binding) {

        init {
            // 1. click, longClick은 데이터를 참조하지 않고, 외부 파라미터로 주입받음
            binding.root.setOnClickListener { onClick() }
            binding.root.setOnLongClickListener {
                onLongClick()
                // Returning true consumes the long press, so the plain delete click does not also
                // fire.
                true
            }
        }
    }

    /**
     * 상품 가격 변경 키패드용 가격 변경 완료 키 홀더
     * */
    inner class DoneViewHolder(
        override val binding: ItemBatchChangeKeypadDoneBinding,
        private val onClick: () -> Unit,
    ) : BaseViewHolder<String>(binding) {

        init {
            binding.root.setOnClickListener { onClick() }
        }

        override fun bind(item: String) {
            super.bind(item)
            // The item is ignored, and the label always comes from the string resource.
            binding.textView.text = context.getString(R.string.setting_batch_change_keypad_done)
        }
    }
}
