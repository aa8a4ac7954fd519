package com.syralor.soldout.ui.screen.batchchange.list

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.syralor.soldout.R
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.dpToPxFloat

/**
 * BatchChangeList용 : 말풍선 뷰
 * - 말풍선 화살표 크기, 선 굵기, 그림자와 백그라운드 컬러로 외곽 경로를 그림
 * */
class BatchChangeTooltipImageView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /** 사용 데이터 */
    private val arrowSize: Int =
        context.resources.getDimensionPixelSize(R.dimen.arrow_height)
    private val strokeWidth: Float = context.resources.getDimension(R.dimen.stroke_width)
    var anchorFromParentEnd = 0f
    var anchorMarginTop = 0
    var outlineHorizontalMargin = 0

    private val outlinePath: Path = Path()
    private val fillPaint: Paint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.white)
            style = Paint.Style.FILL
        }
    private val strokePaint: Paint =
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.grey_4_e7e8eb)
            style = Paint.Style.STROKE
            strokeWidth = this@BatchChangeTooltipImageView.strokeWidth
        }
    private val shadowPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            // 그림자 색
            color = context.getColor(R.color.grey_4_e7e8eb)
            style = Paint.Style.FILL
            // 선 두께 반영
            strokeWidth = this@BatchChangeTooltipImageView.strokeWidth
            // 그림자 퍼짐 방식
            maskFilter = BlurMaskFilter(SHADOW_RADIUS, BlurMaskFilter.Blur.NORMAL)
        }

    init {
        /**
         * 1. 하드웨어 가속을 끄고, 소프트웨어 레이어로 렌더링 처리합니다.
         *   - BlurMaskFilter 그림자 표시용
         * 2. 레이아웃 사이즈 : wrap_content로 레이아웃 자체 사이즈 설정
         * */
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The shadow is drawn first so the fill covers its centre and only the blurred edge shows. The
     * stroke is drawn last so the fill does not hide it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.apply {
            // 1. 배경의 그림자 먼저 그림
            drawPath(outlinePath, shadowPaint)
            // 배경 및 외곽선
            drawPath(outlinePath, fillPaint)
            drawPath(outlinePath, strokePaint)
        }
    }

    /**
     * The path is rebuilt only here, so changes to the anchor or margin fields after layout show
     * up only on the next size change.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        /** 1. 외곽 경계 상하좌우 좌표 계산 */
        val paddingLeft = CORNER_RADIUS + strokeWidth
        val paddingTop = anchorMarginTop + arrowSize - strokeWidth
        val paddingRight = (width - outlineHorizontalMargin).toFloat()
        val paddingBottom = height - CORNER_RADIUS + strokeWidth
        // This equals width minus anchorFromParentEnd. For example, width 300 and
        // anchorFromParentEnd 40 put the arrow tip at x 260.
        val anchorCenterX = width - anchorFromParentEnd

        /**
         * 2. 외곽선, 그림자, 배경 경로 설정
         *  - `lineTo` : 특정 지점까지 일직선으로 이어 줌
         *  - `moveTo` : 특정 지점으로 그리기 지점을 이동
         * */
        outlinePath.apply {
            // Without reset, each size change would add a second outline on top of the first.
            reset()
            /** 시작점 : 선 두께의 절반만큼 왼쪽으로 이동 */
            moveTo(paddingLeft - strokeWidth / 2, paddingTop)
            // The arrow base spans arrowSize on each side of the tip, pulled in by a quarter
            // stroke. With arrowSize 10 and stroke 2 it runs from tip-9.5 to tip+9.5, and the tip
            // sits arrowSize above the top edge.
            lineTo(anchorCenterX - arrowSize + strokeWidth / 4, paddingTop) // 화살표 왼쪽
            lineTo(anchorCenterX, paddingTop - arrowSize) // 화살표 끝
            lineTo(anchorCenterX + arrowSize - strokeWidth / 4, paddingTop) // 화살표 오른쪽
            lineTo(paddingRight, paddingTop) // 오른쪽 위
            lineTo(paddingRight, paddingBottom) // 오른쪽 아래
            lineTo(paddingLeft, paddingBottom) // 왼쪽 아래
            close() // 닫기
        }
    }
    companion object {
        private val SHADOW_RADIUS: Float = 8.dpToPxFloat()
        private val CORNER_RADIUS: Int = dpToPx(8)
    }
}
