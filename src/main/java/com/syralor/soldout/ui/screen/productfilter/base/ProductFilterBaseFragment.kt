/*
 * Base fragment for one filter page. It copies the page's sequence number and filter type from its
 * arguments into its view model. Once the view exists, it finds the matching filter in the
 * activity-scoped ProductFilterViewModel by that sequence and passes the filter's items to the
 * subclass through showItems.
 */
package com.syralor.soldout.ui.screen.productfilter.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.syralor.soldout.ui.base.BaseFragment
import com.syralor.soldout.ui.screen.productfilter.ProductFilterViewModel
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import kotlin.reflect.KClass

abstract class ProductFilterBaseFragment<B : ViewDataBinding, VM : ViewModel>(resId: Int, clazz: KClass<VM>) : BaseFragment<B, VM>(resId, clazz) {
    /**
     * Scoped to the activity, so every filter page shares the same allFilters and resetEvent.
     */
    val filterViewModel : ProductFilterViewModel by activityViewModels()


    abstract fun showItems(items : ArrayList<ProductFilterBaseData>?)

    override fun onInitialize() {
        arguments?.let {
            // A missing key gives -1, the same value the view model starts with.
            val sequence = it.getInt("KEY_SEQ", -1)
            (viewModel as? ProductFilterBaseViewModel)?.sequence = sequence
        }
        arguments?.let {
            // API 33 and above use the typed getSerializable. Older versions cast safely, so a
            // wrong type yields null and the current filterType is kept.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("KEY_TYPE", ProductFilterType::class.java)
            } else {
                it.getSerializable("KEY_TYPE") as? ProductFilterType
            }
            type?.let { type ->
                (viewModel as? ProductFilterBaseViewModel)?.filterType = type
            }
        }
    }


    override fun initView() {
    }

    override fun observeData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterViewModel.resetEvent.refresh()

        viewModel.let {
            if(it is ProductFilterBaseViewModel) {
                // If no filter matches the sequence, a fresh ProductFilterBaseData is used, so the
                // page still renders.
                val data = filterViewModel.allFilters.firstOrNull { data -> data.seq == it.sequence } ?: ProductFilterBaseData()
                // A null or empty list becomes a single placeholder row carrying emptyText. This
                // assigns the list on the found object itself, which may be the one held in
                // allFilters.
                if(data.list == null || data.list?.isEmpty() == true) {
                    data.list = arrayListOf(ProductFilterBaseData(emptyText = data.emptyText))
                }
                it.selectedData = data
                showItems(data.list)
            }
        }
    }
}
