package com.syralor.soldout.ui.screen.setting.list.address.options


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.SheetAddressListOptionBinding
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.ui.screen.setting.list.address.adapter.AddressListOptionAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class AddressListOptionBottomSheet : CustomBottomSheetDialogFragment() {
    companion object {
        /**
         * Shared by every instance and read in onViewCreated, so both must be assigned before the
         * sheet is shown; a sheet restored in a new process finds them unset and closes itself. The
         * last assignment wins.
         */
        lateinit var currentItem: AddressListItem
        lateinit var itemClick: (option: Int) -> Unit

        // currentItem is assigned after itemClick, so it stands for both.
        val isDataSet get() = ::currentItem.isInitialized
    }

    private lateinit var binding: SheetAddressListOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetAddressListOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isDataSet) {
            dismiss()
            return
        }

        val title = currentItem.title
        binding.optionText.text = title

        binding.titleBinding.iconView.setSafeOnClickListener {
            dismiss()
        }

        binding.addressList.setHasFixedSize(true)
        binding.addressList.layoutManager =
            LinearLayoutManager(binding.addressList.context)
        // The divider is added only if the drawable resolves; a null result leaves the list
        // without dividers.
        ContextCompat.getDrawable(binding.addressList.context, R.drawable.decorator_line)?.also {
            val decorator = DividerItemDecoration(binding.addressList.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(it)
            }
            binding.addressList.addItemDecoration(decorator)
        }
        // The "set as main" option is only offered for addresses that are not already the default
        val optionList = ArrayList<Int>().apply {
            if (currentItem.is_default != 1) add(1)
            add(2)
            add(3)
        }

        val addressListOptionAdapter = AddressListOptionAdapter()
        // The click hands back the row position, not the option value; the sheet closes right
        // after the callback runs.
        addressListOptionAdapter.optionClickListener = object :
            AddressListOptionAdapter.OptionClickListener {
            override fun onOptionClick(position: Int) {
                itemClick.invoke(position)
                dismiss()
            }
        }
        addressListOptionAdapter.options = optionList
        binding.addressList.adapter = addressListOptionAdapter
    }
}
