/*
 * Base for a lounge tab view whose binding follows the view lifecycle, and which releases its
 * presenter once detached from the window.
 */
package io.channel.plugin.android.feature.lounge.screens

import android.content.Context

import androidx.viewbinding.ViewBinding

import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle

internal abstract class TabScreenView<T: ViewBinding>(
    context: Context
) : BaseView<T>(context) {

    /**
     * Each subclass supplies it, and it is released on detach.
     */
    abstract val presenter: BasePresenterContract

    override val bindingLifecycle = BindingLifecycle.VIEW

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.release()
    }
}
