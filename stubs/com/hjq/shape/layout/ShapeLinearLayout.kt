// Replacement for the shape library's LinearLayout: a LinearLayout with a rounded solid background from its builder.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.drawable.ShapeDrawableBuilderProvider
import builder.ShapeDrawableBuilder
import com.hjq.shape.shapeBuilder

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ShapeDrawableBuilderProvider {

    private val builder = shapeBuilder(this, attrs)

    override fun getShapeDrawableBuilder(): ShapeDrawableBuilder = builder
}
