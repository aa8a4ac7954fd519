/*
 * Shows a dialog that cannot be cancelled, with its texts passed in through fragment arguments.
 * newInstance writes the title, description, sub-description and button name into a Bundle.
 * onCreate reads them back into fields before onCreateView binds them. Pressing confirm runs the
 * optional callback and then ends the process.
 */
package com.syralor.soldout.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syralor.soldout.R
import com.syralor.soldout.databinding.DialogSystemBinding
import com.syralor.soldout.utils.setSafeOnClickListener
import kotlin.system.exitProcess

// 시스템 메시지를 보여주고 확인 버튼을 누르면 앱 프로세스를 종료하는 다이얼로그
internal class SystemDialog : DialogFragment() {
    companion object {
        fun newInstance(title: String, description: String, subDescription: String, buttonName: String, action: (() -> Unit)?) =
            SystemDialog()
                .apply {
                    val args = Bundle().apply {
                        putString("KEY_SYSTEM_DLG_TITLE", title)
                        putString("KEY_SYSTEM_DLG_DESCRIPTION", description)
                        putString("KEY_SYSTEM_DLG_SUB_DESCRIPTION", subDescription)
                        putString("KEY_SYSTEM_DLG_BUTTON_NAME", buttonName)
                    }
                    // confirmAction is a plain field and is not stored in the Bundle. A dialog
                    // that the FragmentManager recreates keeps its texts but has no callback.
                    action?.let { confirmAction = action }
                    arguments = args
                }
    }
    private lateinit var binding: DialogSystemBinding
    private var confirmAction: (() -> Unit)? = null

    private var title = ""
    private var description = ""
    private var subDescription = ""
    private var buttonName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes an empty string, and onCreateView checks those empty strings to
        // decide where each text goes.
        title = arguments?.getString("KEY_SYSTEM_DLG_TITLE") ?: ""
        description = arguments?.getString("KEY_SYSTEM_DLG_DESCRIPTION") ?: ""
        subDescription = arguments?.getString("KEY_SYSTEM_DLG_SUB_DESCRIPTION") ?: ""
        buttonName = arguments?.getString("KEY_SYSTEM_DLG_BUTTON_NAME") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_system, container, false)
        // If only the description is given, it becomes the main message. For example, title ""
        // with description "Server down" gives message "Server down" and an empty subtitle.
        // Otherwise the title is the message and the description is the subtitle.
        val mainCopyText = if (title.isEmpty() && description.isNotEmpty()) {
            description to ""
        } else {
            title to description
        }
        binding.messageText = mainCopyText.first
        binding.subtitleText = mainCopyText.second
        // subDescription is bound to the titleText slot, not the message.
        binding.titleText = subDescription
        binding.confirmText = buttonName
        // Touching outside the dialog or pressing back does not close it, so the user leaves
        // through the confirm button.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.confirmButton.setSafeOnClickListener {
            confirmAction?.invoke()
            // Runs right after the callback returns, so any work the callback posts for later may
            // never run.
            exitProcess(0)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState)
}
