package com.zenrevio.abkotlin.Utils

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenrevio.R

class MaskDragShadowBuilder(view: View) : View.DragShadowBuilder(view) {

    /**
     * The theme is passed so theme attributes in the drawable resolve. The result may be null, so
     * every use goes through ?.
     */
    private val shadow: Drawable? = ResourcesCompat.getDrawable(view.context.resources,
        R.drawable.bg_video_player, view.context.theme)

    override fun onDrawShadow(canvas: Canvas) {
        // Draw the shadow
        shadow?.draw(canvas)
    }

    /**
     * The framework calls this before onDrawShadow, so the drawable's bounds must be set here or
     * it draws at size zero. A null drawable leaves a blank shadow of the view's size.
     */
    override fun onProvideShadowMetrics(size: Point, touch: Point) {
        // Set size of shadow to be the size of the View
        val width = view.width
        val height = view.height
        shadow?.setBounds(0, 0, width, height)

        // Set the size parameter for the shadow
        size.set(width, height)

        // Set the touch point at the centre of the view
        touch.set(width / 2, height / 2)
    }
}
