/*
 * Holds one axis range, start to end, with zero-default offsets and a flip flag.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class AxisBounds(
  val start: Double,
  val end: Double,
  val startOffset: Double = 0.0,
  val endOffset: Double = 0.0,
  val flip: Boolean = false
)
