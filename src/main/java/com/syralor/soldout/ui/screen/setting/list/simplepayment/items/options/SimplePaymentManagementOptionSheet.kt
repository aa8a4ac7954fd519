/*
 * Shows a bottom sheet of actions for one saved payment method, headed by its card name. The list
 * holds option 1 only when the card is not the default, and option 2 always. Tapping a row passes
 * that number to the static itemClick and closes the sheet. The caller sets the companion fields
 * before showing; the sheet reads them once, in onViewCreated.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items.options

import com.syralor.soldout.R


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.databinding.SheetAddressListOptionBinding
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.adapter.SimplePaymentManagementOptionAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class SimplePaymentManagementOptionSheet : CustomBottomSheetDialogFragment() {

    /**
     * Both must be assigned before the sheet is shown; a sheet restored in a new process finds them
     * unset and closes itself. Being static, they keep the last values set.
     */
    companion object{
        internal lateinit var itemClick: (Int) -> Unit
        internal lateinit var currentItem: AccountCustomerPaymentMethodItem

        // currentItem is assigned after itemClick, so it stands for both.
        internal val isDataSet get() = ::currentItem.isInitialized
    }

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: SheetAddressListOptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetAddressListOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    // region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning right after dismiss keeps the code below from reading currentItem while it is
        // unset, which would throw.
        if (!isDataSet) {
            dismiss()
            return
        }

        currentItem.let {
            binding.optionText.text = (it.card_name)
        }

        binding.titleBinding.iconView.setSafeOnClickListener { dismiss() }

        val addressListView = binding.addressList

        addressListView.setHasFixedSize(true)

        addressListView.layoutManager = LinearLayoutManager(addressListView.context)
        // If the drawable can't be loaded, the list is shown without dividers.
        ContextCompat.getDrawable(addressListView.context, com.syralor.soldout.R.drawable.thick_divider_10_border)?.let { drawable ->
            val dividerItemDecoration = DividerItemDecoration(addressListView.context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(drawable)
            addressListView.addItemDecoration(dividerItemDecoration)
        }

        // For example, is_default 1 gives [2], and any other value, such as 0, gives [1, 2]. The
        // numbers are the option types the adapter shows and hands back on click.
        val itemList = arrayListOf<Int>().apply {
            if (currentItem.is_default != 1) {
                add(1)
            }
            add(2)
        }

        val listAdapter = SimplePaymentManagementOptionAdapter().also { adapter ->
            adapter.options = itemList
            // The callback runs before dismiss, so the caller acts on the choice while the sheet
            // is still attached.
            adapter.onOptionClick = { type ->
                itemClick(type)
                dismiss()
            }
        }

        addressListView.adapter = listAdapter

    }
    // endregion
}
