/*
 * Draws a filled shape in the radiusyellow colour that covers the whole view, except that its
 * bottom-right corner is rounded. The outline is rebuilt in updatePath whenever the view's size
 * changes, and onDraw only fills the stored path. Until the first size change, the path is empty
 * and nothing is drawn.
 */
package com.brirolio.activitys.dashboard.fragments

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brirolio.R

class GettingStartedCurvedCornerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path = Path()
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.radiusyellow)
        style = Paint.Style.FILL
    }
    /**
     * Sets both how far the curve starts from the corner along the bottom edge and how far it ends
     * up the right edge.
     */
    private val curveRadius = resources.getDimension(R.dimen.curve_radius)

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updatePath(width, height)
    }

    /**
     * Traces the outline clockwise from the bottom-left corner. For example, with width 100,
     * height 50 and radius 10, the bottom edge runs to (90,50). A quadratic curve with its control
     * point at the corner (100,50) then reaches (100,40), and the right edge rises to (100,0)
     * before the path closes back along the top.
     */
    private fun updatePath(width: Int, height: Int) {
        path.reset()
        path.moveTo(0f, height.toFloat())
        path.lineTo(width.toFloat() - curveRadius, height.toFloat())
        path.quadTo(
            width.toFloat(), height.toFloat(),
            width.toFloat(), height.toFloat() - curveRadius
        )
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(0f, 0f)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
