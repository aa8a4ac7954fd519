/*
 * A ViewGroup that shows a vertical stack of cards and blends between a collapsed pile and an
 * expanded list through expandProgress, which runs from 0 (collapsed) to 1 (expanded). setViews
 * wraps each view in a rounded card inside a frame, makes a fresh layout entry per card, and
 * applies the current progress. expand and collapse change that progress, either at once or
 * through a ValueAnimator. Every progress update sets card elevation and requests layout.
 * onMeasure then computes each child's rectangle into layoutInfoItems, and onLayout only reads
 * them back, so it relies on measure having run first.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.stack

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.R
import io.channel.plugin.android.extension.children
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChCardView
import io.channel.plugin.android.view.base.ChFrameLayout

internal class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * One rectangle per child, written in onMeasure and read in onLayout; setViews recreates it so
     * its size matches the number of cards.
     */
    private var layoutInfoItems: Array<CardStackViewLayoutInfo> = arrayOf()
    /**
     * Fallback for children that have no entry, which places them as an all-zero rectangle.
     */
    private val defaultLayoutInfo: CardStackViewLayoutInfo = CardStackViewLayoutInfo(0, 0, 0, 0)
    private val cardElevation: Int
    private val cardRadius: Int

    // 첫번째 카드 뷰를 제외한 나머지 카드 뷰들의 좌측 마진
    private val collapsedHorizontalMargin: Int

    // 첫번째 카드 뷰를 제외한 나머지 카드 뷰들의 상단 마진
    private val collapsedTopMargin: Int

    // 첫번째 카드 뷰를 제외한 나머지 카드 뷰들의 간격
    private val expandedMargin: Int

    private var expandProgress: Float = 0f

    var expanded: Boolean = false
        private set

    private val animationDuration: Long

    private var animator: ValueAnimator? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CardStackView, 0, 0
        )
        try {
            cardElevation =
                typedArray.getDimensionPixelSize(R.styleable.CardStackView_ch_csv_cardElevation, 0)
            cardRadius =
                typedArray.getDimensionPixelSize(R.styleable.CardStackView_ch_csv_cardRadius, 0)
            collapsedHorizontalMargin =
                typedArray.getDimensionPixelSize(R.styleable.CardStackView_ch_csv_collapsedHorizontalMargin, 0)
            collapsedTopMargin =
                typedArray.getDimensionPixelSize(R.styleable.CardStackView_ch_csv_collapsedTopMargin, 0)
            expandedMargin = typedArray.getDimensionPixelSize(
                R.styleable.CardStackView_ch_csv_expandedMargin,
                0
            )
            animationDuration = typedArray.getInt(
                R.styleable.CardStackView_ch_csv_animationDuration,
                250
            ).toLong()
        } finally {
            typedArray.recycle()
        }
        isChildrenDrawingOrderEnabled = true
    }

    /**
     * The animator is kept so a later expand or collapse can cancel it, and each frame goes
     * through updateProgress.
     */
    private fun animate(from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(animationDuration)
        animator.addUpdateListener { updateProgress(value = it.animatedValue as Float) }
        animator.start()
        this.animator = animator
    }

    /**
     * updateProgress expects the card to be the frame's first child. Bottom gravity keeps the
     * content's lower edge in view when the card is given less height than the content.
     */
    private fun createCardView(view: View): View {
        val cardView = ChCardView(context).apply {
            setClipChildren(false)
            setClipToPadding(false)
            setRadius(cardRadius.toFloat())
            setCardBackgroundColor(ColorSpec.TRANSPARENT)
            addView(
                view,
                -1,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM
                }
            )
        }

        return ChFrameLayout(context).apply {
            setClipChildren(false)
            setClipToPadding(false)
            addView(cardView)
        }
    }

    private fun updateProgress(value: Float) {
        expandProgress = value

        // A lone card gets no shadow at all.
        val cardElevationShow = ifTrue(childCount > 1, 1f, 0f)

        children.forEach { child ->
            val layout = child as? ViewGroup ?: return@forEach
            val cardView = layout.getChildAt(0) as? ChCardView ?: return@forEach
            // The shadow fades as the stack opens, e.g. an 8px elevation at progress 0.5 becomes
            // 4px.
            cardView.cardElevation = cardElevation * (1f - expandProgress) * cardElevationShow
        }

        requestLayout()
    }

    fun collapse(animated: Boolean) {
        // Only an animated call on an already collapsed stack is ignored; a non-animated call
        // always reapplies progress 0 and stops any running animation.
        if (!expanded && animated) return

        expanded = false
        // The running animation is cancelled so two animators never write expandProgress, and the
        // new one starts from the current progress so a mid-way reversal has no jump.
        animator?.cancel()
        if (animated) {
            animate(expandProgress, 0f)
        } else updateProgress(0f)
    }

    fun expand(animated: Boolean) {
        if (expanded && animated) return

        expanded = true
        animator?.cancel()
        if (animated) {
            animate(expandProgress, 1f)
        } else updateProgress(1f)
    }

    // Draws children in reverse order so the first card stays on top.
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        return childCount - i - 1
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The left and top arguments are not used; positions come only from the stored rectangles,
        // relative to this view.
        children.forEachIndexed { index, view ->
            val layoutInfo = layoutInfoItems.getOrElse(index) { defaultLayoutInfo }
            view.layout(
                layoutInfo.left,
                layoutInfo.top,
                layoutInfo.left + layoutInfo.width,
                layoutInfo.top + layoutInfo.height
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        // The first card always fills the full width at its natural height and sets the baseline
        // for the others.
        val mainCard = getChildAt(0)
        val mainCardHeight = mainCard.measureInMatchParent(width)
        layoutInfoItems.getOrNull(0)?.update(0, 0, width, mainCardHeight)

        // For card i at progress 0, the width shrinks by 2·i·margin and x is i·margin, so it is
        // centred and inset; with width 300, margin 8 and i 2, that gives width 268 and x 16, and
        // at progress 0.5 it gives 284 and 8.
        children.mapIndexed { index, view -> index to view }.drop(1).forEach { (index, view) ->
            val overlapMargin = index * collapsedHorizontalMargin * 2
            val currentWidth =
                (width - (1f - expandProgress) * overlapMargin).toInt()
            val viewHeight = view.measureInMatchParent(width)
            // A taller card is clipped to the first card's height while collapsed and grows to its
            // own height when expanded, while a shorter card keeps its own height.
            val currentHeight = if (mainCardHeight < viewHeight) {
                mainCardHeight + (viewHeight - mainCardHeight) * expandProgress
            } else {
                viewHeight
            }.toInt()
            val x = (index * collapsedHorizontalMargin * (1f - expandProgress)).toInt()
            // While collapsed, each card's bottom sits collapsedTopMargin·i below the first card's
            // bottom, so only a strip of it peeks out.
            val y = (collapsedTopMargin * index + mainCardHeight - currentHeight) * (1f - expandProgress)
            val layoutInfoY =
                (layoutInfoItems.take(index).sumOf { it.height } + expandedMargin * index) * expandProgress + y
            view.measureInMatchParent(currentWidth, currentHeight)
            layoutInfoItems.getOrNull(index)
                ?.update(layoutInfoY.toInt(), x, currentWidth, currentHeight)
        }

        // The measured height reaches the lowest bottom edge of any card.
        val largestHeight =
            layoutInfoItems.maxOfOrNull { it.top + it.height } ?: 0

        setMeasuredDimension(width, largestHeight)
    }

    fun setViews(views: List<View>) {
        removeAllViews()
        layoutInfoItems = Array(views.size) { CardStackViewLayoutInfo(0, 0, 0, 0) }
        views.map(::createCardView).forEach(::addView)
        // Gives the new cards the current elevation and triggers a layout for the current state.
        updateProgress(expandProgress)
    }
}
