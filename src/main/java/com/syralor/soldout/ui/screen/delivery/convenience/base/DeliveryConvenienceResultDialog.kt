/*
 * Shows a dialog with a title, a message and two buttons, each of which dismisses the dialog and
 * then runs an optional callback. newInstance puts the four texts into the arguments Bundle and
 * the two callbacks into fields. onCreate reads the texts back out of the arguments, and
 * onCreateView binds them and wires the buttons. Because the texts travel in the arguments,
 * onCreate must run before onCreateView, which the fragment lifecycle guarantees.
 */
package com.syralor.soldout.ui.screen.delivery.convenience.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.syralor.soldout.databinding.DialogDeliveryConvenienceResultBinding
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 제목, 메시지와 두 버튼으로 결과를 안내하는 다이얼로그
 */
class DeliveryConvenienceResultDialog : DialogFragment() {
    //region ## Field ☕️
    private lateinit var binding: DialogDeliveryConvenienceResultBinding

    private var title: String? = null
    private var message: String? = null
    private var startButtonTitle: String? = null
    private var endButtonTitle: String? = null

    /**
     * Set only by newInstance and kept in fields rather than in the arguments; either may be null,
     * and then its button only dismisses.
     */
    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null
    //endregion

    //region ## Life Cycle ☕️
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key or a null arguments Bundle leaves the field null, and that null is passed
        // unchanged to the binding setter below.
        title = arguments?.getString(KEY_DELIVERY_CONVENIENCE_RESULT_DLG_TITLE)
        message = arguments?.getString(KEY_DELIVERY_CONVENIENCE_RECEPTION_DLG_MSG)
        startButtonTitle = 
            arguments?.getString(KEY_DELIVERY_CONVENIENCE_RESULT_DLG_START_BUTTON_TITLE)
        endButtonTitle = arguments?.getString(KEY_DELIVERY_CONVENIENCE_RESULT_DLG_END_BUTTON_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogDeliveryConvenienceResultBinding.inflate(inflater, container, false)

        binding.setTitleText(title)
        binding.setMessageText(message)
        // The start title goes to the negative button and the end title to the positive button;
        // the click handlers below keep the same pairing.
        binding.setNegativeText(startButtonTitle)
        binding.setPositiveText(endButtonTitle)

        setSafeOnClickListener(
            {
                // dismiss is called before the callback, so the callback runs after the dismiss
                // request; the negative button is the one that runs onPrimaryClick.
                dismiss()
                onPrimaryClick?.invoke()
            }, binding.negativeButton
        )
        setSafeOnClickListener(
            {
                // The positive button runs onSecondaryClick, also after dismissing.
                dismiss()
                onSecondaryClick?.invoke()
            }, binding.positiveButton
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
    //endregion

    companion object {
        private const val KEY_DELIVERY_CONVENIENCE_RESULT_DLG_TITLE =
            "KEY_DELIVERY_CONVENIENCE_RESULT_DLG_TITLE"
        private const val KEY_DELIVERY_CONVENIENCE_RECEPTION_DLG_MSG =
            "KEY_DELIVERY_CONVENIENCE_RECEPTION_DLG_MSG"
        private const val KEY_DELIVERY_CONVENIENCE_RESULT_DLG_START_BUTTON_TITLE =
            "KEY_DELIVERY_CONVENIENCE_RESULT_DLG_START_BUTTON_TITLE"
        private const val KEY_DELIVERY_CONVENIENCE_RESULT_DLG_END_BUTTON_TITLE =
            "KEY_DELIVERY_CONVENIENCE_RESULT_DLG_END_BUTTON_TITLE"

        /**
         * Every parameter may be null. The four texts are stored under the same keys onCreate
         * reads, so a key renamed here must be renamed there too.
         */
        fun newInstance(
            title: String?,
            message: String?,
            startButtonTitle: String?,
            endButtonTitle: String?,
            onPrimaryClick: (() -> Unit)?,
            onSecondaryClick: (() -> Unit)?
        ) = DeliveryConvenienceResultDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_DELIVERY_CONVENIENCE_RESULT_DLG_TITLE, title)
                putString(KEY_DELIVERY_CONVENIENCE_RECEPTION_DLG_MSG, message)
                putString(KEY_DELIVERY_CONVENIENCE_RESULT_DLG_START_BUTTON_TITLE, startButtonTitle)
                putString(KEY_DELIVERY_CONVENIENCE_RESULT_DLG_END_BUTTON_TITLE, endButtonTitle)
            }
            this.onPrimaryClick = onPrimaryClick
            this.onSecondaryClick = onSecondaryClick
        }
    }
}
