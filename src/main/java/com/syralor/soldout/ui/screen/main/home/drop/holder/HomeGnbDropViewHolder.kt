package com.syralor.soldout.ui.screen.main.home.drop.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.dynamicanimation.animation.SpringAnimation
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.dpToPx

abstract class HomeGnbDropViewHolder<T> internal constructor(
    override val binding: ViewDataBinding,
    private val onBindListener: ((Int) -> Unit)?,
) : BaseViewHolder<T>(binding) {

    /**
     * 첫 번째 배경으로 적용 될 View
     */
    var firstView: View? = null

    /**
     * 두 번째 배경으로 적용 될 View
     */
    var secondView: View? = null

    /**
     * 첫 번째 View를 애니메이션 적용하기 위한 SpringAnimation
     */
    var firstAnimation: SpringAnimation? = null

    /**
     * 두 번째 View를 애니메이션 적용하기 위한 SpringAnimation
     */
    var secondAnimation: SpringAnimation? = null

    init {
        140.dpToPx()
        180.dpToPx()
    }

    /**
     * 첫 번째 View가 숨겨질 때의 translationY
     */
    private val firstViewHiddenY = 120.dpToPx().toFloat()

    /**
     * 두 번째 View가 숨겨질 때의 translationY
     */
    private val secondViewHiddenY = 53.dpToPx().toFloat()

    private val firstViewRevealMinPercent = 70

    /**
     * 아이템 위치가 이 값 이하일 때만 첫 번째 View를 노출
     */
    private val firstViewRevealMaxPercent = 100

    /**
     * 아이템 위치가 이 값보다 작으면 첫 번째 View 스프링 애니메이션 시작
     */
    private val firstViewSpringStartPercent = 85

    /**
     * 아이템 위치가 이 값 이하일 때만 두 번째 View를 노출
     */
    private val secondViewRevealMaxPercent = 80

    /**
     * 아이템 위치가 이 값보다 작으면 두 번째 View 스프링 애니메이션 시작
     */
    private val secondViewSpringStartPercent = 70

    /**
     * 위치 퍼센트가 이 값 이하이면 애니메이션 없이 바로 노출
     */
    private val edgeTopBottomThreshold = 10

    override fun bind(data: T) {
        super.bind(data)
        // Both views are reset to hidden before the listener runs, so a recycled holder never
        // keeps a reveal from its previous item.
        firstView?.translationY = firstViewHiddenY
        secondView?.translationY = secondViewHiddenY
        onBindListener?.invoke(bindingAdapterPosition)
    }


    /**
     * @param index 리스트의 몇 번째 index
     * @param itemViewPosition 아이템의 가운데 위치한 퍼센트
     * @param itemViewCenterPosition edgeTopBottomThreshold와 비교하는 아이템 위치 퍼센트
     * @param scrollUp 스크롤 방향, 스크롤이 멈춘 경우 null
     */
    fun updateDropViews(index : Int, itemViewPosition:Int, itemViewCenterPosition:Int, scrollUp: Boolean?) {
        val revealThreshold = if (scrollUp == false) firstViewRevealMinPercent else edgeTopBottomThreshold

        /**
         * 첫 번째 View
         */
        if (scrollUp == false && itemViewPosition < firstViewSpringStartPercent) {
            // When scrolling down, the view springs in once the center is above 85%, e.g. at 75,
            // even outside the reveal range below.
            firstAnimation?.animateToFinalPosition(0f)
        } else if (itemViewPosition <= firstViewRevealMaxPercent && index < (100 - 1)) {
            // Near the edge (center percent 10 or less) the view is placed at once. While
            // scrolling up between the edges nothing changes, so it keeps its current offset.
            if (itemViewCenterPosition <= edgeTopBottomThreshold) {
                firstView?.translationY = 0f
            } else if (scrollUp == null && itemViewPosition < firstViewSpringStartPercent) {
                // When idle (scrollUp null) the view only animates here and is never hidden inside
                // the range.
                firstAnimation?.animateToFinalPosition(0f)
            }
        } else {
            // Above 100% the view is hidden without animation.
            firstView?.translationY = firstViewHiddenY
        }

        /**
         * 두 번째 View
         */
        if (scrollUp == false && itemViewPosition < secondViewSpringStartPercent) {
            // The second view uses lower limits (70 and 80 instead of 85 and 100), so at 75% while
            // scrolling down only the first view springs.
            secondAnimation?.animateToFinalPosition(0f)
        } else if (itemViewPosition <= secondViewRevealMaxPercent && index < (100 - 1)) {
            if (itemViewCenterPosition <= edgeTopBottomThreshold) {
                secondView?.translationY = 0f
            } else if (scrollUp == null && itemViewPosition < secondViewSpringStartPercent) {
                secondAnimation?.animateToFinalPosition(0f)
            }
        } else {
            secondView?.translationY = secondViewHiddenY
        }
    }
}
