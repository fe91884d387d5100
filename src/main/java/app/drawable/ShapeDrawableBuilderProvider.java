/*
 * Declares one method through which implementing types expose a ShapeDrawableBuilder.
 */
package app.drawable;

import builder.ShapeDrawableBuilder;

/**
 * 提供ShapeDrawable构造器的接口
 */
public interface ShapeDrawableBuilderProvider {

    ShapeDrawableBuilder getShapeDrawableBuilder();

}
