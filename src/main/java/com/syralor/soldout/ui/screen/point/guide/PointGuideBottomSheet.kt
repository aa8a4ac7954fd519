/*
 * Shows the guide notices from the shared guideItems field as a bottom sheet, so the field must be
 * set before the sheet's view is created. When it is null or empty, the list gets no layout
 * manager or adapter, and the sheet shows only its title and close icon. onCreateDialog attaches a
 * height listener that runs when the dialog shows.
 */
package com.syralor.soldout.ui.screen.point.guide

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.databinding.SheetPointGuideBinding
import com.syralor.soldout.ui.base.BottomSheetHeightListener
import com.syralor.soldout.domain.model.common.PointNotice
import com.syralor.soldout.ui.screen.point.adapter.PointGuideAdapter
import com.syralor.soldout.utils.customviews.CustomBottomSheetDialogFragment
import com.syralor.soldout.utils.setSafeOnClickListener

class PointGuideBottomSheet : CustomBottomSheetDialogFragment() {
    lateinit var binding: SheetPointGuideBinding

    companion object {
        /**
         * The sheet never clears this field, so a later sheet reuses whatever value was set last.
         */
        var guideItems: ArrayList<PointNotice>? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetPointGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBinding.iconView.setSafeOnClickListener {
            dismiss()
        }

        guideItems?.let {
            if(it.isNotEmpty()) {
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = PointGuideAdapter().apply {
                        this.notices = guideItems!!
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetHeightListener(this@PointGuideBottomSheet, this as BottomSheetDialog, 13))
        }
    }
}
