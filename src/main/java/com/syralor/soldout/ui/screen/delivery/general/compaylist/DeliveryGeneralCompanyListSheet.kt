/*
 * Builds the courier bottom sheet entirely from three companion fields that the caller fills
 * before show(), so nothing travels through arguments or a saved state. onViewCreated reads the
 * list once, works out which row to mark as already chosen and hands the adapter a tap callback
 * that first passes the company on and then dismisses the sheet. Because the fields live in the
 * companion, they keep the last values set after the sheet closes, and every instance shares them.
 */
package com.syralor.soldout.ui.screen.delivery.general.compaylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutListBottomSheetBinding
import com.syralor.soldout.domain.model.delivery.DeliveryCompanyItem
import com.syralor.soldout.ui.screen.delivery.general.compaylist.adapter.DeliveryGeneralCompanyListAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment

/**
 * The courier list of a general (courier) shipment. The screens set the companion's list, the chosen company and
 * the listener before showing it; a tap hands the company to the listener and closes the sheet.
 */
class DeliveryGeneralCompanyListSheet : CustomBottomSheetDialogFragment() {
    internal lateinit var binding: LayoutListBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null list becomes an empty one, so the sheet opens with no rows instead of failing.
        val list = companyList.orEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The marked row is the first whose name or kcp equals selectedCompanyCode; for example, a
        // code matching the kcp of the third courier gives 2. A null or empty code, or no match,
        // gives -1.
        binding.recyclerView.adapter = DeliveryGeneralCompanyListAdapter(
            list.indexOfFirst { !selectedCompanyCode.isNullOrEmpty() && (it.name == selectedCompanyCode || it.kcp == selectedCompanyCode) }
        ) { item ->
            itemClickListener?.invoke(item)
            // The listener runs before the sheet closes, so the caller gets the company while the
            // sheet is still attached.
            dismiss()
        }.apply { submitList(list) }
    }

    /**
     * Companion fields are shared by every instance of the sheet and outlive each one.
     */
    companion object {
        var itemClickListener: ((DeliveryCompanyItem) -> Unit)? = null
        var companyList: List<DeliveryCompanyItem>? = null
        var selectedCompanyCode: String? = null
    }
}
