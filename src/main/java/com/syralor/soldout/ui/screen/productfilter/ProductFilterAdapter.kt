/*
 * Supplies the ViewPager2 pages for the product filter screen, one fragment per entry in items,
 * picking the fragment class from the entry's type and handing it the entry's seq and type as
 * arguments. Page count and fragment choice both read the same items list, so it must hold the
 * entries before pages are built. A missing position yields a blank Fragment.
 */
package com.syralor.soldout.ui.screen.productfilter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syralor.soldout.ui.screen.productfilter.brand.ProductFilterBrandFragment
import com.syralor.soldout.ui.screen.productfilter.color.ProductFilterColorFragment
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.productfilter.normal.ProductFilterNormalFragment
import com.syralor.soldout.ui.screen.productfilter.price.ProductFilterPriceFragment

class ProductFilterAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * A null list gives zero pages, and any position past its end gives a blank page.
     */
    var items: List<ProductFilterBaseData>? = null

    override fun createFragment(position: Int): Fragment {
        val data = items?.getOrNull(position)
        return if (data != null) {
            // Five types share one fragment class, and any other type gets a bare Fragment that
            // still receives the arguments.
            when (data.type) {
                ProductFilterType.CATEGORY,
                ProductFilterType.SIZE,
                ProductFilterType.SEASON,
                ProductFilterType.INFO,
                ProductFilterType.GENDER -> ProductFilterNormalFragment()

                ProductFilterType.BRAND -> ProductFilterBrandFragment()
                ProductFilterType.PRICE -> ProductFilterPriceFragment()
                ProductFilterType.COLOR -> ProductFilterColorFragment()
                else -> Fragment()
            }?.apply {
                val bundle = Bundle()
                // The seq and type travel under these exact key strings, so anything reading the
                // arguments must use the same keys.
                bundle.putInt("KEY_SEQ", data.seq)
                bundle.putSerializable("KEY_TYPE", data.type)
                this.arguments = bundle
            } ?: Fragment()
        } else {
            Fragment()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
