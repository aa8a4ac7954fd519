/*
 * Shows a bottom sheet that lists tail links and reports the one the user picks. Callers fill the
 * companion's tailLinks and onLinkClick before showing the sheet. onViewCreated then builds a
 * vertical list with dividers from those links. A tap forwards the link to onLinkClick and closes
 * the sheet. The dialog gets a BottomSheetHeightListener when it is shown.
 */
package com.syralor.soldout.ui.screen.history.items.taillink

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.LayoutPreownedListSizeFilterBottomSheetBinding
import com.syralor.soldout.domain.model.trade.HistoryTailLink
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryListItemTailLinkMoreBottomSheet : CustomBottomSheetDialogFragment() {

    internal lateinit var binding: LayoutPreownedListSizeFilterBottomSheetBinding

    companion object {
        /**
         * These are shared by every instance, not per fragment. Nothing in this class clears them,
         * so a later show reuses whatever was set last.
         */
        var tailLinks: List<HistoryTailLink>? = null
        var onLinkClick: ((HistoryTailLink) -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPreownedListSizeFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty list closes the sheet at once and skips all setup, so an empty sheet is
        // never left open.
        if (tailLinks.isNullOrEmpty()) {
            dismiss()
            return
        }

        binding.titleBinding.iconView.setSafeOnClickListener {
            dismiss()
        }

        binding.sizeList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The divider is added only if the drawable resolves. Without it the rows are drawn
            // with no separators.
            ContextCompat.getDrawable(context, com.syralor.soldout.R.drawable.v_divider_light)?.let {
                val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                divider.setDrawable(it)
                addItemDecoration(divider)
            }
            // onLinkClick runs before dismiss. If onLinkClick is null, a tap only closes the
            // sheet.
            adapter = HistoryListItemTailLinkMoreAdapter { link ->
                onLinkClick?.invoke(link)
                dismiss()
            }
            (adapter as? HistoryListItemTailLinkMoreAdapter)?.submitList(tailLinks?.toList())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to create a BottomSheetDialog; any other dialog type
        // throws here. The show listener is attached before returning, so it runs the first time
        // the sheet appears.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetHeightListener(this, dialog, 5))
        return dialog
    }
}
