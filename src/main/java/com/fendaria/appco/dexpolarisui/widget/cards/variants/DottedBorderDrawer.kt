/*
 * Draw callback that outlines the whole draw area with a rounded rectangle in the given color and
 * stroke.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DottedBorderDrawer(
  private val borderOutlineColor: Color,
  private val shapeInPx: Float,
  private val dottedStroke: Stroke
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    // One pixel value sets both corner radii, so the corners are circular, and the stroke style
    // makes the shape an outline rather than a fill.
    drawScope.drawRoundRect(
      color = borderOutlineColor,
      cornerRadius = CornerRadius(shapeInPx, shapeInPx),
      style = dottedStroke
    )
  }
}
