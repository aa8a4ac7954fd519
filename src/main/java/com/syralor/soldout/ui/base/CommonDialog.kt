/*
 * Shows a modal dialog whose texts come from the arguments bundle, while its button actions and
 * cancel-button width mode come from fields set by newInstance. onCreate copies the bundle strings
 * into fields. onCreateView then inflates the data-bound layout, picks the title, binds all texts
 * and wires the buttons. The confirm button's width is settled once, after its first layout, from
 * how many lines its text wraps to. Each button dismisses the dialog first and then runs its
 * callback, if one was given.
 */
package com.syralor.soldout.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syralor.soldout.R
import com.syralor.soldout.databinding.DialogCommonBinding
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 공통 다이얼로그
 *
 * 바깥 터치와 취소를 막으며, 확인 버튼 텍스트가 두 줄 이상이면 버튼 너비를 조정한다.
 */
class CommonDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, and the layout listener and click handlers read it later, so it
     * must not be touched before the view is created.
     */
    private lateinit var binding: DialogCommonBinding
    private var title: String = ""
    private var description: String = ""
    private var descriptionSub: String = ""
    private var additionalDescription: String = ""
    private var negativeText: String = ""
    private var onNegativeClick: (() -> Unit)? = null
    private var positiveText: String = ""
    private var onPositiveClick: (() -> Unit)? = null
    /**
     * Only the cancel button uses this: true gives it wrap-content width, false gives it width 0.
     */
    private var wrapWidth: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent keys and null values both become empty strings, so every later check can test
        // isEmpty instead of null.
        title = arguments?.getString(KEY_TITLE).orEmpty()
        description = arguments?.getString(KEY_DESCRIPTION).orEmpty()
        descriptionSub = arguments?.getString(KEY_DESCRIPTION_SUB).orEmpty()
        additionalDescription = arguments?.getString(KEY_ADDITIONAL_DESCRIPTION).orEmpty()
        negativeText = arguments?.getString(KEY_NEGATIVE).orEmpty()
        positiveText = arguments?.getString(KEY_POSITIVE).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false)
        binding.cancelButton.layoutParams.width = if (wrapWidth) ViewGroup.LayoutParams.WRAP_CONTENT else 0

        // title이 없고 description만 있으면 description을 title로 사용
        val resolvedTitle: String
        val resolvedDescription: String
        // For example, title "", description "Saved" and descriptionSub "" yield title "Saved" and
        // an empty message. If descriptionSub is set, the title stays empty and description
        // remains the message.
        if (title.isEmpty() && description.isNotEmpty() && descriptionSub.isEmpty()) {
            resolvedTitle = description
            resolvedDescription = ""
        } else {
            resolvedTitle = title
            resolvedDescription = description
        }
        binding.titleText = resolvedTitle
        binding.messageText = resolvedDescription
        binding.extraText = descriptionSub
        binding.subtitleText = additionalDescription
        binding.cancelText = negativeText
        binding.confirmText = positiveText

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // 확인 버튼 텍스트가 두 줄 이상이면 너비를 wrap content로 전환
        binding.confirmButton.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // The line count is only known after the text is laid out, which is why this waits
                // for a global layout pass instead of deciding in onCreateView.
                override fun onGlobalLayout() {
                    binding.confirmButton.layoutParams.width = if (binding.confirmButton.lineCount > 1) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        0
                    }
                    // Changing layoutParams.width alone does not re-measure the button;
                    // requestLayout makes the new width take effect.
                    binding.confirmButton.requestLayout()
                    // Removing the listener after the first pass keeps the width from being
                    // recomputed, and flipped back, on every later layout.
                    binding.confirmButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )

        binding.cancelButton.setSafeOnClickListener {
            // The callback runs after dismiss has been called, so it cannot rely on the dialog
            // still being shown.
            dismiss()
            onNegativeClick?.invoke()
        }
        binding.confirmButton.setSafeOnClickListener {
            dismiss()
            onPositiveClick?.invoke()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_DESCRIPTION_SUB = "descriptionSub"
        private const val KEY_ADDITIONAL_DESCRIPTION = "additionalDescription"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_POSITIVE = "positive"

        /**
         * Every text is stored as given and read back as "" when null. additionalDescription is
         * always stored empty. The callbacks and wrapWidth are kept as fields, not in the
         * arguments bundle.
         */
        fun newInstance(
            title: String? = "",
            description: String? = "",
            descriptionSub: String? = "",
            negative: String? = "",
            positive: String?,
            onNegativeClick: (() -> Unit)? = null,
            onPositiveClick: (() -> Unit)? = null,
            wrapWidth: Boolean = false
        ): CommonDialog {
            return CommonDialog().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_DESCRIPTION to description,
                    KEY_DESCRIPTION_SUB to descriptionSub,
                    KEY_ADDITIONAL_DESCRIPTION to "",
                    KEY_NEGATIVE to negative,
                    KEY_POSITIVE to positive
                )
                this.onNegativeClick = onNegativeClick
                this.onPositiveClick = onPositiveClick
                this.wrapWidth = wrapWidth
            }
        }
    }
}
