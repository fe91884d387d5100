package builder

import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View

/**
 * Builds a shape view's background: a rounded rectangle filled with [solidColor], or with [shader]
 * when one is set. Changes show after [refresh].
 */
class ShapeDrawableBuilder(private val view: View) {
    var solidColor: Int = Color.TRANSPARENT
    var shader: Shader? = null
    var radius: Float = 0f

    fun refresh() {
        // All eight corner radii, an x and y pair for each corner, take the same value; a radius
        // of 0 gives square corners.
        val drawable = ShapeDrawable(RoundRectShape(FloatArray(8) { radius }, null, null))
        drawable.paint.color = solidColor
        drawable.paint.shader = shader
        view.background = drawable
    }
}
