/*
 * A container that shows one of three panes (error, progress or content) according to the
 * LoadState passed to setState. The error and progress panes can be replaced by layouts named in
 * XML attributes or by views set in code. Children declared in XML are routed to a pane by their
 * ch_layout_lb_contentType attribute, and children without it go to the content pane. For an
 * ErrorState, the error pane picks a ChannelErrorView.State from the HTTP status of a
 * RetrofitException. A refresh tap on the default error view calls whatever listener is set at
 * that moment.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginLayoutLoadingBoxBinding
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

class ChLoadingBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginLayoutLoadingBoxBinding>(context, attrs, defStyleAttr) {

    /**
     * The ids match the integer values of the ch_layout_lb_contentType XML attribute.
     */
    enum class ContentType(val id: Int) {
        Error(0),
        Progress(1),
        Idle(2);

        companion object {
            /**
             * Returns null for null or unknown ids, such as the -1 default read from XML.
             */
            fun fromId(integer: Int?): ContentType? {
                return values().find { it.id == integer }
            }
        }
    }

    private val inflater = LayoutInflater.from(context)

    private var onErrorRefreshClickListener: (() -> Unit)? = null
    /**
     * Reported by getState until setState is first called. Pane visibility is only updated inside
     * setState.
     */
    private var state: LoadState<*> = LoadingState

    /**
     * Children added without params get full-size params with no content type, so they go to the
     * content pane.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return ChLoadingBoxLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * XML children get params that also read their content type.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return ChLoadingBoxLayoutParams(context, attrs)
    }

    /**
     * Passes the flag on to the inner containers, which otherwise clip on their own.
     */
    override fun setClipChildren(clipChildren: Boolean) {
        super.setClipChildren(clipChildren)
        binding.chRootLoadingBox.clipChildren = clipChildren
        binding.chLayoutLoadingBoxProgress.clipChildren = clipChildren
        binding.chLayoutLoadingBoxError.clipChildren = clipChildren
        binding.chLayoutLoadingBoxContent.clipChildren = clipChildren
    }

    override fun initBinding(): ChPluginLayoutLoadingBoxBinding {
        return ChPluginLayoutLoadingBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The lambda reads the field when clicked, so a listener set after construction still gets the
     * call.
     */
    init {
        binding.chErrorLoadingBoxDefault.setOnRefreshClickListener {
            onErrorRefreshClickListener?.invoke()
        }

        // A missing attribute reads as 0, and the setters skip 0, so the default views stay.
        context.theme.obtainStyledAttributes(attrs,
            R.styleable.ChLoadingBox, 0, 0).apply {
            try {
                setErrorView(getResourceId(R.styleable.ChLoadingBox_ch_errorView, 0))
                setProgressView(getResourceId(R.styleable.ChLoadingBox_ch_progressView, 0))
            } finally {
                recycle()
            }
        }
        overrideBackground(
            view = this,
            attributeSet = attrs
        )
    }

    fun setErrorView(@LayoutRes layoutResId: Int) {
        if(layoutResId != 0) {
            // With a null root, the layout's own root layout params are dropped and the
            // MATCH_PARENT defaults apply.
            setErrorView(inflater.inflate(layoutResId, null))
        }
    }

    fun setErrorView(view: View, params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )) {
        binding.chLayoutLoadingBoxError.apply {
            removeAllViews()
            // MATCH_PARENT is -1 here, used as the child index, so the view is appended after the
            // old ones are removed.
            addView(view, FrameLayout.LayoutParams.MATCH_PARENT, params)
        }
    }

    fun setProgressView(@LayoutRes layoutResId: Int) {
        if(layoutResId != 0) {
            setProgressView(inflater.inflate(layoutResId, null))
        }
    }

    fun setProgressView(view: View, params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )) {
        binding.chLayoutLoadingBoxProgress.apply {
            removeAllViews()
            addView(view, FrameLayout.LayoutParams.MATCH_PARENT, params)
        }
    }

    /**
     * Each of ErrorState, LoadingState and IdleState makes exactly one pane visible and hides the
     * other two. A state of none of these kinds hides all three. onIdle runs with the value on
     * every idle call, not only on changes.
     */
    @JvmOverloads fun <T> setState(
        state: LoadState<T>,
        onIdle: (data: T) -> Unit = { /* DO NOTHING */ }
    ) {
        this.state = state
        binding.chLayoutLoadingBoxError.apply {
            if (state is ErrorState) {
                visibility = View.VISIBLE
                resolveChannelErrorView(state)
            } else {
                visibility = View.GONE
            }
        }

        binding.chLayoutLoadingBoxProgress.apply {
            if (state is LoadingState) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.chLayoutLoadingBoxContent.apply {
            if (state is IdleState<T>) {
                visibility = View.VISIBLE
                onIdle(state.value)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun resolveChannelErrorView(state: ErrorState) {
        val exception = state.throwable as? RetrofitException
        // Non-Retrofit throwables map to Default. UNAUTHORIZED or FORBIDDEN map to an unavailable
        // channel, UNPROCESSABLE_ENTITY maps to invalid access, and any 5xx maps to a temporary
        // outage. Other statuses map to Default.
        val errorState = when {
            exception == null -> ChannelErrorView.State.Default
            exception.httpStatus == HttpStatus.UNAUTHORIZED || exception.httpStatus == HttpStatus.FORBIDDEN -> {
                ChannelErrorView.State.UnAvailableChannel
            }
            exception.httpStatus == HttpStatus.UNPROCESSABLE_ENTITY -> {
                ChannelErrorView.State.InvalidAccess
            }
            exception.is5xxServerError -> {
                ChannelErrorView.State.CannotUseServiceTemporary
            }
            else -> {
                ChannelErrorView.State.Default
            }
        }
        binding.chErrorLoadingBoxDefault.setState(errorState)
    }

    fun getOnErrorRefreshClickListener(): (() -> Unit)? {
        return onErrorRefreshClickListener
    }

    fun getState(): LoadState<*> {
        return state
    }

    /**
     * Routes each child by its content type. The casts hold because ChLoadingBoxLayoutParams
     * extends FrameLayout.LayoutParams.
     */
    override fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) {
        when ((params as? ChLoadingBoxLayoutParams)?.getContentType()) {
            ContentType.Error -> setErrorView(child, params as FrameLayout.LayoutParams)
            ContentType.Progress -> setProgressView(child, params as FrameLayout.LayoutParams)
            else -> binding.chLayoutLoadingBoxContent.addView(child, LayoutParams.MATCH_PARENT, params)
        }
    }

    fun setOnErrorRefreshClickListener(onErrorRefreshClickListener: (() -> Unit)?) {
        this.onErrorRefreshClickListener = onErrorRefreshClickListener
    }

    /**
     * Inner class, so each instance keeps a reference to its ChLoadingBox.
     */
    inner class ChLoadingBoxLayoutParams : FrameLayout.LayoutParams {

        private var contentType: ContentType? = null

        constructor(width: Int, height: Int) : super(width, height)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            context.theme.obtainStyledAttributes(attrs,
                R.styleable.ChLoadingBox_Layout, 0, 0).apply {

                try {
                    // An unset attribute gives -1, which fromId turns into null, so the child goes
                    // to the content pane.
                    contentType = ContentType.fromId(
                        getInt(
                            R.styleable.ChLoadingBox_Layout_ch_layout_lb_contentType,
                            -1
                        )
                    )
                } finally {
                    recycle()
                }
            }
        }

        fun getContentType(): ContentType? {
            return contentType
        }
    }
}
