/*
 * Pairs an Android PointF with a Compose Size, giving value equality.
 */
package app.ui

import android.graphics.PointF

import androidx.compose.ui.geometry.Size

data class ChunkParser(val point: PointF, val size: Size)
