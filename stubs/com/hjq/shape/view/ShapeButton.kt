// Replacement for the shape library's button: a Button with a rounded solid background from its builder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.drawable.ShapeDrawableBuilderProvider
import builder.ShapeDrawableBuilder
import com.hjq.shape.shapeBuilder

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs), ShapeDrawableBuilderProvider {

    private val builder = shapeBuilder(this, attrs)

    override fun getShapeDrawableBuilder(): ShapeDrawableBuilder = builder
}
