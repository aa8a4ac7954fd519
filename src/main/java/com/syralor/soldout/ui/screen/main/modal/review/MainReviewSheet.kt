package com.syralor.soldout.ui.screen.main.modal.review

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.R
import com.syralor.soldout.databinding.SheetMainReviewBinding
import com.syralor.soldout.domain.model.account.AccountCustomerDefault
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The app-review prompt, in two steps that MainActivity chains (openReview, MainActivityOpenSubReviewCallback).
 * The Main sheet asks how the app is doing; the answer (true for the second button, false for the first)
 * goes to [onComplete] when the sheet closes. The Sub sheet then follows that answer (its [flag]): a good
 * answer leads to the store page, any other to a mail inquiry (ReviewPrimaryAction). Like the other launch
 * sheets, the settings live on the companion and are set before show.
 */
class MainReviewSheet : CustomBottomSheetDialogFragment() {

    enum class Type { Main, Sub }

    lateinit var binding: SheetMainReviewBinding

    val viewModel: MainReviewSheetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SheetMainReviewBinding>(inflater, R.layout.sheet_main_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sheetType = sheetType
        if (sheetType == Type.Main) {
            // Each Main prompt counts, and the time is kept, for the back-press rule that offers it again.
            PreferenceUtils.putIntPreference(requireContext(), "REVIEW_POPUP_COUNT", PreferenceUtils.getIntPreference(requireContext(), "REVIEW_POPUP_COUNT") + 1)
            PreferenceUtils.putLongPreference(requireContext(), "LAST_REVIEW_POPUP_DATE", System.currentTimeMillis())
        } else {
            viewModel.isReviewed = flag
            viewModel.loginState = flag
        }
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        binding.confirmButton.setSafeOnClickListener { ReviewPrimaryAction(this).invoke() }
        binding.cancelButton.setSafeOnClickListener {
            if (viewModel.sheetType == Type.Main) viewModel.isReviewed = false
            ReviewDismissAction(this).invoke()
        }

        viewModel.customerInfo.observe(viewLifecycleOwner, ReviewObserverAdapter { ReviewUserInfoHandler(this).invoke(it as AccountCustomerDefault?) })
        viewModel.errorEvent.observe(viewLifecycleOwner, ReviewObserverAdapter { ReviewErrorHandler(this).invoke(it as Pair<*, *>) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, ReviewObserverAdapter { ReviewNetworkCheck(this).invoke(Unit) })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog as BottomSheetDialog, 11))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Read before the fragment leaves its manager. A Main sheet closed without an answer ends the prompt.
        val manager = if (isAdded) parentFragmentManager else null
        val answer = viewModel.isReviewed
        val type = viewModel.sheetType
        super.onDismiss(dialog)
        if (type == Type.Sub || answer != null) onComplete?.invoke(manager, answer)
    }

    companion object {
        var sheetType: Type = Type.Main

        /** The Sub sheet's answer from the Main sheet (true: the app does well). */
        var flag: Boolean? = null

        /** Called when a sheet closes, with its manager and the answer it holds. */
        var onComplete: ((FragmentManager?, Boolean?) -> Unit)? = null

        /** The customer's id for the inquiry mail (ReviewUserInfoHandler), after a network check. */
        fun requestMyInfo(sheet: MainReviewSheet) {
            val context = sheet.context ?: return
            if (NetworkManager(context).checkNetworkOrShowDialog { requestMyInfo(sheet) }) {
                sheet.viewModel.requestMyInfo()
            }
        }
    }
}
