/*
 * Paints each child's top-margin gap in a solid colour. Children can be limited by exact
 * ViewHolder class. Example: width 1000, padding 10 on each side and spacing 20 give left 30 and
 * right 1000-30-10=960, so the right inset is 40.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import app.config.AppCore
import app.library.ui.BaseViewHolder
import app.ui.display.DisplayHelper

class SpacingDecoration(
    colorResId: Int,
    private val spacing: Int,
    /** 如果为空，则对所有 ViewType 应用分割线；否则只对列表中指定的类应用 */
    private val specifiedHolder: Set<Class<out BaseViewHolder<*>>> = setOf(),
) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = AppCore.resourceModule.getColor2(colorResId)
    }

    private val rect = Rect()

    /**
     * Only existing top margins are painted, since this class adds no item offsets of its own, and
     * one Rect is reused for every child.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + spacing
        @Suppress("LocalVariableName")
        val right = parent.width - left - parent.paddingRight

        (0 until parent.childCount).map { parent.getChildAt(it) }.forEach { view ->
            val holder = parent.getChildViewHolder(view)

            // 只对指定的 ViewHolder 类型绘制
            if (specifiedHolder.isNotEmpty() && holder::class.java !in specifiedHolder) {
                return@forEach
            }

            val layoutParams = view.layoutParams as RecyclerView.LayoutParams

            // 如果顶部边距为 0，则不绘制分割线
            if (layoutParams.topMargin == 0) {
                return@forEach
            }

            // 计算分割线的区域
            @Suppress("LocalVariableName")
            val top = view.top - layoutParams.topMargin
            // A top margin of 16 with view.top 200 fills y from 184 to 200.
            @Suppress("LocalVariableName")
            val bottom = view.top

            rect.set(left, top, right, bottom)
            c.drawRect(rect, paint)
        }
    }
}
