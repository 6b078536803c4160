/*
 * A measure policy for a single child: it widens the allowed maximum width, measures the child
 * once, and uses the child's own size as the layout size.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexInsulinDoseLogMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    // lets the child measure up to 8dp wider than the incoming max width
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = with(measureScope) {
        // 8.dp is converted at the current density, so at density 2.0 a 300px maximum becomes
        // 316px; minWidth and the height bounds stay the same.
        val modifiedConstraints = constraints.copy(
            maxWidth = constraints.maxWidth + 8.dp.roundToPx()
        )
        val placeable = measurable.measure(modifiedConstraints)
        layout(placeable.width, placeable.height) {
            placeable.place(0,0)
        }
    }
}
