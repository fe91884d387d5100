// Replacement for the shape views' attribute reading: the app's attrs shape_radius and shape_solidColor.
package com.hjq.shape

import android.util.AttributeSet
import android.view.View
import builder.ShapeDrawableBuilder

/** Makes the view's builder from the layout's `shape_radius` / `shape_solidColor`; without them the background stays. */
internal fun shapeBuilder(view: View, attrs: AttributeSet?): ShapeDrawableBuilder {
    val builder = ShapeDrawableBuilder(view)
    val context = view.context
    var styled = false
    fun read(name: String, block: (android.content.res.TypedArray) -> Unit) {
        val id = context.resources.getIdentifier(name, "attr", context.packageName)
        if (id == 0 || attrs == null) return
        val array = context.obtainStyledAttributes(attrs, intArrayOf(id))
        if (array.hasValue(0)) {
            block(array)
            styled = true
        }
        array.recycle()
    }
    read("shape_radius") { builder.radius = it.getDimension(0, 0f) }
    read("shape_solidColor") { builder.solidColor = it.getColor(0, 0) }
    if (styled) builder.refresh()
    return builder
}
