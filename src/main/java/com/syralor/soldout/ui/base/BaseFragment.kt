/*
 * Base for fragments that either inflate a data-binding layout or, when layoutId is -1, host the
 * given composable in a ComposeView. The Koin view model is resolved lazily on the first read of
 * viewModel. Subclasses get a fixed call order: onInitialize runs during onCreate before any view
 * exists. After the binding receives the view model and lifecycle owner, initView, observeData and
 * onViewBound run in that order. Toast and loading-dialog helpers sit alongside screen-visibility
 * reporting to ScreenNameManager.
 */
package com.syralor.soldout.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.syralor.soldout.BR
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.analytics.screenname.ScreenNameInterface
import com.syralor.soldout.utils.analytics.screenname.ScreenNameManager
import com.syralor.soldout.utils.customviews.customtoast.CustomToast
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import kotlin.reflect.KClass

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(private val layoutId : Int = -1,
            viewModelClass: KClass<VM>,
            private val composableContent: (@Composable (VM) -> Unit)? = null): Fragment(), BaseInterface, ScreenNameInterface {

    private val viewModelLazy: Lazy<VM> = viewModelForClass(clazz = viewModelClass)
    lateinit var viewDataBinding : B

    /** The fragment's binding, under the name most fragments use. */
    val binding: B get() = viewDataBinding
    private var loadingDialog : CustomLoading? = null

    val viewModel: VM get() = viewModelLazy.value

    override fun onFragmentVisible(fragment: Fragment?, name: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentVisible(fragment, name)
    }

    override fun onFragmentHidden(fragment: Fragment?, name: ScreenNameManager.ScreenName?) {
        ScreenNameManager.onFragmentHidden(fragment, name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        onInitialize()
    }

    /**
     * Final so that every subclass goes through this choice. With layoutId -1 and no composable,
     * or with no context, it returns null and the fragment has no view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view : View? = null
        if(layoutId != -1) {
            viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            view = viewDataBinding.root
        } else composableContent?.let { context?.run { view = ComposeView(requireContext()).apply { setContent { it(viewModel) } } } }

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentHidden(this, null)
    }

    override fun onPause() {
        super.onPause()
        onFragmentVisible(this, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // False on the Compose path, where the binding is never assigned, so the binding setup is
        // skipped while the three hooks below still run.
        if (isBindingInitialized()) {
            // most fragment layouts name their view model "viewModel", a few "vm"
            if (!viewDataBinding.setVariable(BR.viewModel, viewModel)) viewDataBinding.setVariable(BR.vm, viewModel)
            // Needed so that LiveData used in the layout's expressions updates the views.
            // executePendingBindings then applies the values before initView runs.
            viewDataBinding.lifecycleOwner = this
            viewDataBinding.executePendingBindings()
        }
        initView()
        observeData()
        onViewBound()
    }

    abstract fun onInitialize()
    abstract fun initView()

    fun isBindingInitialized(): Boolean = ::viewDataBinding.isInitialized

    abstract fun observeData()
    open fun onViewBound() {}

    fun showShortToast(txt: String) {
        context?.run { Toast.makeText(this, txt, Toast.LENGTH_SHORT).show() }
    }

    fun showCustomToast(txt: String) {
        if (isBindingInitialized()) {
            // Does nothing on the Compose path, because the snackbar needs the binding's root
            // view.
            CustomToast.create(viewDataBinding.root, txt).apply { centerLayout() }.snackbar.show()
        }
    }

    fun showLoading() {
        // Dismisses any earlier dialog first, so only one loading dialog is tracked and none is
        // left showing without a reference.
        dismissLoading()
        context?.let { ctx -> CommonUtils.showLoading(ctx).also { loadingDialog = it } }
    }

    fun dismissLoading() {
        loadingDialog?.run {
            if (isShowing) cancel()
        }
    }
}
