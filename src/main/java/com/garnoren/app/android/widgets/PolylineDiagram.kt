/*
 * Draws a line chart of ChartPoint counts in a custom Android View, with a dashed grid, value
 * labels down the left side, slanted time labels under the axis and a pop-up bubble for the
 * touched point. configDataBean stores the points and chart type and calls resetData, which marks
 * the data as updated and invalidates. onDraw then calls initDrawContext, which rebuilds the
 * cached coordinate arrays only when the view size or the data has changed. Each data change plays
 * a grow-in or morph animation that redraws every frame until it ends; after that the static
 * polyline and the touch overlay are drawn and touches are accepted. onTouchEvent, onDraw and
 * processTouch share the touch flags: a press held for 300 ms fades in a dashed cursor and builds
 * the bubble through initTouchContext, and a release starts a 3-second timer that hides the bubble
 * again.
 */
package com.garnoren.app.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.bean.ChartPoint
import app.scheduling.CyclicCounter
import com.garnoren.app.android.R
import app.config.AppCore
import app.view.drawCenteredText
import app.view.getTextHeight
import com.garnoren.app.android.utils.FormatUtils
import kotlin.math.abs

/**
 * Callers only use configDataBean, clearCoordinates and setValuePrefix; all other state is private
 * and driven by onDraw and onTouchEvent.
 */
class PolylineDiagram : View {
    /**
     * Sets the defaults all constructors share: 11sp axis and bubble text, and margins of 30, 15,
     * 15 and 35 dp for left, top, right and bottom. With no attributes, every color field keeps
     * -1, which as an ARGB int is opaque white, except the black bubble text.
     */
    constructor(context: Context) : super(context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        axisFontSize = AppCore.resourceModule.spToPx(11).toFloat()
        touchFontSize = axisFontSize
        leftMargin = AppCore.resourceModule.dpToPx(30).toFloat()
        topMargin = AppCore.resourceModule.dpToPx(15).toFloat()
        rightMargin = AppCore.resourceModule.dpToPx(15).toFloat()
        bottomMargin = AppCore.resourceModule.dpToPx(35).toFloat()
    }

    /**
     * Sets the same defaults before initWithAttr, because initWithAttr passes the current field
     * values as fallbacks for attributes that are absent.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        axisFontSize = AppCore.resourceModule.spToPx(11).toFloat()
        touchFontSize = axisFontSize
        leftMargin = AppCore.resourceModule.dpToPx(30).toFloat()
        topMargin = AppCore.resourceModule.dpToPx(15).toFloat()
        rightMargin = AppCore.resourceModule.dpToPx(15).toFloat()
        bottomMargin = AppCore.resourceModule.dpToPx(35).toFloat()
        initWithAttr(context, attrs)
    }

    /**
     * Same as the two-argument form; defStyleAttr is only passed on to View.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        axisFontSize = AppCore.resourceModule.spToPx(11).toFloat()
        touchFontSize = axisFontSize
        leftMargin = AppCore.resourceModule.dpToPx(30).toFloat()
        topMargin = AppCore.resourceModule.dpToPx(15).toFloat()
        rightMargin = AppCore.resourceModule.dpToPx(15).toFloat()
        bottomMargin = AppCore.resourceModule.dpToPx(35).toFloat()
        initWithAttr(context, attrs)
    }

    private val paint: Paint = Paint()
    private val path: Path = Path()
    /**
     * The color fields stay at -1 (opaque white) unless a styled attribute supplies a value.
     */
    private var axisColor: Int = -1
    private var indicatorColor: Int = -1
    private var dashLineColor: Int = -1
    private var rangeColor: Int = -1
    private var timeColor: Int = -1
    private var dataPointColor: Int = -1
    private var touchLineColor: Int = -1
    private var touchBgColor: Int = -1
    private var touchTxtColor: Int = Color.BLACK

    /**
     * Chart type set by configDataBean, -1 until then; initDrawContext only produces a drawing for
     * 0 to 3.
     */
    private var type: Int = -1
    /**
     * Slot i of the chart reads item i, so this array needs at least as many items as the type's
     * point count (24, 7, 30 or 24).
     */
    private var diagramBeanArr: Array<ChartPoint> = emptyArray()

    /**
     * Set only when initDrawContext has finished building every coordinate array; onDraw draws
     * nothing while it is false.
     */
    private var isAllowDrawable: Boolean = false
    /**
     * True from each resetData until the entry animation ends.
     */
    private var isAllowTransition = true
    /**
     * Becomes true only when a frame reaches the end of onDraw, which never happens during the
     * animation; onTouchEvent refuses touches until then.
     */
    private var isCompletedDraw: Boolean = false
    /**
     * Controls whether the bubble built by initTouchContext is painted.
     */
    private var isNotHidden = false

    /**
     * Advanced each time a pending hide callback is cancelled or fires; the companion exposes it.
     */
    private var hiddenCode = CyclicCounter()
    private var hiddenCallback: Runnable? = null

    /**
     * Plot rectangle in pixels, derived from the view size and the four margins.
     */
    private var plotTopY = 0f
    private var plotBottomY = 0f
    private var plotLeftX = 0f
    private var plotRightX = 0f

    /**
     * Vertical distance between adjacent lines among the seven horizontal grid lines.
     */
    private var horIndicatorStep = 0f

    private var tickLength = 0f
    private var indicateLineWidth = 0f

    /**
     * Y of the seven horizontal grid lines, starting at the bottom axis and moving up.
     */
    private var horStartY: Array<Float> = EMPTY_FLOATS
    /**
     * horStartY without the bottom axis; each of these six lines gets a tick to the left of the y
     * axis.
     */
    private var horIndicatorCoordinateYArr: Array<Float> = EMPTY_FLOATS
    /**
     * X of the right edge of each time division; each gets a tick below the x axis.
     */
    private var verIndicatorCoordinateXArr: Array<Float> = EMPTY_FLOATS

    private var axisTextSize = 0f
    /**
     * Anchor for the right-aligned value labels; its distance from the view's left edge also
     * serves as the width the labels must fit into.
     */
    private var axisLabelX = 0f
    private var rangeCoordinateYArr: Array<Float> = EMPTY_FLOATS
    private var rangeStrArr: Array<String> = EMPTY_STRINGS

    private var timeFontSize = 0f
    private var timeCoordinateY = 0f
    private var timeCoordinateXArr: Array<Float> = EMPTY_FLOATS
    /**
     * Start X of each slanted time-label path, one division to the left of its tick.
     */
    private var timeCoordinateX2Arr: Array<Float> = EMPTY_FLOATS
    private var timeStrArr: Array<String> = EMPTY_STRINGS
    private var timeDegree = 45f

    /**
     * Point circle radius, kept between 3 and 15 px.
     */
    private var dataRadius = 0f
    private var dataCoordinateXArr: Array<Float> = EMPTY_FLOATS
    private var dataCoordinateYArr: Array<Float> = EMPTY_FLOATS
    /**
     * Point Y values from before the last data change, used as the morph animation's start.
     * EMPTY_FLOATS (checked by identity) means there is no earlier data and the grow-in animation
     * plays instead.
     */
    private var lastDataCoordinateYArr: Array<Float> = EMPTY_FLOATS
    private var dataLineThickness = 0f
    /**
     * Replaced in initDrawContext by a 15 px on / 10 px off dash used for grid lines and the touch
     * cursor.
     */
    private var pathEffect: DashPathEffect = DashPathEffect(FloatArray(2) { 4f }, 0f)
    private var defaultCoordinateArr: Array<Float> = EMPTY_FLOATS
    private var placeholderCoordinateArr: Array<Float> = defaultCoordinateArr
    private var dataTxtArr: Array<String> = EMPTY_STRINGS

    /**
     * Elapsed-realtime ms of the first animation frame, or -1 before that frame.
     */
    private var transitionBeginTime = -1L
    /**
     * ms per point in grow-in phase one and per segment in phase two; each chart type sets its own
     * value.
     */
    private var transitionInitPerPoint = 1L
    private var transitionInitPerConnect = 1L
    /**
     * Lengths of the two grow-in phases and their total. They are recomputed only when the point
     * count changes and stay -1 before that.
     */
    private var transitionInitLineTime = -1L
    private var transitionInitPointTime = -1L
    private var transitionInitEndTime = -1L

    private var valuePrefix = ""

    /**
     * Bubble outline: a rounded rect plus a small pointer triangle, built by initTouchContext.
     */
    private var touchPath = Path()
    private var touchTimeStr = ""
    private var touchDataStr = ""
    private var touchFontSize: Float
    /**
     * When the current wait for a long press began, used by onDraw for the 300 ms fade.
     */
    private var touchStartTime: Long = 0
    /**
     * Left text edge inside the bubble and the centers of its two text lines; onDraw draws the
     * time at touchDataStartY and the amount at touchTimeStartY.
     */
    private var touchContentStartX: Float = 0f
    private var touchDataStartY: Float = 0f
    private var touchTimeStartY: Float = 0f

    /**
     * The last size and the data-change flag that initDrawContext compares to skip recomputation.
     */
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0
    private var isDataUpdated: Boolean = false

    /**
     * Cursor shown at full strength; curTouchX/Y hold the finger position and curIdx the slot
     * picked by processTouch.
     */
    private var isCurrentTouch: Boolean = false
    private var curTouchX: Float = 0f
    private var curTouchY: Float = 0f
    private var curIdx: Int = 0

    /**
     * True from the first short-press event until 300 ms have passed or the gesture ends; onDraw
     * fades the cursor in during this time.
     */
    private var isWaitTouch: Boolean = false

    private var axisFontSize: Float
    private var leftMargin: Float
    private var topMargin: Float
    private var rightMargin: Float
    private var bottomMargin: Float

    /**
     * Reused for the bubble rectangle so that no new object is allocated per touch.
     */
    private var rectf: RectF = RectF()

    /**
     * Measures the text at a 30 px size and scales that size by the ratio of the available width
     * to the measured width, plus or minus 1%. If the text fits within 10 px to spare, 30 is kept.
     * The result is capped at unMaxSize. Example: width 60 and text 100 px wide at size 30 give 30
     * × (0.6 + 0.01) = 18.3. Measuring uses the paint's current typeface and leaves textSize
     * changed.
     */
    private fun findAppropriateFontSize(width: Float, unMaxSize: Float, str: String): Float {
        paint.textSize = 30f
        val ruleW = paint.measureText(str)
        var ruleSize = if (width - ruleW < 0) {
            val k = 0.01f
            30f * (width / ruleW + k)
        } else if (width - ruleW > 10) {
            val k = 0.01f
            30f * (width / ruleW - k)
        } else {
            30f
        }
        if (ruleSize > unMaxSize) {
            ruleSize = unMaxSize
        }
        return ruleSize
    }

    /**
     * Finds the widest string at size 30 and sizes for that one, so every string in the array fits
     * the same width at the returned size.
     */
    private fun findAppropriateFontSize(width: Float, unMaxSize: Float, strArr: Array<String>): Float {
        paint.textSize = 30f
        var ruleW = 0f
        var maxWStr = ""
        strArr.forEach {
            val curW = paint.measureText(it)
            if (curW > ruleW) {
                ruleW = curW
                maxWStr = it
            }
        }
        return findAppropriateFontSize(width, unMaxSize, maxWStr)
    }

    /**
     * Rounds the data range out to values that split into factory equal steps and returns max to
     * min. For one side: truncate to an integer, divide by 10 until the value is at most 100, add
     * 1, step up to a multiple of factory, then multiply back. Example with factory 6: max 12345
     * becomes 12 after three divisions, then 13, then 18, then 18000, giving steps of 3000. Every
     * nonzero side is at least factory in magnitude, so max minus min is never zero.
     */
    private fun findAppropriateValue(
        orgMaxValue: Double,
        orgMinValue: Double,
        factory: Int
    ): Pair<Double, Double> {
        val maxVal: Double
        val min: Double
        when {
            // Non-negative data is anchored at 0, so the bottom grid line reads zero.
            orgMinValue >= 0 -> {
                min = 0.0
                var curMaxVal = orgMaxValue.toLong()
                var exp = 0
                while (curMaxVal > 100) {
                    curMaxVal /= 10
                    exp++
                }
                // The +1 happens even on an exact multiple, so 60 grows to 66, which leaves
                // headroom above the top point.
                curMaxVal += 1
                while (curMaxVal % factory != 0L) {
                    curMaxVal += 1
                }
                while (exp > 0) {
                    curMaxVal *= 10
                    exp--
                }
                maxVal = curMaxVal.toDouble()
            }
            // All data at or below zero: mirrors the positive case, using 0 as the top and
            // rounding the magnitude of the minimum.
            orgMaxValue <= 0 -> {
                maxVal = 0.0
                var curMinVal = -orgMinValue.toLong()
                var exp = 0
                while (curMinVal > 100) {
                    curMinVal /= 10
                    exp++
                }
                curMinVal += 1
                while (curMinVal % factory != 0L) {
                    curMinVal += 1
                }
                while (exp > 0) {
                    curMinVal *= 10
                    exp--
                }
                min = -curMinVal.toDouble()
            }
            else -> {
                // Data on both sides of zero: each side is rounded on its own, so zero need not
                // fall on a grid line.
                var curMaxVal = orgMaxValue.toLong()
                var maxValExp = 0
                while (curMaxVal > 100) {
                    curMaxVal /= 10
                    maxValExp++
                }
                curMaxVal += 1
                while (curMaxVal % factory != 0L) {
                    curMaxVal += 1
                }
                while (maxValExp > 0) {
                    curMaxVal *= 10
                    maxValExp--
                }
                maxVal = curMaxVal.toDouble()

                var curMinVal = -orgMinValue.toLong()
                var minValExp = 0
                while (curMinVal > 100) {
                    curMinVal /= 10
                    minValExp++
                }
                curMinVal += 1
                while (curMinVal % factory != 0L) {
                    curMinVal += 1
                }
                while (minValExp > 0) {
                    curMinVal *= 10
                    minValExp--
                }
                min = -curMinVal.toDouble()
            }
        }
        return maxVal to min
    }

    /**
     * Walks the array once, optionally calling travel on each item. The first slot takes any item
     * that compares as greater (comparable returns -1), and the second slot takes any item that
     * compares as smaller, so with compareTo the pair is largest to smallest. Only exact -1 and 1
     * results count. An empty array fails on the first index.
     */
    private fun <T> findIntervalFromArray(
        dataArr: Array<T>,
        comparable: (T, T) -> Int,
        travel: ((T) -> Unit)? = null
    ): Pair<T, T> {
        var mostSmallItem: T = dataArr[0]
        var mostLargeItem: T = dataArr[0]
        dataArr.forEach {
            travel?.invoke(it)
            if (comparable(mostSmallItem, it) == -1) {
                mostSmallItem = it
            }
            if (comparable(mostLargeItem, it) == 1) {
                mostLargeItem = it
            }
        }
        return mostSmallItem to mostLargeItem
    }

    /**
     * Maps a touch X to a data slot and builds the bubble for it. Touches on or outside the plot's
     * left and right edges are ignored.
     */
    private fun processTouch(touchX: Float, touchY: Float) {
        if (touchX <= plotLeftX || touchX >= plotRightX) {
            return
        }

        isCurrentTouch = true
        isNotHidden = true

        // The scan takes the first point whose X is within dataRadius of the touch. Otherwise it
        // stops at the first point to the right of the touch, and if there is none it ends on the
        // last slot. Example: points at 5, 15, 25 with radius 3 and touch 11: slot 0 is too far
        // and left of the touch, so the scan moves on and slot 1 is chosen.
        curIdx = 0
        for (i in 0 until dataCoordinateXArr.size) {
            val curX = dataCoordinateXArr[i]
            if (abs(curX - touchX) <= dataRadius) {
                curIdx = i
                break
            }
            curIdx = i
            if (touchX < curX) {
                break
            }
        }
        // For a null slot the flags above stay set, and the bubble keeps its previous path and
        // text.
        if (diagramBeanArr[curIdx].isNull) {
            return
        }

        curTouchX = touchX
        curTouchY = touchY

        initTouchContext(diagramBeanArr[curIdx])
    }

    /**
     * Reads the colors, font size and margins from the PolylineDiagram styleable, falling back to
     * the values already in the fields; recycle releases the TypedArray after use.
     */
    private fun initWithAttr(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.PolylineDiagram).run {
            axisColor = getColor(R.styleable.PolylineDiagram_axisColor, axisColor)
            indicatorColor = getColor(R.styleable.PolylineDiagram_indicatorColor, indicatorColor)
            dashLineColor = getColor(R.styleable.PolylineDiagram_dashLineColor, dashLineColor)
            rangeColor = getColor(R.styleable.PolylineDiagram_rangeColor, rangeColor)
            timeColor = getColor(R.styleable.PolylineDiagram_timeColor, timeColor)
            dataPointColor = getColor(R.styleable.PolylineDiagram_dataPointColor, dataPointColor)
            touchLineColor = getColor(R.styleable.PolylineDiagram_touchLineColor, touchLineColor)
            touchBgColor = getColor(R.styleable.PolylineDiagram_touchBgColor, touchBgColor)
            touchTxtColor = getColor(R.styleable.PolylineDiagram_touchTxtColor, touchTxtColor)

            axisFontSize = getDimension(R.styleable.PolylineDiagram_axisFontSize, axisFontSize)
            leftMargin = getDimension(R.styleable.PolylineDiagram_leftMargin, leftMargin)
            topMargin = getDimension(R.styleable.PolylineDiagram_topMargin, topMargin)
            rightMargin = getDimension(R.styleable.PolylineDiagram_rightMargin, rightMargin)
            bottomMargin = getDimension(R.styleable.PolylineDiagram_bottomMargin, bottomMargin)
            recycle()
        }
    }

    /**
     * Builds the bubble for the slot in curIdx. It lays out two bold lines, the time and the
     * prefixed amount, and chooses a side and a font size so the bubble fits inside the plot.
     */
    private fun initTouchContext(diagramBean: ChartPoint) {
        if (diagramBean.isNull) {
            return
        }
        val timeStr = "时间: ${diagramBean.time}"
        val perData = valuePrefix + ": " + FormatUtils.INSTANCE.formatAmount(diagramBean.count)
        val curX = dataCoordinateXArr[curIdx]
        val curY = dataCoordinateYArr[curIdx]
        // Horizontal room on each side of the point, and the room between the plot top and the
        // point, which decides whether the bubble goes above or below.
        val leftSpace = curX - plotLeftX
        val rightSpace = plotRightX - curX
        val bottomSpace = curY - plotTopY

        // Shares the paint with onDraw; that is fine because every onDraw section resets the paint
        // before use.
        paint.run {
            reset()
            isAntiAlias = true
            typeface = Typeface.DEFAULT_BOLD
            touchFontSize = axisFontSize
            textSize = touchFontSize
        }
        var contentH = paint.getTextHeight()
        val timeLen = paint.measureText(timeStr)
        val dataLen = paint.measureText(perData)
        // 10 px of padding on each side; the same 20 px is used as the pointer triangle's width.
        val subLen = 2f * 10
        var areaW = (if (timeLen > dataLen) timeLen else dataLen) + subLen
        val maxStr = if (timeLen > dataLen) timeStr else perData
        var orientation = true
        // Prefers the left side, then the right side. If neither fits, it shrinks the font so the
        // wider line fits the left room (capped at the value-label size), stays on the left and
        // measures again.
        if (areaW < leftSpace) {
            orientation = true
        } else if (areaW < rightSpace) {
            orientation = false
        } else {
            val shortSpace = leftSpace - subLen
            touchFontSize = findAppropriateFontSize(shortSpace, axisTextSize, maxStr)
            orientation = true
            paint.textSize = touchFontSize
            contentH = paint.getTextHeight()
            val tmpTimeLen = paint.measureText(timeStr)
            val tmpDataLen = paint.measureText(perData)
            areaW = (if (tmpTimeLen > tmpDataLen) tmpTimeLen else tmpDataLen) + subLen
        }

        // Two text lines plus 50 px of padding and gap. Example: 30 px text gives 110 px.
        val areaH = contentH * 2 + 10 * 4 + 10
        val trianglePointX: Float
        var trianglePointX2: Float
        val trianglePointX3: Float
        val trianglePointY: Float
        var trianglePointY2: Float
        val trianglePointY3: Float
        when {
            // Placed above when it fits between the point and the plot top, otherwise below.
            // Either way, a 20 px gap separates the box from the point.
            areaH < bottomSpace -> {
                rectf.top = curY - areaH
                rectf.bottom = curY - 10 - 10
                when {
                    // The triangle sits on the box corner nearest the point, with its tip 10 px
                    // past the edge toward the point.
                    orientation -> {
                        rectf.left = curX - areaW
                        rectf.right = curX
                        trianglePointX = rectf.right - subLen
                        trianglePointX2 = rectf.right
                        trianglePointX3 = rectf.right
                        trianglePointY = rectf.bottom
                        trianglePointY2 = trianglePointY + 10
                        trianglePointY3 = trianglePointY - 10
                    }
                    else -> {
                        rectf.left = curX
                        rectf.right = rectf.left + areaW
                        trianglePointX = rectf.left
                        trianglePointX2 = rectf.left
                        trianglePointX3 = rectf.left + subLen
                        trianglePointY = rectf.bottom - 10
                        trianglePointY2 = rectf.bottom + 10
                        trianglePointY3 = rectf.bottom
                    }
                }
            }
            else -> {
                // Below the point the box starts 20 px under it, and the triangle tips up from the
                // top corner.
                rectf.top = curY + 10 + 10
                rectf.bottom = curY + areaH
                when {
                    orientation -> {
                        rectf.left = curX - areaW
                        rectf.right = curX
                        trianglePointX = rectf.right
                        trianglePointX2 = rectf.right
                        trianglePointX3 = rectf.right - subLen
                        trianglePointY = rectf.top + 10
                        trianglePointY2 = rectf.top - 10
                        trianglePointY3 = rectf.top
                    }
                    else -> {
                        rectf.left = curX
                        rectf.right = rectf.left + areaW
                        trianglePointX = rectf.left + subLen
                        trianglePointX2 = rectf.left
                        trianglePointX3 = rectf.left
                        trianglePointY = rectf.top
                        trianglePointY2 = trianglePointY - 10
                        trianglePointY3 = trianglePointY + 10
                    }
                }
            }
        }
        val tmpRadii: Float = 10f
        // The rounded rect and the triangle go into one path, so a single drawPath fills both in
        // the background color.
        touchPath.apply {
            reset()
            addRoundRect(rectf, tmpRadii, tmpRadii, Path.Direction.CCW)
            moveTo(trianglePointX, trianglePointY)
            lineTo(trianglePointX2, trianglePointY2)
            lineTo(trianglePointX3, trianglePointY3)
            close()
        }
        touchTimeStr = timeStr
        touchDataStr = perData
        // The text centers sit 10 px plus half a line inside the top and bottom edges.
        touchContentStartX = rectf.left + 10
        touchDataStartY = rectf.top + 10 + contentH / 2
        touchTimeStartY = rectf.bottom - 10 - contentH / 2
    }

    /**
     * Converts the view size and data into plot geometry, labels and point coordinates. It does
     * nothing when neither the size nor the data has changed since the last call. Sets
     * isAllowDrawable only when every step succeeds.
     */
    private fun initDrawContext() {
        if (width == lastWidth && height == lastHeight && !isDataUpdated) {
            return
        }
        // The cache keys are updated before the early returns below, so an empty or unknown-type
        // dataset is not reprocessed on every frame.
        lastWidth = width
        lastHeight = height
        isDataUpdated = false

        if (diagramBeanArr.isEmpty()) {
            return
        }

        val layoutWidth = width.toFloat()
        val layoutHeight = height.toFloat()

        // The plot rectangle is the view minus the margins; the checks that follow compare each
        // side against the same margin again.
        plotLeftX = leftMargin
        plotRightX = layoutWidth - rightMargin
        plotTopY = topMargin
        plotBottomY = layoutHeight - bottomMargin

        if (plotLeftX > leftMargin) {
            plotLeftX = leftMargin
        }
        if (layoutWidth - plotRightX > rightMargin) {
            plotRightX = layoutWidth - rightMargin
        }
        if (plotTopY > topMargin) {
            plotTopY = topMargin
        }
        if (layoutHeight - plotBottomY > bottomMargin) {
            plotBottomY = layoutHeight - bottomMargin
        }

        val diagramHorWidth = plotRightX - plotLeftX
        val diagramVerWidth = plotBottomY - plotTopY
        // Six equal bands give seven grid lines. Example: a 300 px plot has lines every 50 px from
        // the bottom to the top.
        horIndicatorStep = diagramVerWidth / 6

        val horStartYArr = mutableListOf<Float>().also { arr ->
            (0..6).forEach { cnt ->
                arr.add(plotBottomY - horIndicatorStep * cnt)
            }
        }
        horStartY = horStartYArr.toTypedArray()

        val horIndicatorStepArr = floatArrayOf(
            15f,
            10f
        )
        pathEffect = DashPathEffect(horIndicatorStepArr, 0f)

        // Fixed pixel sizes for ticks, axis and grid strokes, and the data line.
        tickLength = 15f
        indicateLineWidth = 3f
        dataLineThickness = 5f

        horIndicatorCoordinateYArr = horStartY.copyOfRange(1, horStartY.size)
        // Labels end 8 px left of the tick marks.
        axisLabelX = plotLeftX - tickLength - 8
        rangeCoordinateYArr = horStartY
        timeCoordinateY = plotBottomY + tickLength + 5

        // Returns the largest count first and the smallest second, which is the order the next
        // lines expect.
        val poleTuple = findIntervalFromArray(diagramBeanArr, { lhs, rhs -> lhs.count.compareTo(rhs.count) })
        val maxRange = poleTuple.first.count
        val minRange = poleTuple.second.count
        val changedVal = findAppropriateValue(maxRange, minRange, 6)
        val listenMaxVal = changedVal.first
        val listenMinVal = changedVal.second
        // Seven labels from the rounded max down in six equal steps; the last one equals the
        // rounded min.
        val rangeStep = (listenMaxVal - listenMinVal) / 6.0
        val rangeStrArray = arrayOfNulls<String>(7).also { arr ->
            (arr.indices).forEach {
                if (it == 0) {
                    arr[it] = FormatUtils.INSTANCE.formatAmount(listenMaxVal)
                } else {
                    arr[it] = FormatUtils.INSTANCE.formatAmount((listenMaxVal - rangeStep * it))
                }
            }
        }
        rangeStrArr = rangeStrArray.requireNoNulls()
        // The typeface is set before measuring so that the fitted size matches the bold text drawn
        // in onDraw.
        paint.typeface = Typeface.DEFAULT_BOLD
        axisTextSize = findAppropriateFontSize(axisLabelX, axisFontSize, rangeStrArr)

        var cntHorIndicator = 0
        var cntSubLine = 0
        // Per type: number of point slots, number of time divisions, time labels and animation
        // step. Types 0 and 3 use 24 slots with six fixed labels. Type 1 uses seven slots labeled
        // by each item's own time. Type 2 uses 30 slots labeled by items 4, 9, 14, 19, 24 and 29.
        when (type) {
            0 -> {
                cntHorIndicator = 24
                cntSubLine = 6
                timeStrArr = DEFAULT_TIME_STRS
                transitionInitPerPoint = 20
                transitionInitPerConnect = 20
            }
            1 -> {
                cntHorIndicator = 7
                cntSubLine = 7
                timeStrArr = Array(cntSubLine) { diagramBeanArr[it].time }
                transitionInitPerPoint = 80
                transitionInitPerConnect = 80
            }
            2 -> {
                cntHorIndicator = 30
                cntSubLine = 6
                timeStrArr = mutableListOf<String>().apply {
                    repeat(cntSubLine) {
                        add(diagramBeanArr[5 * (it + 1) - 1].time)
                    }
                }.toTypedArray()
                transitionInitPerPoint = 15
                transitionInitPerConnect = 15
            }
            3 -> {
                cntHorIndicator = 24
                cntSubLine = 6
                timeStrArr = DEFAULT_TIME_STRS
                transitionInitPerPoint = 20
                transitionInitPerConnect = 20
            }
        }
        // Any other type leaves isAllowDrawable false, so nothing is drawn.
        if (cntSubLine == 0 || cntHorIndicator == 0) {
            return
        }

        // Keeps the previous point Y values as the morph animation's start, but only when no
        // earlier start is pending. After clearCoordinates both arrays are EMPTY_FLOATS, so no
        // start is captured.
        if (isAllowTransition && lastDataCoordinateYArr === EMPTY_FLOATS) {
            lastDataCoordinateYArr = dataCoordinateYArr
        }

        // Each division's right edge gets a tick, a vertical position for its time label, and a
        // label ending there.
        val stepWidth = diagramHorWidth / cntSubLine
        val verStartXArr = mutableListOf<Float>().also { arr ->
            (1..cntSubLine).forEach { cnt ->
                arr.add(plotLeftX + stepWidth * cnt)
            }
        }
        verIndicatorCoordinateXArr = verStartXArr.toTypedArray()

        timeCoordinateXArr = verIndicatorCoordinateXArr
        // Each label runs along a slanted line from the view bottom one division to the left up to
        // its tick.
        timeCoordinateX2Arr = timeCoordinateXArr.map {
            it - stepWidth
        }.toTypedArray()
        // The time font is fitted to the vertical room below the ticks, which caps the length of
        // the slanted text.
        timeFontSize = findAppropriateFontSize(layoutHeight - timeCoordinateY, axisFontSize, timeStrArr)

        // Example: a 900 px wide plot gives a 10 px radius; the clamp keeps it between 3 and 15.
        dataRadius = diagramHorWidth / 90
        when {
            dataRadius > 15 -> dataRadius = 15f
            dataRadius < 3f -> dataRadius = 3f
        }

        // Points sit at the centers of equal slots. Example: 240 px and 24 slots give x = left +
        // 5, left + 15, and so on.
        val renderStepWidth = diagramHorWidth / cntHorIndicator
        val dataXArr = mutableListOf<Float>().also { arr ->
            (1..cntHorIndicator).forEach { cnt ->
                arr.add(plotLeftX + renderStepWidth * cnt - renderStepWidth / 2)
            }
        }
        dataCoordinateXArr = dataXArr.toTypedArray()
        val localDataYArr = mutableListOf<Float>().also { arr ->
            (0 until cntHorIndicator).forEach {
                // The count's position within the rounded range, scaled up from the bottom.
                // Example: range 0 to 18000 and count 9000 put the point halfway up. Null slots
                // are still computed here.
                val fraction = (diagramBeanArr[it].count - listenMinVal) / (listenMaxVal - listenMinVal)
                arr.add((plotBottomY - diagramVerWidth * fraction).toFloat())
            }
        }
        dataCoordinateYArr = localDataYArr.toTypedArray()

        // A different point count, including no earlier data, cannot be morphed, so the grow-in
        // timing is set up instead. Example: type 0 gives 480 ms of points plus 480 ms of lines.
        if (lastDataCoordinateYArr.size != dataCoordinateYArr.size) {
            lastDataCoordinateYArr = EMPTY_FLOATS
            transitionInitLineTime = transitionInitPerPoint * cntHorIndicator
            transitionInitPointTime = transitionInitPerConnect * cntHorIndicator
            transitionInitEndTime = transitionInitLineTime + transitionInitPointTime
        }

        isAllowDrawable = true
    }

    /**
     * Forgets both coordinate sets, so the next data change plays the grow-in animation instead of
     * the morph.
     */
    fun clearCoordinates() {
        lastDataCoordinateYArr = EMPTY_FLOATS
        dataCoordinateYArr = EMPTY_FLOATS
    }

    /**
     * time is the chart type. Null data becomes an empty array, which draws nothing. Changing the
     * type clears coordinates because the slot count may change.
     */
    fun configDataBean(time: Int, diagramBeanArr: Array<ChartPoint>?) {
        this.diagramBeanArr = diagramBeanArr ?: emptyArray()
        if (type != time) {
            clearCoordinates()
        }
        type = time
        resetData()
    }

    /**
     * Shows the bubble and hides it 3000 ms later, cancelling any hide that is already pending
     * first.
     */
    private fun startHidden() {
        stopHidden()

        isNotHidden = true
        Runnable {
            stopHidden()
            postInvalidate()
        }.let {
            hiddenCallback = it
            postDelayed(it, 3000)
        }
    }

    /**
     * Acts only when a hide is pending: it clears the visibility flag, advances the counter and
     * unposts the callback. With nothing pending it changes nothing, isNotHidden included.
     */
    private fun stopHidden() {
        hiddenCallback?.let {
            isNotHidden = false
            hiddenCallback = null
            hiddenCode.next()
            removeCallbacks(it)
        }
    }

    /**
     * Rearms the animation, hides the touch state and forces initDrawContext to recompute on the
     * next frame. Until a frame finishes drawing fully, touches are refused again.
     */
    private fun resetData() {

        isAllowTransition = true
        isAllowDrawable = false
        isCompletedDraw = false
        isCurrentTouch = false
        isWaitTouch = false
        isDataUpdated = true
        transitionBeginTime = -1

        stopHidden()

        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Must run before the check below, since it is the only place that sets isAllowDrawable.
        initDrawContext()

        if (!isAllowDrawable) {
            return
        }

        // 绘制坐标系部分
        paint.run {
            reset()
            isAntiAlias

            color = axisColor
            strokeWidth = indicateLineWidth

            canvas.drawLine(plotLeftX, plotTopY, plotLeftX, plotBottomY, this)

            val verStartY = plotBottomY
            // The bottom line is solid in the axis color; the six above it are dashed in the dash
            // color.
            horStartY.forEach {
                when (it) {
                    verStartY -> {
                        color = axisColor
                        pathEffect = null
                    }
                    else -> {
                        color = dashLineColor
                        pathEffect = this@PolylineDiagram.pathEffect
                    }
                }
                canvas.drawLine(plotLeftX, it, plotRightX, it, this)
            }

            pathEffect = null
            color = indicatorColor
            // verStartY2 is the left end of the y-axis ticks; verStartX below is the y position
            // where the x-axis ticks end, tickLength under the axis.
            val verStartY2 = plotLeftX - tickLength
            horIndicatorCoordinateYArr.forEach {
                canvas.drawLine(verStartY2, it, plotLeftX, it, this)
            }
            val verStartX = verStartY + tickLength
            verIndicatorCoordinateXArr.forEach {
                canvas.drawLine(it, verStartX, it, verStartY, this)
            }

            reset()
            isAntiAlias = true
            textSize = axisTextSize
            color = rangeColor
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.RIGHT

            // rangeCoordinateYArr runs from the bottom line upward, while rangeStrArr runs from
            // the maximum downward. Both have 7 entries, so the label index is mirrored.
            repeat(rangeCoordinateYArr.size) {
                val curY = rangeCoordinateYArr[it]
                canvas.drawCenteredText(rangeStrArr[rangeStrArr.size - 1 - it], axisLabelX, curY, this)
            }

            reset()
            isAntiAlias = true
            textSize = timeFontSize
            color = timeColor
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER

            // Each label is centered along its own slanted path because of the CENTER alignment.
            repeat(timeCoordinateXArr.size) {
                val curX = timeCoordinateXArr[it]
                val curX2 = timeCoordinateX2Arr[it]
                val str = timeStrArr[it]
                path.reset()
                path.moveTo(curX2, height.toFloat())
                path.lineTo(curX, timeCoordinateY)
                canvas.drawTextOnPath(str, path, 0f, 0f, this)
            }
        }

        // 绘制数据点
        paint.run {
            reset()
            isAntiAlias = true
            strokeWidth = dataLineThickness
            color = dataPointColor

            var preX = -1f
            var preY = -1f
            // a null entry breaks the polyline, the next point starts a new segment
            var isFirst = true

            // Each animation frame draws its own picture and returns before the static drawing,
            // the touch overlay and isCompletedDraw.
            if (isAllowTransition) {
                val currentTime = SystemClock.elapsedRealtime()
                if (transitionBeginTime == -1L) {
                    transitionBeginTime = currentTime
                }
                // ms since the first animation frame; it is 0 on that first frame.
                val circleTime = currentTime - transitionBeginTime
                val isFinish = when {
                    // Morph: points move linearly from their old Y to their new Y over 500 ms.
                    lastDataCoordinateYArr !== EMPTY_FLOATS -> {
                        when {
                            // The first frame shows the old positions unchanged.
                            circleTime == 0L -> {
                                repeat(dataCoordinateXArr.size) {
                                    val bean = diagramBeanArr[it]
                                    if (bean.isNull) {
                                        isFirst = true
                                        return@repeat
                                    }
                                    val curX = dataCoordinateXArr[it]
                                    val curY = lastDataCoordinateYArr[it]
                                    canvas.drawCircle(curX, curY, dataRadius, this)
                                    when {
                                        isFirst -> {
                                            preX = curX
                                            preY = curY
                                            isFirst = false
                                        }
                                        else -> {
                                            if (preX != -1f && preY != -1f) {
                                                canvas.drawLine(
                                                    preX,
                                                    preY,
                                                    curX,
                                                    curY,
                                                    this
                                                )
                                            }
                                            preX = curX
                                            preY = curY
                                        }
                                    }
                                }
                                true
                            }
                            circleTime < 500L -> {
                                // Example: at 250 ms each point is halfway between its old and new
                                // Y.
                                val fraction = circleTime.toFloat() / 500
                                repeat(dataCoordinateXArr.size) {
                                    val bean = diagramBeanArr[it]
                                    if (bean.isNull) {
                                        isFirst = true
                                        return@repeat
                                    } else {
                                        val curX = dataCoordinateXArr[it]
                                        val curY = dataCoordinateYArr[it]
                                        val lastY = lastDataCoordinateYArr[it]
                                        val finalY = (curY - lastY) * fraction + lastY
                                        canvas.drawCircle(curX, finalY, dataRadius, this)
                                        when {
                                            isFirst -> {
                                                preX = curX
                                                preY = finalY
                                                isFirst = false
                                            }
                                            else -> {
                                                if (preX != -1f && preY != -1f) {
                                                    canvas.drawLine(
                                                        preX,
                                                        preY,
                                                        curX,
                                                        finalY,
                                                        this
                                                    )
                                                }
                                                preX = curX
                                                preY = finalY
                                            }
                                        }
                                    }
                                }
                                true
                            }
                            else -> false
                        }
                    }
                    else -> {
                        // Grow-in in two phases: first points pop in one per step, then segments
                        // are drawn one per step. The first frame draws nothing.
                        val len = dataCoordinateXArr.size
                        when {
                            circleTime == 0L -> true
                            circleTime < transitionInitLineTime -> {
                                // Points before cntDraw are full size, and point cntDraw grows
                                // with the step's progress. Example: type 0 at 130 ms draws points
                                // 0 to 5 and point 6 at half radius.
                                val cntDraw = (circleTime / transitionInitPerPoint)
                                val avoidTime = circleTime % transitionInitPerPoint
                                val interpolationRadius =
                                    (avoidTime).toFloat() / transitionInitPerPoint
                                pointLoop@ for (index in 0 until len) {
                                    val bean = diagramBeanArr[index]
                                    val curX = dataCoordinateXArr[index]
                                    val curY = dataCoordinateYArr[index]
                                    when {
                                        // A null slot is skipped while it is before the growing
                                        // point; at or after it, the pass stops.
                                        bean.isNull -> {
                                            if (index >= cntDraw) {
                                                break@pointLoop
                                            }
                                        }
                                        index < cntDraw -> {
                                            canvas.drawCircle(curX, curY, dataRadius, this)
                                        }
                                        else -> {
                                            canvas.drawCircle(
                                                curX,
                                                curY,
                                                dataRadius * interpolationRadius,
                                                this
                                            )
                                            break@pointLoop
                                        }
                                    }
                                }
                                true
                            }
                            // All points are drawn. Segments ending before cntDraw are complete,
                            // and the one ending at cntDraw is drawn part way. Example: 50 ms into
                            // this phase at 20 ms per step, the segment into point 1 is full and
                            // the one into point 2 is half drawn.
                            circleTime < transitionInitEndTime -> {
                                val logicCircleTime = circleTime - transitionInitLineTime
                                val cntDraw =
                                    (logicCircleTime / transitionInitPerConnect).toInt()
                                val avoidTime = logicCircleTime % transitionInitPerConnect
                                val interpolationProgress =
                                    (avoidTime).toFloat() / transitionInitPerConnect
                                var tmpLastX = -1f
                                var tmpLastY = -1f
                                // A null slot starts a new run, so no segment bridges a gap; the
                                // first point after a gap only records where the next segment
                                // starts.
                                var lastIsNull = true
                                repeat(len) {
                                    val curIsNull = diagramBeanArr[it].isNull
                                    if (curIsNull) {
                                        lastIsNull = true
                                        return@repeat
                                    }
                                    val curX = dataCoordinateXArr[it]
                                    val curY = dataCoordinateYArr[it]
                                    canvas.drawCircle(curX, curY, dataRadius, this)
                                    if (lastIsNull) {
                                        lastIsNull = false
                                        tmpLastX = curX
                                        tmpLastY = curY
                                        return@repeat
                                    }
                                    when {
                                        it < cntDraw -> {
                                            if (tmpLastX != -1f && tmpLastY != -1f) {
                                                canvas.drawLine(tmpLastX, tmpLastY, curX, curY, this)
                                            }
                                        }
                                        it == cntDraw -> {
                                            if (tmpLastX != -1f && tmpLastY != -1f) {
                                                val progressX =
                                                    (curX - tmpLastX) * interpolationProgress + tmpLastX
                                                val progressY =
                                                    (curY - tmpLastY) * interpolationProgress + tmpLastY
                                                canvas.drawLine(tmpLastX, tmpLastY, progressX, progressY, this)
                                            }
                                        }
                                    }
                                    tmpLastX = curX
                                    tmpLastY = curY
                                }
                                true
                            }
                            else -> false
                        }
                    }
                }

                // While the animation runs, the next frame is requested. Once it ends, the old
                // coordinates are dropped and later frames go straight to the static drawing.
                if (isFinish) {
                    postInvalidateOnAnimation()
                    return
                } else {
                    lastDataCoordinateYArr = EMPTY_FLOATS
                    isAllowTransition = false
                }
            }

            // Static polyline: circles at every non-null slot, joined by segments within each run
            // of non-null slots.
            repeat(dataCoordinateXArr.size) {
                val bean = diagramBeanArr[it]
                val curX = dataCoordinateXArr[it]
                val curY = dataCoordinateYArr[it]
                when {
                    bean.isNull -> {
                        isFirst = true
                        return@repeat
                    }
                    else -> {
                        canvas.drawCircle(curX, curY, dataRadius, this)
                        when {
                            isFirst -> {
                                preX = curX
                                preY = curY
                                isFirst = false
                            }
                            else -> {
                                if (preX != -1f && preY != -1f) {
                                    canvas.drawLine(preX, preY, curX, curY, this)
                                }
                                preX = curX
                                preY = curY
                            }
                        }
                    }
                }
            }
        }

        // Cursor: drawn at full strength while touching, faded in over 300 ms while waiting for a
        // long press, and absent otherwise.
        paint.run {
            when {
                isCurrentTouch -> {
                    reset()
                    isAntiAlias = true
                    color = touchLineColor
                }
                isWaitTouch -> {
                    postInvalidateOnAnimation()
                    // Example: 150 ms into the wait the alpha is 127. Frames keep coming until the
                    // wait ends.
                    val animationTime = 300
                    val deltaTimePrecent =
                        (SystemClock.elapsedRealtime() - touchStartTime).toFloat() / animationTime
                    when {
                        deltaTimePrecent <= 1 -> {
                            reset()
                            isAntiAlias = true
                            color = touchLineColor
                            alpha = (255f * deltaTimePrecent).toInt()
                        }
                        else -> {
                            // After 300 ms even a still finger becomes a touch: the parent stops
                            // intercepting, the cursor is drawn, and processTouch builds the
                            // bubble.
                            isWaitTouch = false
                            isCurrentTouch = true

                            parent.requestDisallowInterceptTouchEvent(true)
                            reset()
                            isAntiAlias = true
                            color = touchLineColor
                            strokeWidth = indicateLineWidth
                            pathEffect = this@PolylineDiagram.pathEffect
                            canvas.drawLine(curTouchX, plotTopY, curTouchX, plotBottomY, this)
                            processTouch(curTouchX, curTouchY)
                            return@run
                        }
                    }
                }
                else -> return@run
            }
            // The wait fade shares this dashed vertical line with the full-strength touch.
            strokeWidth = indicateLineWidth
            pathEffect = this@PolylineDiagram.pathEffect
            canvas.drawLine(curTouchX, plotTopY, curTouchX, plotBottomY, this)
        }
        // The bubble stays visible after the finger lifts, until the hide timer clears
        // isNotHidden.
        if (isNotHidden) {
            paint.run {
                reset()
                isAntiAlias = true
                color = touchBgColor
                canvas.drawPath(touchPath, this)
                textSize = touchFontSize
                color = touchTxtColor
                typeface = Typeface.DEFAULT_BOLD
                textAlign = Paint.Align.LEFT
                canvas.drawCenteredText(touchTimeStr, touchContentStartX, touchDataStartY, this)
                canvas.drawCenteredText(touchDataStr, touchContentStartX, touchTimeStartY, this)
            }
        }
        // Reached only on a frame that ran the full drawing path; from then on onTouchEvent
        // accepts gestures.
        isCompletedDraw = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here declines the whole gesture, so touches during the animation are not
        // tracked.
        if (!isCompletedDraw) {
            return false
        }
        val ACTION_DOWN = MotionEvent.ACTION_DOWN
        val ACTION_UP = MotionEvent.ACTION_UP
        val ACTION_CANCEL = MotionEvent.ACTION_CANCEL
        // A new press always starts with no cursor and no wait.
        if (event.action == ACTION_DOWN) {
            isWaitTouch = false
            isCurrentTouch = false
        }
        when (event.action) {
            ACTION_CANCEL -> {
                isCurrentTouch = false
                isWaitTouch = false
            }
            // A release inside the plot selects the nearest slot and starts the 3-second hide.
            // isCurrentTouch is true only when processTouch accepted the position.
            ACTION_UP -> {
                processTouch(event.x, event.y)
                if (isCurrentTouch) {
                    startHidden()
                }
                isCurrentTouch = false
                isWaitTouch = false
            }
            else -> {
                when {
                    // Once the press is at least 300 ms old, the bubble follows the finger. The
                    // parent is told not to intercept only at the moment the wait ends here.
                    event.eventTime - event.downTime >= 300 -> {
                        if (isWaitTouch) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            isWaitTouch = false
                        }
                        processTouch(event.x, event.y)
                    }
                    else -> {
                        when {
                            // The press event itself lands here (zero elapsed time) and starts the
                            // wait. Later moves within 300 ms only update the cursor position.
                            !isWaitTouch -> {
                                touchStartTime = SystemClock.elapsedRealtime()
                                isWaitTouch = true
                            }
                        }
                        curTouchX = event.x
                        curTouchY = event.y
                    }
                }
            }
        }

        // Every handled event redraws, which lets the fade or cursor update.
        postInvalidate()
        return true
    }

    /**
     * Used as the label before the amount in the next bubble; it does not redraw by itself.
     */
    fun setValuePrefix(valuePrefix: String) {
        this.valuePrefix = valuePrefix
    }

    companion object {
        /**
         * Gives outside code the counter that stopHidden advances.
         */
        @JvmStatic
        fun getHiddenCode(diagram: PolylineDiagram): CyclicCounter = diagram.hiddenCode

        @JvmStatic
        fun stopHidden(diagram: PolylineDiagram) = diagram.stopHidden()

        /**
         * Shared sentinels: the animation logic tests EMPTY_FLOATS by identity, so a fresh empty
         * array would not count as "no earlier data".
         */
        private val EMPTY_FLOATS = emptyArray<Float>()
        private val EMPTY_STRINGS = emptyArray<String>()
        /**
         * Six fixed labels, one per time division, for types 0 and 3.
         */
        private val DEFAULT_TIME_STRS = arrayOf("04:00", "08:00", "12:00", "16:00", "20:00", "23:59")
    }
}
