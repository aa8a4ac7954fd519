/*
 * Base bottom sheet dialog fragment in which every override is final. It fixes the theme to
 * Theme_BottomSheetDialog and calls the subclass's onInitView from onCreate. Each time the sheet
 * reaches the expanded state, it swaps the sheet's background for a rounded-corner shape.
 */
package com.syralor.soldout.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import androidx.core.view.ViewCompat
import com.syralor.soldout.R

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding, VM : ViewModel> : BottomSheetDialogFragment(), BaseInterface {

    lateinit var viewDataBinding: ViewDataBinding

    /**
     * Because this is final, every subclass opens with the same dialog theme.
     */
    final override fun getTheme(): Int {
        return com.syralor.soldout.R.style.Theme_BottomSheetDialog
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            val activity = context as BaseActivity<*, *>
        }
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        // Runs in onCreate, before onCreateView, so the binding and views do not exist yet inside
        // onInitView.
        onInitView()
    }

    final override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 0, viewGroup, false)
        return viewDataBinding.getRoot()
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view,bundle)
        viewDataBinding.run {
            throw NullPointerException()
        }
    }

    final override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast holds because super returns a BottomSheetDialog, whose behavior receives the
        // state callback.
        val dialog = super.onCreateDialog(bundle)
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // No work is needed while sliding, but the abstract callback requires this override.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(view: View, newState: Int) {
                // On every expansion, a new drawable is built from the
                // RoundedCornersBottomSheetDialog shape style. It copies fill colour, elevation
                // and stroke from the old drawable, so only the corners change. The view's
                // background must already be a MaterialShapeDrawable, or the cast throws
                // ClassCastException.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    //Corners
                    val cornerRadius = ShapeAppearanceModel.builder(requireContext(), 0, R.style.RoundedCornersBottomSheetDialog).build()
                    val oldShapeDrawable = view.background as MaterialShapeDrawable
                    val newShapeDrawable = MaterialShapeDrawable(cornerRadius)
                    newShapeDrawable.initializeElevationOverlay(requireContext())
                    newShapeDrawable.fillColor = oldShapeDrawable.fillColor
                    newShapeDrawable.elevation = oldShapeDrawable.elevation
                    newShapeDrawable.strokeWidth = oldShapeDrawable.strokeWidth
                    newShapeDrawable.strokeColor = oldShapeDrawable.strokeColor
                    ViewCompat.setBackground(view, newShapeDrawable)
                }
            }
        })
        return dialog
    }

    abstract fun onInitView()


    interface CallBack
}
